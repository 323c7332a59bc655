/*
 * Binds the activity_practice_detail layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot and the final cast use that type. inflate builds the tree and
 * passes its root to bind, which resolves twenty-four children by id in a fixed order and either
 * builds the holder or throws, naming the first missing id. Besides plain views, the holder keeps
 * ConstraintLayout helpers (a Barrier and a Group) and library views (SuperTextView,
 * ShapeConstraintLayout), each typed by the local variable its lookup assigns to. Every field is
 * final and assigned once.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ActivityPracticeDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll APIs without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A Barrier is a ConstraintLayout helper that still has its own id, so findViewById returns it
   * like any view and it must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrierAboveRecommend;

  @NonNull
  public final ShapeConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNoRemark;

  /**
   * Group is also a helper view, and bind requires it just as it requires a visible view.
   */
  @NonNull
  public final Group groupTeacher;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoDetail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTeacher;

  /**
   * Bound from the id rv_1v1.
   */
  @NonNull
  public final RecyclerView rv1v1;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvTeacherHead;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendCourse;

  @NonNull
  public final TextView tvTeacherContent;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Private so that instances only come from bind, which passes an argument only after checking it
   * is non-null.
   */
  private ActivityPracticeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierAboveRecommend, @NonNull ShapeConstraintLayout clAudio,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clNoRemark,
      @NonNull Group groupTeacher, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoDetail, @NonNull ImageView ivPlay, @NonNull ImageView ivTeacher,
      @NonNull RecyclerView rv1v1, @NonNull SuperTextView stvHead,
      @NonNull SuperTextView stvTeacherHead, @NonNull TextView tvAudioTime,
      @NonNull TextView tvChange, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvRecommendCourse, @NonNull TextView tvTeacherContent,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.barrierAboveRecommend = barrierAboveRecommend;
    this.clAudio = clAudio;
    this.clContent = clContent;
    this.clNoRemark = clNoRemark;
    this.groupTeacher = groupTeacher;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivGoDetail = ivGoDetail;
    this.ivPlay = ivPlay;
    this.ivTeacher = ivTeacher;
    this.rv1v1 = rv1v1;
    this.stvHead = stvHead;
    this.stvTeacherHead = stvTeacherHead;
    this.tvAudioTime = tvAudioTime;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRecommendCourse = tvRecommendCourse;
    this.tvTeacherContent = tvTeacherContent;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTime = tvTeacherTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the scroll container itself, not any parent the tree was attached to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the scroll view itself; parent, if present, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_practice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call takes its target type from the local variable, so a view of the wrong
   * class under a matching id throws ClassCastException at that lookup instead of the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityPracticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_above_recommend;
      Barrier barrierAboveRecommend = rootView.findViewById(id);
      if (barrierAboveRecommend == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      ShapeConstraintLayout clAudio = rootView.findViewById(id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_no_remark;
      ConstraintLayout clNoRemark = rootView.findViewById(id);
      if (clNoRemark == null) {
        break missingId;
      }

      id = R.id.group_teacher;
      Group groupTeacher = rootView.findViewById(id);
      if (groupTeacher == null) {
        break missingId;
      }

      // The id is just iv; if it appears more than once in the tree, findViewById returns only the
      // first match it reaches.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_detail;
      ImageView ivGoDetail = rootView.findViewById(id);
      if (ivGoDetail == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      ImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.rv_1v1;
      RecyclerView rv1v1 = rootView.findViewById(id);
      if (rv1v1 == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_teacher_head;
      SuperTextView stvTeacherHead = rootView.findViewById(id);
      if (stvTeacherHead == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_course;
      TextView tvRecommendCourse = rootView.findViewById(id);
      if (tvRecommendCourse == null) {
        break missingId;
      }

      id = R.id.tv_teacher_content;
      TextView tvTeacherContent = rootView.findViewById(id);
      if (tvTeacherContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_time;
      TextView tvTeacherTime = rootView.findViewById(id);
      if (tvTeacherTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root and runs only after all twenty-four lookups
      // succeed.
      return new ActivityPracticeDetailBinding((NestedScrollView) rootView,
          barrierAboveRecommend, clAudio, clContent, clNoRemark, groupTeacher, iv, ivBack,
          ivGoDetail, ivPlay, ivTeacher, rv1v1, stvHead, stvTeacherHead, tvAudioTime, tvChange,
          tvContent, tvName, tvRecommendCourse, tvTeacherContent, tvTeacherName, tvTeacherTime,
          tvTime, tvTitle, vStatusBar);
    }
    // Reached only through a break, with id holding the first failed lookup; if cl_audio and
    // tv_time were both absent, id is cl_audio here, because that lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
