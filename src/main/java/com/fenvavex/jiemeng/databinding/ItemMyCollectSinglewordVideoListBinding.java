/*
 * Holds the views of the item_my_collect_singleword_video_list layout: a ConstraintLayout root,
 * four ImageViews, a TextView and a plain View. inflate creates the tree from the layout resource,
 * and bind resolves the six children by ID, in the same order as the fields, before building the
 * instance. Every field is final and set once, so the binding keeps the references bind found.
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

import com.fenvavex.jiemeng.R;

public final class ItemMyCollectSinglewordVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final ImageView ivWordImg;

  @NonNull
  public final TextView tvWord;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vMask;

  private ItemMyCollectSinglewordVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelectTip, @NonNull ImageView ivVipTips,
      @NonNull ImageView ivWordImg, @NonNull TextView tvWord, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSelectTip = ivSelectTip;
    this.ivVipTips = ivVipTips;
    this.ivWordImg = ivWordImg;
    this.tvWord = tvWord;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static ItemMyCollectSinglewordVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectSinglewordVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collect_singleword_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectSinglewordVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each step overwrites id before its lookup, so at any break id names the view just searched
    // for. For example, if iv_img and iv_select_tip resolve but iv_vip_tips does not, the
    // exception reports iv_vip_tips and the last three are never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select_tip;
      ImageView ivSelectTip = rootView.findViewById(id);
      if (ivSelectTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = rootView.findViewById(id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.iv_word_img;
      ImageView ivWordImg = rootView.findViewById(id);
      if (ivWordImg == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      return new ItemMyCollectSinglewordVideoListBinding((ConstraintLayout) rootView, ivImg,
          ivSelectTip, ivVipTips, ivWordImg, tvWord, vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
