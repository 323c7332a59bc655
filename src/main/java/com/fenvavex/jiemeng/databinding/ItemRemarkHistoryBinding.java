/*
 * Holds references to the twenty child views of the item_remark_history layout. These include a
 * Barrier and a Group from ConstraintLayout, a RecyclerView, two SuperTextView heads and a
 * ShapeConstraintLayout audio container. The inflate overloads create the view tree and pass it to
 * bind, which resolves each child by id in the order the fields are declared. The binding is built
 * only when every lookup succeeds. The first null lookup aborts, so a layout missing several ids
 * reports only the earliest one in that order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemRemarkHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View in the hierarchy, so findViewById returns it like any other child. It
   * positions itself from the views it references rather than drawing content.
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
   * A Group is a ConstraintLayout helper view; ConstraintLayout applies a visibility set on it to
   * each view whose id it references.
   */
  @NonNull
  public final Group groupTeacher;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGoDetail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTeacher;

  /**
   * The caller still has to give this RecyclerView a layout manager and an adapter before it shows
   * any items.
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

  /**
   * Only bind calls this private constructor, and only after every lookup returned a view, so none
   * of the fields can hold null.
   */
  private ItemRemarkHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAboveRecommend, @NonNull ShapeConstraintLayout clAudio,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clNoRemark,
      @NonNull Group groupTeacher, @NonNull ImageView iv, @NonNull ImageView ivGoDetail,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTeacher, @NonNull RecyclerView rv1v1,
      @NonNull SuperTextView stvHead, @NonNull SuperTextView stvTeacherHead,
      @NonNull TextView tvAudioTime, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvRecommendCourse, @NonNull TextView tvTeacherContent,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrierAboveRecommend = barrierAboveRecommend;
    this.clAudio = clAudio;
    this.clContent = clContent;
    this.clNoRemark = clNoRemark;
    this.groupTeacher = groupTeacher;
    this.iv = iv;
    this.ivGoDetail = ivGoDetail;
    this.ivPlay = ivPlay;
    this.ivTeacher = ivTeacher;
    this.rv1v1 = rv1v1;
    this.stvHead = stvHead;
    this.stvTeacherHead = stvTeacherHead;
    this.tvAudioTime = tvAudioTime;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRecommendCourse = tvRecommendCourse;
    this.tvTeacherContent = tvTeacherContent;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTime = tvTeacherTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_remark_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after any break it identifies exactly which child was
    // missing.
    int id;
    missingId: {
      // Lookups run from barrier_above_recommend to tv_time. Example: if cl_content is absent, the
      // barrier and cl_audio are found first, id becomes R.id.cl_content, the block exits, and the
      // later seventeen ids are never searched.
      id = R.id.barrier_above_recommend;
      Barrier barrierAboveRecommend = rootView.findViewById(id);
      if (barrierAboveRecommend == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      // findViewById returns its generic type through an unchecked cast, so if the view with id
      // cl_audio is not a ShapeConstraintLayout, this assignment throws ClassCastException rather
      // than yielding null.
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

      // Ids such as iv and tv_content also appear in other layouts, but each lookup searches only
      // under this rootView, so those shared names do not clash.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException. The
      // arguments must follow the constructor's parameter order, since several neighbouring ones
      // share a type and a swap would still compile.
      return new ItemRemarkHistoryBinding((ConstraintLayout) rootView, barrierAboveRecommend,
          clAudio, clContent, clNoRemark, groupTeacher, iv, ivGoDetail, ivPlay, ivTeacher, rv1v1,
          stvHead, stvTeacherHead, tvAudioTime, tvContent, tvName, tvRecommendCourse,
          tvTeacherContent, tvTeacherName, tvTeacherTime, tvTime);
    }
    // getResourceName returns the package:type/name form, e.g. com.fenvavex.jiemeng:id/tv_time for
    // a missing tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
