/*
 * Gives typed access to the item_calligraphy_color_list row: its ShapeLinearLayout root, held as
 * rootView and again as layout, and the ImageView iv_img inside it. bind does one findViewById and
 * one cast. inflate is a front end that first creates the tree from the layout resource.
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

public final class ItemCalligraphyColorListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Non-null once construction succeeds, because bind throws instead of passing a null image.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeLinearLayout layout;

  private ItemCalligraphyColorListBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ItemCalligraphyColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached; getRoot must be added to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalligraphyColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calligraphy_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalligraphyColorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a ShapeLinearLayout; otherwise
      // ClassCastException is thrown.
      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      return new ItemCalligraphyColorListBinding((ShapeLinearLayout) rootView, ivImg, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's non-null return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
