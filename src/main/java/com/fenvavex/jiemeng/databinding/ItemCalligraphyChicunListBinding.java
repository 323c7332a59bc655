/*
 * Binds the item_calligraphy_chicun_list layout: a ShapeLinearLayout root, also exposed as layout,
 * and the ImageView iv_img. Either inflate overload builds the row and passes it to bind. bind
 * looks up iv_img before casting the root and builds the binding only if the image is present.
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

public final class ItemCalligraphyChicunListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeLinearLayout layout;

  private ItemCalligraphyChicunListBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ItemCalligraphyChicunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalligraphyChicunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_calligraphy_chicun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalligraphyChicunListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the lookup precedes the root cast, so a missing iv_img is reported even when the root
      // is also the wrong type.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      return new ItemCalligraphyChicunListBinding((ShapeLinearLayout) rootView, ivImg, layout);
    }
    // Only iv_img can be absent at this point, so id always holds R.id.iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
