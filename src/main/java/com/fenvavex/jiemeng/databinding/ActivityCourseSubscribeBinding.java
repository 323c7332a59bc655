/*
 * Holds one typed, non-null reference to each of 29 views in the activity_course_subscribe layout,
 * plus its ConstraintLayout root. Either inflate overload inflates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up every id in turn and only then calls the
 * private constructor, which stores the results in final fields. bind can also be called directly
 * on a view inflated elsewhere. If any id is absent, no object is built and a NullPointerException
 * names the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.github.piasy.biv.view.BigImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityCourseSubscribeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor, so a binding keeps pointing
   * at the same view objects for its whole life, even if the hierarchy is later changed.
   */
  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clSelectTime;

  /**
   * Typed as the library's ShapeConstraintLayout, so the layout must use that class for cl_top; a
   * view of another class makes bind throw ClassCastException when it assigns the lookup.
   */
  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BigImageView ivTip;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * The four RecyclerView fields are plain references; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final RecyclerView rvSelectTime;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final ShapeTextView tvNoToPay;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final TextView tvSelectTeacher;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSystemRecommend;

  @NonNull
  public final AppCompatTextView tvTeacherTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToPay;

  @NonNull
  public final TextView tvToTeacherIntroduce;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Declared as plain View, so any view class under v_status_bar satisfies the lookup, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow field declaration order, and bind passes arguments by position, so adding a
   * view means changing the field, this list and the call in bind together.
   */
  private ActivityCourseSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clSelect,
      @NonNull ConstraintLayout clSelectTime, @NonNull ShapeConstraintLayout clTop,
      @NonNull EditText etPhone, @NonNull ImageView ivAliPay, @NonNull ImageView ivBack,
      @NonNull BigImageView ivTip, @NonNull LinearLayout llAgreement, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvDuration, @NonNull RecyclerView rvSelectTime,
      @NonNull RecyclerView rvTeacher,
      @NonNull SuperTextView stvHead, @NonNull SuperTextView stvPhone, @NonNull TextView tvClear,
      @NonNull AppCompatTextView tvDateTitle, @NonNull TextView tvDurationTitle,
      @NonNull ShapeTextView tvNoToPay, @NonNull AppCompatTextView tvPhoneTitle,
      @NonNull TextView tvSelectTeacher, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvSystemRecommend, @NonNull AppCompatTextView tvTeacherTitle,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvToPay,
      @NonNull TextView tvToTeacherIntroduce, @NonNull TextView tvUserAgreement,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.clSelect = clSelect;
    this.clSelectTime = clSelectTime;
    this.clTop = clTop;
    this.etPhone = etPhone;
    this.ivAliPay = ivAliPay;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.llAgreement = llAgreement;
    this.rvDate = rvDate;
    this.rvDuration = rvDuration;
    this.rvSelectTime = rvSelectTime;
    this.rvTeacher = rvTeacher;
    this.stvHead = stvHead;
    this.stvPhone = stvPhone;
    this.tvClear = tvClear;
    this.tvDateTitle = tvDateTitle;
    this.tvDurationTitle = tvDurationTitle;
    this.tvNoToPay = tvNoToPay;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSelectTeacher = tvSelectTeacher;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSystemRecommend = tvSystemRecommend;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.tvToTeacherIntroduce = tvToTeacherIntroduce;
    this.tvUserAgreement = tvUserAgreement;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater creates no LayoutParams for the root from the XML,
   * and the view comes back detached.
   */
  @NonNull
  public static ActivityCourseSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to. The parent only
    // supplies LayoutParams for the root, and the layout root itself, not the parent, is returned,
    // which is the view bind expects. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_course_subscribe, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams generated during inflation and appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then its descendants, returning the first match in
   * traversal order, so a duplicated id binds whichever view comes first in the tree.
   */
  @NonNull
  public static ActivityCourseSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break is the only exit for a failed lookup. It skips the return and leaves id holding the id
    // whose lookup came back null.
    missingId: {
      id = R.id.cl_bottom_bar;
      // The generic findViewById casts to the declared type at this assignment, so a view with
      // this id but of another class throws ClassCastException rather than being reported as
      // missing.
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = rootView.findViewById(id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_select_time;
      ConstraintLayout clSelectTime = rootView.findViewById(id);
      if (clSelectTime == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ShapeConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      BigImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_duration;
      RecyclerView rvDuration = rootView.findViewById(id);
      if (rvDuration == null) {
        break missingId;
      }

      id = R.id.rv_select_time;
      RecyclerView rvSelectTime = rootView.findViewById(id);
      if (rvSelectTime == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_phone;
      SuperTextView stvPhone = rootView.findViewById(id);
      if (stvPhone == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      AppCompatTextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = rootView.findViewById(id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_to_pay;
      ShapeTextView tvNoToPay = rootView.findViewById(id);
      if (tvNoToPay == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      AppCompatTextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_teacher;
      TextView tvSelectTeacher = rootView.findViewById(id);
      if (tvSelectTeacher == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_recommend;
      TextView tvSystemRecommend = rootView.findViewById(id);
      if (tvSystemRecommend == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      AppCompatTextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      ShapeTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_to_teacher_introduce;
      TextView tvToTeacherIntroduce = rootView.findViewById(id);
      if (tvToTeacherIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root cast runs only after all 29 lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child was found.
      return new ActivityCourseSubscribeBinding((ConstraintLayout) rootView, clBottomBar, clSelect,
          clSelectTime, clTop, etPhone, ivAliPay, ivBack, ivTip, llAgreement, rvDate, rvDuration,
          rvSelectTime, rvTeacher, stvHead, stvPhone, tvClear, tvDateTitle,
          tvDurationTitle, tvNoToPay, tvPhoneTitle, tvSelectTeacher, tvSelectTitle,
          tvSystemRecommend, tvTeacherTitle, tvTitle, tvToPay, tvToTeacherIntroduce,
          tvUserAgreement, vStatusBar);
    }
    // getResourceName turns the int into a package:type/entry string. For example, if rv_teacher
    // is the first absent view, id still holds R.id.rv_teacher and the message ends in
    // id/rv_teacher. The local may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
