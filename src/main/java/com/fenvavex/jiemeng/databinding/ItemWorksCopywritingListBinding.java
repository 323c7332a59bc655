/*
 * Binds the item_works_copywriting_list layout to typed fields. bind takes the root itself as
 * contentLayout, then finds six descendants by id and stops at the first absent one. The private
 * constructor stores them beside the root, and inflate builds the tree and calls bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemWorksCopywritingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child; bind assigns it from
   * rootView without any id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoAuthor;

  private ItemWorksCopywritingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivImg, @NonNull ImageView ivTips,
      @NonNull RoundedImageView rivBg, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvVideoAuthor) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivImg = ivImg;
    this.ivTips = ivTips;
    this.rivBg = rivBg;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvVideoAuthor = tvVideoAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksCopywritingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksCopywritingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_works_copywriting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksCopywritingListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // For example, in a layout lacking riv_bg, iv_img and iv_tips are found and id becomes
    // R.id.riv_bg. tv_author, tv_name and tv_video_author are then never searched.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view NullPointerException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_author;
      TextView tvVideoAuthor = rootView.findViewById(id);
      if (tvVideoAuthor == null) {
        break missingId;
      }

      return new ItemWorksCopywritingListBinding((ConstraintLayout) rootView, contentLayout, ivImg,
          ivTips, rivBg, tvAuthor, tvName, tvVideoAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
