/*
 * Wraps the item_works_with_type_list layout, whose root is a ShapeConstraintLayout, so getRoot
 * returns that type rather than a plain ConstraintLayout. inflate creates the tree and defers to
 * bind. bind resolves two ImageViews and two TextViews by id and returns a binding only if all are
 * present.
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

public final class ItemWorksWithTypeListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  private ItemWorksWithTypeListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivVipTips, @NonNull TextView tvAuthor,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivVipTips = ivVipTips;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksWithTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksWithTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_works_with_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksWithTypeListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw with id set to that view.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = (ImageView) rootView.findViewById(id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching here means all four views were found, so every public field is non-null.
      return new ItemWorksWithTypeListBinding((ShapeConstraintLayout) rootView, ivImg, ivVipTips,
          tvAuthor, tvName);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/iv_vip_tips,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
