/*
 * Binds the item_lurebuy_level_list layout to typed references. The root is a
 * ShapeConstraintLayout holding an ImageView and two TextViews. inflate creates the tree,
 * optionally attaches it, and delegates to bind. bind reuses the root as the layout field and
 * resolves the three children by id. It either returns a complete holder or throws
 * NullPointerException naming the first absent id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemLurebuyLevelListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemLurebuyLevelListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView ivImg, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLurebuyLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLurebuyLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_lurebuy_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLurebuyLevelListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is taken as the layout view without a lookup, so it is never reported missing; a
      // non-ShapeConstraintLayout root throws ClassCastException here.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      // The lookups run in the order iv_img, tv_desc, tv_name. If tv_desc and tv_name are both
      // absent, only tv_desc is named in the exception.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLurebuyLevelListBinding((ShapeConstraintLayout) rootView, layout, ivImg, tvDesc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
