/*
 * Binds the item_calligraphy_wenli_list layout, whose root is a ShapeLinearLayout holding one
 * ImageView. inflate builds the view tree and passes it to bind, which finds the image by id and
 * returns an instance; if the image is absent it throws instead.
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

public final class ItemCalligraphyWenliListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Refers to the root itself; bind passes the same cast object as both rootView and container.
   */
  @NonNull
  public final ShapeLinearLayout container;

  private ItemCalligraphyWenliListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull ShapeLinearLayout container) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.container = container;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalligraphyWenliListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalligraphyWenliListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_calligraphy_wenli_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalligraphyWenliListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      ShapeLinearLayout container = (ShapeLinearLayout) rootView;
      return new ItemCalligraphyWenliListBinding(container, ivImg, container);
    }
    // Reached only when iv_img is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
