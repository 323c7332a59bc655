/*
 * Builds a typed handle on the views of the activity_lurebuy_with_primary_question layout. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order. It stops at the first one that is absent and throws; otherwise it hands every found
 * view to the private constructor. The resulting object keeps only final references and holds no
 * state beyond the views found at bind time, and several views are reachable through two fields
 * that point to the same object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.NoScrollViewPager;

/**
 * 类描述：自动生成的 ViewBinding
 */
public final class ActivityLurebuyWithPrimaryQuestionBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it was given to ConstraintLayout, so a root of
   * any other type fails before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;
  /** ivTopBg, as the screen's code names it. */
  public final ImageView topBackgroundImage;

  @NonNull
  public final ProgressBar myProgressBar;
  /** myProgressBar, as the screen's code names it. */
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAllNums;

  @NonNull
  public final TextView tvNum;
  /** tvNum, as the screen's code names it. */
  public final TextView numText;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUse;
  /** tvToUse, as the screen's code names it. */
  public final TextView toUseText;

  @NonNull
  public final View vStatusBar;
  /** vStatusBar, as the screen's code names it. */
  public final View statusBarView;

  @NonNull
  public final NoScrollViewPager vpContent;
  /** vpContent, as the screen's code names it. */
  public final NoScrollViewPager contentPager;

  private ActivityLurebuyWithPrimaryQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull ProgressBar myProgressBar,
      @NonNull TextView tvAllNums, @NonNull TextView tvNum, @NonNull ShapeTextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvToUse, @NonNull View vStatusBar,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    // Each second name gets the same reference as the field above it, so setting text or
    // visibility through either one changes the same view. The alias fields lack @NonNull but
    // cannot be null once bind returns.
    this.topBackgroundImage = ivTopBg;
    this.myProgressBar = myProgressBar;
    this.progressBar = myProgressBar;
    this.tvAllNums = tvAllNums;
    this.tvNum = tvNum;
    this.numText = tvNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvToUse = tvToUse;
    this.toUseText = tvToUse;
    this.vStatusBar = vStatusBar;
    this.statusBarView = vStatusBar;
    this.vpContent = vpContent;
    this.contentPager = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithPrimaryQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithPrimaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always left
    // to the step below, so bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_primary_question, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithPrimaryQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = rootView.findViewById(id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_all_nums;
      TextView tvAllNums = rootView.findViewById(id);
      if (tvAllNums == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      TextView tvToUse = rootView.findViewById(id);
      if (tvToUse == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityLurebuyWithPrimaryQuestionBinding((ConstraintLayout) rootView, ivBack,
          ivTopBg, myProgressBar, tvAllNums, tvNum, tvTips, tvTitle, tvToUse, vStatusBar,
          vpContent);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_num yields a message
    // ending in id/tv_num after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
