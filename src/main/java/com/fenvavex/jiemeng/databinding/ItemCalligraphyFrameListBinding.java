/*
 * Binds the item_calligraphy_frame_list layout to an object holding the ShapeLinearLayout root,
 * both privately and as the public layout field, and the ImageView iv_img. inflate produces the
 * view tree, bind verifies that iv_img exists and casts the root, and getRoot returns that root
 * for adding to a parent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.fenvavex.jiemeng.R;

public final class ItemCalligraphyFrameListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * The same object getRoot returns; no separate view is looked up for it.
   */
  @NonNull
  public final ShapeLinearLayout layout;

  private ItemCalligraphyFrameListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull ShapeLinearLayout layout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalligraphyFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalligraphyFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the row without
    // adding it, leaving the attach to the check below.
    View root = inflater.inflate(R.layout.item_calligraphy_frame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalligraphyFrameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches the root's subtree, including the root itself, for iv_img. A null result jumps to
      // the throw below.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      return new ItemCalligraphyFrameListBinding((ShapeLinearLayout) rootView, ivImg, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
