/*
 * Binds the item_copywriting_zitie_word_list layout, a ConstraintLayout root with a
 * RoundedImageView, an ImageView and a ShapeView. inflate builds the tree and defers to bind,
 * which looks up iv_img, iv_vip_tips and v_img_stroke in that order and either returns the binding
 * or throws, naming the first absent id.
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

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemCopywritingZitieWordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final ShapeView vImgStroke;

  private ItemCopywritingZitieWordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivVipTips,
      @NonNull ShapeView vImgStroke) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivVipTips = ivVipTips;
    this.vImgStroke = vImgStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopywritingZitieWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopywritingZitieWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params; addView below attaches when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_copywriting_zitie_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopywritingZitieWordListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The cast runs on the found view, so an iv_img that is not a RoundedImageView fails with
      // ClassCastException instead of reaching the null check.
      RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = (ImageView) rootView.findViewById(id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.v_img_stroke;
      ShapeView vImgStroke = (ShapeView) rootView.findViewById(id);
      if (vImgStroke == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ItemCopywritingZitieWordListBinding((ConstraintLayout) rootView, ivImg, ivVipTips,
          vImgStroke);
    }
    // Example: with only v_img_stroke missing, the first two checks pass, id holds
    // R.id.v_img_stroke, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
