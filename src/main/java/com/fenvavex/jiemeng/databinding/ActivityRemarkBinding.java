/*
 * Gives screen code typed references to the forty-five child views of the remark layout and to its
 * ConstraintLayout root. Both inflate methods inflate the layout and pass the root to bind. bind
 * finds every view by id beneath that root and only then calls the private constructor; a single
 * missing view ends binding with a NullPointerException naming its resource. Because construction
 * goes through bind alone, every public field of a returned object is non-null. Field
 * declarations, constructor parameters, constructor assignments, bind's lookups and bind's
 * constructor call all follow one order, so they change together.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.ProgressRecordView;

public final class ActivityRemarkBinding implements ViewBinding {
  /**
   * The view bind received, kept as ConstraintLayout after bind's cast and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeConstraintLayout, so the cl_audio element must be that class or a subclass,
   * unlike the plain ConstraintLayout containers that follow.
   */
  @NonNull
  public final ShapeConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ProgressRecordView editVideoRecordBtn;

  @NonNull
  public final EditText edt;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so toggling this one field can show or hide several views at once.
   */
  @NonNull
  public final Group groupImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecordBg;

  /**
   * Typed as TextView, not ImageView, and bind looks up iv_recordable with that type; the layout
   * element must be a TextView or subclass or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivRecordable;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final ImageView ivTeacherRemark;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llPrivateCourseSelectTipContainer;

  @NonNull
  public final LinearLayout llSelectTipContainer;

  /**
   * Nothing in this class sets a layout manager or adapter on either RecyclerView, and a
   * RecyclerView lays out no items without both.
   */
  @NonNull
  public final RecyclerView rvPrivateCourseRecommendList;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final SuperTextView stvBtnNo;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvRecordAgain;

  @NonNull
  public final TextView tvAddPrivateCourseRecommend;

  @NonNull
  public final TextView tvAddRecommend;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvChangeRemarkTextType;

  @NonNull
  public final TextView tvChangeRemarkType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendPrivateCourseTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvStudentIvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWork;

  /**
   * Typed as plain View, so an element of any class under v_status_bar passes the lookup.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * This field and tvRule come after vStatusBar, outside the alphabetical order of the other
   * fields, and the constructor and bind keep that same position; the order decides argument
   * matching and which missing id is reported first.
   */
  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so bind is its only caller. Twenty-one parameters are TextViews and eight are
   * ImageViews, so swapping two of the same type compiles and quietly binds a field to the wrong
   * view; keep this list in step with the call in bind.
   */
  private ActivityRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAudio, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clRecord,
      @NonNull ProgressRecordView editVideoRecordBtn, @NonNull EditText edt,
      @NonNull Group groupImg, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRecordBg, @NonNull TextView ivRecordable, @NonNull ImageView ivStudent,
      @NonNull ImageView ivTeacherRemark, @NonNull ImageView ivVideo, @NonNull ImageView ivWork,
      @NonNull LinearLayout llPrivateCourseSelectTipContainer,
      @NonNull LinearLayout llSelectTipContainer,
      @NonNull RecyclerView rvPrivateCourseRecommendList, @NonNull RecyclerView rvRecommendList,
      @NonNull SuperTextView stvBtn, @NonNull SuperTextView stvBtnNo,
      @NonNull SuperTextView stvHead, @NonNull SuperTextView stvRecordAgain,
      @NonNull TextView tvAddPrivateCourseRecommend, @NonNull TextView tvAddRecommend,
      @NonNull TextView tvAudioTime, @NonNull TextView tvChangeRemarkTextType,
      @NonNull TextView tvChangeRemarkType, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvHistory, @NonNull TextView tvName,
      @NonNull TextView tvRecommendPrivateCourseTitle, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRemark, @NonNull TextView tvRemarkInfo,
      @NonNull TextView tvStudentIvTip, @NonNull TextView tvTitle, @NonNull TextView tvUserInfo,
      @NonNull TextView tvVideo, @NonNull TextView tvWork, @NonNull View vStatusBar,
      @NonNull ImageView ivDeleteImage, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.clContent = clContent;
    this.clImg = clImg;
    this.clRecord = clRecord;
    this.editVideoRecordBtn = editVideoRecordBtn;
    this.edt = edt;
    this.groupImg = groupImg;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivRecordBg = ivRecordBg;
    this.ivRecordable = ivRecordable;
    this.ivStudent = ivStudent;
    this.ivTeacherRemark = ivTeacherRemark;
    this.ivVideo = ivVideo;
    this.ivWork = ivWork;
    this.llPrivateCourseSelectTipContainer = llPrivateCourseSelectTipContainer;
    this.llSelectTipContainer = llSelectTipContainer;
    this.rvPrivateCourseRecommendList = rvPrivateCourseRecommendList;
    this.rvRecommendList = rvRecommendList;
    this.stvBtn = stvBtn;
    this.stvBtnNo = stvBtnNo;
    this.stvHead = stvHead;
    this.stvRecordAgain = stvRecordAgain;
    this.tvAddPrivateCourseRecommend = tvAddPrivateCourseRecommend;
    this.tvAddRecommend = tvAddRecommend;
    this.tvAudioTime = tvAudioTime;
    this.tvChangeRemarkTextType = tvChangeRemarkTextType;
    this.tvChangeRemarkType = tvChangeRemarkType;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvRecommendPrivateCourseTitle = tvRecommendPrivateCourseTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecordTime = tvRecordTime;
    this.tvRemark = tvRemark;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvStudentIvTip = tvStudentIvTip;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
    this.tvVideo = tvVideo;
    this.tvWork = tvWork;
    this.vStatusBar = vStatusBar;
    this.ivDeleteImage = ivDeleteImage;
    this.tvRule = tvRule;
  }

  /**
   * Returns the root passed to bind, so changes made through it and through the fields act on the
   * same view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching; the root then gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent right
    // after, so parent must then be non-null. Passing parent anyway lets the inflater give the
    // root layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order, from cl_audio to tv_rule, and stops at the first one that finds
   * nothing; with both tv_history and iv_play missing, the message names iv_play, since iv_play is
   * checked first. A view found under the right id but of the wrong class throws
   * ClassCastException at its own lookup instead.
   */
  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_audio;
      // findViewById searches rootView and every descendant, so a required view may sit at any
      // depth of the layout.
      ShapeConstraintLayout clAudio = rootView.findViewById(id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = rootView.findViewById(id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = rootView.findViewById(id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.edit_video_record_btn;
      ProgressRecordView editVideoRecordBtn = rootView.findViewById(id);
      if (editVideoRecordBtn == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.group_img;
      // The Group is found like any other view; the ids it references are not checked here.
      Group groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_record_bg;
      ImageView ivRecordBg = rootView.findViewById(id);
      if (ivRecordBg == null) {
        break missingId;
      }

      id = R.id.iv_recordable;
      TextView ivRecordable = rootView.findViewById(id);
      if (ivRecordable == null) {
        break missingId;
      }

      id = R.id.iv_student;
      ImageView ivStudent = rootView.findViewById(id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.iv_teacher_remark;
      ImageView ivTeacherRemark = rootView.findViewById(id);
      if (ivTeacherRemark == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.ll_private_course_select_tip_container;
      LinearLayout llPrivateCourseSelectTipContainer = rootView.findViewById(id);
      if (llPrivateCourseSelectTipContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_tip_container;
      LinearLayout llSelectTipContainer = rootView.findViewById(id);
      if (llSelectTipContainer == null) {
        break missingId;
      }

      id = R.id.rv_private_course_recommend_list;
      // Each list is required like every other view, so a layout without either one cannot be
      // bound at all.
      RecyclerView rvPrivateCourseRecommendList = rootView.findViewById(id);
      if (rvPrivateCourseRecommendList == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = rootView.findViewById(id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stv_btn_no;
      SuperTextView stvBtnNo = rootView.findViewById(id);
      if (stvBtnNo == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_record_again;
      SuperTextView stvRecordAgain = rootView.findViewById(id);
      if (stvRecordAgain == null) {
        break missingId;
      }

      id = R.id.tv_add_private_course_recommend;
      TextView tvAddPrivateCourseRecommend = rootView.findViewById(id);
      if (tvAddPrivateCourseRecommend == null) {
        break missingId;
      }

      id = R.id.tv_add_recommend;
      TextView tvAddRecommend = rootView.findViewById(id);
      if (tvAddRecommend == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_change_remark_text_type;
      TextView tvChangeRemarkTextType = rootView.findViewById(id);
      if (tvChangeRemarkTextType == null) {
        break missingId;
      }

      id = R.id.tv_change_remark_type;
      TextView tvChangeRemarkType = rootView.findViewById(id);
      if (tvChangeRemarkType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_private_course_title;
      TextView tvRecommendPrivateCourseTitle = rootView.findViewById(id);
      if (tvRecommendPrivateCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      TextView tvRemarkInfo = rootView.findViewById(id);
      if (tvRemarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_student_iv_tip;
      TextView tvStudentIvTip = rootView.findViewById(id);
      if (tvStudentIvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // The status bar view is checked before iv_delete_image and tv_rule, matching the position
      // of their fields.
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = rootView.findViewById(id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      // Last lookup; once it passes, every one of the forty-five required views is present.
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The argument list must match the constructor's parameter order exactly; the
      // ConstraintLayout cast of rootView is the only check left at this point.
      return new ActivityRemarkBinding((ConstraintLayout) rootView, clAudio, clContent, clImg,
          clRecord, editVideoRecordBtn, edt, groupImg, ivBack, ivPlay, ivRecordBg, ivRecordable,
          ivStudent, ivTeacherRemark, ivVideo, ivWork, llPrivateCourseSelectTipContainer,
          llSelectTipContainer, rvPrivateCourseRecommendList, rvRecommendList, stvBtn, stvBtnNo,
          stvHead, stvRecordAgain, tvAddPrivateCourseRecommend, tvAddRecommend, tvAudioTime,
          tvChangeRemarkTextType, tvChangeRemarkType, tvContent, tvContentTitle, tvHistory, tvName,
          tvRecommendPrivateCourseTitle, tvRecommendTitle, tvRecordTime, tvRemark, tvRemarkInfo,
          tvStudentIvTip, tvTitle, tvUserInfo, tvVideo, tvWork, vStatusBar, ivDeleteImage, tvRule);
    }
    // getResourceName turns the id left by the failed lookup into the package:type/entry name
    // shown in the message, and binding fails with an exception instead of returning an object
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
