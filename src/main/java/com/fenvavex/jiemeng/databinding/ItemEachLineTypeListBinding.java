/*
 * Exposes the image and the plain View vLine from the item_each_line_type_list layout as final
 * fields of one holder. Both inflate overloads end in bind, which looks up iv_img and then v_line.
 * bind either builds the holder or throws with the name of the first missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemEachLineTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as a plain View, so any widget type under v_line satisfies bind; code that needs more
   * than View methods must cast it.
   */
  @NonNull
  public final View vLine;

  private ItemEachLineTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEachLineTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEachLineTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_each_line_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEachLineTypeListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemEachLineTypeListBinding((ConstraintLayout) rootView, ivImg, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
