/*
 * Binds the item_zitie_page_list layout to a ConstraintLayout root with three children: an
 * ImageView, a ShapeImageView and a SuperTextView. inflate creates the tree and calls bind, which
 * validates every id before building the object and throws on the first one absent.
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

import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeImageView;
import com.fenvavex.jiemeng.R;

public final class ItemZitiePageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final SuperTextView tvNumber;

  private ItemZitiePageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ShapeImageView ivImg,
      @NonNull SuperTextView tvNumber) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZitiePageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZitiePageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView after inflation, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_zitie_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZitiePageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // findViewById matches by id only and the cast checks the type, so an iv_img that is not a
      // ShapeImageView throws ClassCastException instead of breaking out.
      ShapeImageView ivImg = (ShapeImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      SuperTextView tvNumber = (SuperTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The binding keeps the same view objects the tree holds, so changes made through its fields
      // show on screen.
      return new ItemZitiePageListBinding((ConstraintLayout) rootView, ivCollect, ivImg, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
