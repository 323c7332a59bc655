/*
 * Binds an item_selected_date view: a ConstraintLayout root wrapping a ShapeConstraintLayout
 * container, a close ImageView and a TextView. Callers get it through inflate or bind. bind
 * resolves cl, iv_close and tv in that order and throws a NullPointerException with the name of
 * the first one it cannot find.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemSelectedDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under cl, so it is a child of the root rather than the root itself; getRoot returns the
   * outer ConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView text;

  private ItemSelectedDateBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeConstraintLayout container, @NonNull ImageView closeIcon,
      @NonNull TextView text) {
    this.root = root;
    this.container = container;
    this.closeIcon = closeIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The row is added to it only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedDateBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      id = R.id.cl;
      ShapeConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type fails here with a
      // ClassCastException.
      return new ItemSelectedDateBinding((ConstraintLayout) rootView, container, closeIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
