/*
 * Holds typed references to the views in the activity_lurebuy_with_plan_info layout. Either
 * inflate overload builds the layout and passes its root to bind. bind finds each required view by
 * ID in a fixed order and throws on the first one that is absent. When every view is found, bind
 * hands them all to the private constructor, which stores them in final fields. bind can also be
 * called directly on a view tree that was inflated elsewhere. resetText and customizeView end up
 * pointing at the same TextView.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.PolygonView2;

/**
 * Instances come only from bind, because the constructor is private. Each public field is the view
 * with the matching ID somewhere inside rootView's tree. The binding keeps no other state.
 */
public final class ActivityLurebuyWithPlanInfoBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot. bind casts the tree's top-level
   * view to this type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolygonView2 chart;

  @NonNull
  public final ShapeConstraintLayout evaluationResultLayout;

  @NonNull
  public final ShapeConstraintLayout planInfoLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final ShapeTextView artText;

  @NonNull
  public final TextView courseTipsText;

  @NonNull
  public final TextView cycleTipsText;

  @NonNull
  public final ShapeTextView dayText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationTipsText;

  @NonNull
  public final ShapeTextView knowledgeText;

  @NonNull
  public final ShapeTextView levelText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView numberTipsText;

  @NonNull
  public final TextView planTipsText;

  @NonNull
  public final TextView resetText;
  /** resetText, as the screen's code names it. */
  public final TextView customizeView;

  @NonNull
  public final TextView sourceTimeText;

  @NonNull
  public final ShapeTextView targetText;

  @NonNull
  public final ShapeTextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeTextView toDoText;

  @NonNull
  public final View statusBarView;

  private ActivityLurebuyWithPlanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolygonView2 chart, @NonNull ShapeConstraintLayout evaluationResultLayout,
      @NonNull ShapeConstraintLayout planInfoLayout, @NonNull ImageView closeImage,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView topBgImage, @NonNull ShapeTextView artText,
      @NonNull TextView courseTipsText, @NonNull TextView cycleTipsText,
      @NonNull ShapeTextView dayText, @NonNull TextView durationText,
      @NonNull TextView durationTipsText, @NonNull ShapeTextView knowledgeText,
      @NonNull ShapeTextView levelText, @NonNull TextView numberText,
      @NonNull TextView numberTipsText, @NonNull TextView planTipsText,
      @NonNull TextView resetText, @NonNull TextView sourceTimeText,
      @NonNull ShapeTextView targetText, @NonNull ShapeTextView timeText,
      @NonNull TextView titleText, @NonNull ShapeTextView toDoText, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.chart = chart;
    this.evaluationResultLayout = evaluationResultLayout;
    this.planInfoLayout = planInfoLayout;
    this.closeImage = closeImage;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.topBgImage = topBgImage;
    this.artText = artText;
    this.courseTipsText = courseTipsText;
    this.cycleTipsText = cycleTipsText;
    this.dayText = dayText;
    this.durationText = durationText;
    this.durationTipsText = durationTipsText;
    this.knowledgeText = knowledgeText;
    this.levelText = levelText;
    this.numberText = numberText;
    this.numberTipsText = numberTipsText;
    this.planTipsText = planTipsText;
    this.resetText = resetText;
    // customizeView receives the very same object as resetText. Text, visibility or a click
    // listener set through either field therefore applies to the one tv_reset view.
    this.customizeView = resetText;
    this.sourceTimeText = sourceTimeText;
    this.targetText = targetText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.toDoText = toDoText;
    this.statusBarView = statusBarView;
  }

  /**
   * This returns the ConstraintLayout that bind received, which is the whole layout rather than
   * any child field. It is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment, so the root gets no layout params
   * from a container. The caller must add the root to a window or parent itself.
   */
  @NonNull
  public static ActivityLurebuyWithPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach. Passing parent still
    // lets the inflater build layout params for the root. Passing false makes inflate return the
    // layout's own root instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_plan_info, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. A view tree built elsewhere works
   * here as long as it holds every ID checked below and its top view is a ConstraintLayout.
   */
  @NonNull
  public static ActivityLurebuyWithPlanInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Each successful lookup falls through to the next one. Only a null result leaves the labelled
    // block early, and id still holds the ID that failed. Because the checks run in this order, if
    // both tv_day and tv_time are absent, the error names tv_day and tv_time is never looked up.
    missingId: {
      id = R.id.chart;
      // findViewById's generic return is cast to the declared type at this assignment. A view of
      // some other class under R.id.chart throws ClassCastException here rather than reaching the
      // null check.
      PolygonView2 chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_evaluation_result;
      ShapeConstraintLayout evaluationResultLayout = rootView.findViewById(id);
      if (evaluationResultLayout == null) {
        break missingId;
      }

      id = R.id.cl_plan_info;
      ShapeConstraintLayout planInfoLayout = rootView.findViewById(id);
      if (planInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.iv_img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBgImage = rootView.findViewById(id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.tv_art;
      ShapeTextView artText = rootView.findViewById(id);
      if (artText == null) {
        break missingId;
      }

      id = R.id.tv_course_tips;
      TextView courseTipsText = rootView.findViewById(id);
      if (courseTipsText == null) {
        break missingId;
      }

      id = R.id.tv_cycle_tips;
      TextView cycleTipsText = rootView.findViewById(id);
      if (cycleTipsText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      ShapeTextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_duration_tips;
      TextView durationTipsText = rootView.findViewById(id);
      if (durationTipsText == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      ShapeTextView knowledgeText = rootView.findViewById(id);
      if (knowledgeText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ShapeTextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_number_tips;
      TextView numberTipsText = rootView.findViewById(id);
      if (numberTipsText == null) {
        break missingId;
      }

      id = R.id.tv_plan_tips;
      TextView planTipsText = rootView.findViewById(id);
      if (planTipsText == null) {
        break missingId;
      }

      // This single lookup supplies both resetText and customizeView, because the constructor
      // assigns the same argument to both fields.
      id = R.id.tv_reset;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView sourceTimeText = rootView.findViewById(id);
      if (sourceTimeText == null) {
        break missingId;
      }

      id = R.id.tv_target;
      ShapeTextView targetText = rootView.findViewById(id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_to_do;
      ShapeTextView toDoText = rootView.findViewById(id);
      if (toDoText == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // This lookup is typed as plain View, so whatever class the layout uses for v_status_bar is
      // accepted.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // Control reaches this line only when all 27 lookups returned views. The cast of rootView is
      // the last check, and it throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityLurebuyWithPlanInfoBinding((ConstraintLayout) rootView, chart,
          evaluationResultLayout, planInfoLayout, closeImage, img1, img2, img3, img4, topBgImage,
          artText, courseTipsText, cycleTipsText, dayText, durationText, durationTipsText,
          knowledgeText, levelText, numberText, numberTipsText, planTipsText, resetText,
          sourceTimeText, targetText, timeText, titleText, toDoText, statusBarView);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, e.g.
    // "com.fenvavex.jiemeng:id/tv_reset", so the message names the layout ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a layout that lacks a required view at bind time, naming the ID.
    // Without it, a null field would fail later wherever it is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
