/*
 * Binds R.layout.layout_buttom_item_view, a ConstraintLayout root with an ImageView child and a
 * TextView child, into final fields. inflate creates the tree and, when asked, adds it to the
 * parent before bind runs. bind resolves iv_time_img and then tv_item_name, throwing for whichever
 * is missing first.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutButtomItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView itemNameText;

  private LayoutButtomItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timeImage, @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.timeImage = timeImage;
    this.itemNameText = itemNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_buttom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtomItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_time_img;
      ImageView timeImage = rootView.findViewById(id);
      if (timeImage == null) {
        break missingId;
      }

      // Reached only after iv_time_img was found, so a message naming tv_item_name means the image
      // view is present.
      id = R.id.tv_item_name;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      // The root cast waits until here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both children were found.
      return new LayoutButtomItemViewBinding((ConstraintLayout) rootView, timeImage, itemNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
