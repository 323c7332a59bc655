/*
 * Wraps the item_calligraphy_touying_list layout, whose ShapeLinearLayout root is kept both as
 * rootView and as layout, alongside one ImageView, iv_img. bind is the single place the instance
 * is created, through the private constructor, after confirming that iv_img exists. The inflate
 * overloads only add creating the tree beforehand.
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

public final class ItemCalligraphyTouyingListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeLinearLayout layout;

  private ItemCalligraphyTouyingListBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ItemCalligraphyTouyingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalligraphyTouyingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calligraphy_touying_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalligraphyTouyingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the search so that, if iv_img is missing, the throw below can name
      // it.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      return new ItemCalligraphyTouyingListBinding((ShapeLinearLayout) rootView, ivImg, layout);
    }
    // getResourceName yields the package:type/entry form, so the exception message names iv_img in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
