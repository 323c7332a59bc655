/*
 * Wraps the inflated layout_jizi_preview_single_word__with_duilian_view tree: a
 * ShapeConstraintLayout root with two ImageViews and one TextView as required children. Inflation
 * always goes through bind, which resolves iv_bg, iv_img and tv_word_tips in that order. bind
 * hands them to the private constructor together with the root, which appears both as rootView and
 * as rootLayout.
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

public final class LayoutJiziPreviewSingleWordWithDuilianViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView tvWordTips;

  private LayoutJiziPreviewSingleWordWithDuilianViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivImg,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull TextView tvWordTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.rootLayout = rootLayout;
    this.tvWordTips = tvWordTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiziPreviewSingleWordWithDuilianViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiziPreviewSingleWordWithDuilianViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The double underscore is part of the layout's resource name. The view is inflated unattached
    // and added to a non-null parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_jizi_preview_single_word__with_duilian_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiziPreviewSingleWordWithDuilianViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // rootLayout is the root itself, obtained by a cast. A root that is not a
      // ShapeConstraintLayout throws ClassCastException at this point, after iv_bg and iv_img were
      // found but before tv_word_tips is checked.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_word_tips;
      TextView tvWordTips = rootView.findViewById(id);
      if (tvWordTips == null) {
        break missingId;
      }

      return new LayoutJiziPreviewSingleWordWithDuilianViewBinding((ShapeConstraintLayout) rootView,
          ivBg, ivImg, rootLayout, tvWordTips);
    }
    // Reached only through a break, when id holds the first absent child. For example, a missing
    // iv_bg gives a message ending in the entry name iv_bg, and iv_img is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
