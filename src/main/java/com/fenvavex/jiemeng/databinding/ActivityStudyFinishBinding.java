/*
 * Binds the activity_study_finish layout. inflate builds it, bind finds thirteen required children
 * by ID under a NestedScrollView root, and the constructor stores them. It also exposes seven
 * alias fields that the constructor points at views already held in other fields, so both names
 * reach the same widget objects without extra lookups. The first missing ID aborts binding with a
 * NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

/**
 * Instances exist only through bind, so every field, aliases included, is non-null and fixed for
 * the life of the binding.
 */
public final class ActivityStudyFinishBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clNextCourse;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNextCourse;

  @NonNull
  public final LottieAnimationView lavColor;

  @NonNull
  public final ConstraintLayout llNextCourseInfo;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNextCourseTime;

  @NonNull
  public final TextView tvNextCourseTitle;

  @NonNull
  public final SuperTextView tvSkip;

  @NonNull
  public final TextView tvTip;

  // The same views under the names the screen uses.
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView nextCourseTime;

  @NonNull
  public final SuperTextView skipButton;

  @NonNull
  public final SuperTextView actionButton;

  /**
   * Aliases are assigned last, from the same parameters as the original fields. They get no lookup
   * or check of their own, so each alias is exactly as valid as the view bind already checked for
   * null.
   */
  private ActivityStudyFinishBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clNextCourse, @NonNull ImageView ivBg,
      @NonNull ImageView ivNextCourse, @NonNull LottieAnimationView lavColor,
      @NonNull ConstraintLayout llNextCourseInfo, @NonNull SuperTextView stvBtn,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvNextCourseTime, @NonNull TextView tvNextCourseTitle,
      @NonNull SuperTextView tvSkip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clNextCourse = clNextCourse;
    this.ivBg = ivBg;
    this.ivNextCourse = ivNextCourse;
    this.lavColor = lavColor;
    this.llNextCourseInfo = llNextCourseInfo;
    this.stvBtn = stvBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNextCourseTime = tvNextCourseTime;
    this.tvNextCourseTitle = tvNextCourseTitle;
    this.tvSkip = tvSkip;
    this.tvTip = tvTip;
    // Alias assignments share objects: setting text through firstText changes what tv1 shows,
    // since both refer to one TextView.
    this.firstText = tv1;
    this.secondText = tv2;
    this.thirdText = tv3;
    this.tipText = tvNextCourseTitle;
    this.nextCourseTime = tvNextCourseTime;
    this.skipButton = tvSkip;
    this.actionButton = stvBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root handed to bind is always the
    // layout's own NestedScrollView. With true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_study_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyFinishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first missing ID. For example, if tv2 is absent,
    // tv3 and every later ID are never checked and the message names tv2.
    missingId: {
      id = R.id.cl_next_course;
      ConstraintLayout clNextCourse = rootView.findViewById(id);
      if (clNextCourse == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_next_course;
      ImageView ivNextCourse = rootView.findViewById(id);
      if (ivNextCourse == null) {
        break missingId;
      }

      id = R.id.lav_color;
      // If the view under this ID is not a LottieAnimationView, the typed assignment throws
      // ClassCastException rather than reaching the missing-ID path.
      LottieAnimationView lavColor = rootView.findViewById(id);
      if (lavColor == null) {
        break missingId;
      }

      id = R.id.ll_next_course_info;
      ConstraintLayout llNextCourseInfo = rootView.findViewById(id);
      if (llNextCourseInfo == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_next_course_time;
      TextView tvNextCourseTime = rootView.findViewById(id);
      if (tvNextCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_next_course_title;
      TextView tvNextCourseTitle = rootView.findViewById(id);
      if (tvNextCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      SuperTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; it runs only after all
      // thirteen lookups succeed.
      return new ActivityStudyFinishBinding((NestedScrollView) rootView, clNextCourse, ivBg,
          ivNextCourse, lavColor, llNextCourseInfo, stvBtn, tv1, tv2, tv3, tvNextCourseTime,
          tvNextCourseTitle, tvSkip, tvTip);
    }
    // Reached only after a break, so id is the first required ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
