/*
 * Binds the activity_call_pay layout to typed references for its root ConstraintLayout and
 * twenty-nine child views, so callers reach views through fields instead of repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up every required
 * id under the root and only then calls the private constructor. A missing id stops binding with a
 * NullPointerException that names that id. Once built, the fields never change and none of them is
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityCallPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind sets it by casting the view it was given,
   * so it is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPayInfo;

  @NonNull
  public final ConstraintLayout clTeacherInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivVipPrice;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final SuperTextView stvDian1;

  @NonNull
  public final SuperTextView stvDian2;

  @NonNull
  public final SuperTextView stvDo;

  @NonNull
  public final SuperTextView stvKefu;

  /**
   * Holds the view with id tv1, not text1; text2 and text3 likewise map to tv2 and tv3, so look
   * for those ids when changing the layout.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under v_status_bar.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private, so bind is the only way to get an instance, and that path has already checked every
   * argument against null.
   */
  private ActivityCallPayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPayInfo,
      @NonNull ConstraintLayout clTeacherInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenter, @NonNull ImageView ivRule, @NonNull ImageView ivVipPrice,
      @NonNull RecyclerView rvHonor, @NonNull RecyclerView rvTeacher,
      @NonNull SuperTextView stvDian1, @NonNull SuperTextView stvDian2, @NonNull SuperTextView stvDo,
      @NonNull SuperTextView stvKefu, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView tvDes, @NonNull TextView tvDuration,
      @NonNull TextView tvFrom, @NonNull TextView tvHonor, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootLayout = rootLayout;
    this.clBottom = clBottom;
    this.clPayInfo = clPayInfo;
    this.clTeacherInfo = clTeacherInfo;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.ivRule = ivRule;
    this.ivVipPrice = ivVipPrice;
    this.rvHonor = rvHonor;
    this.rvTeacher = rvTeacher;
    this.stvDian1 = stvDian1;
    this.stvDian2 = stvDian2;
    this.stvDo = stvDo;
    this.stvKefu = stvKefu;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvFrom = tvFrom;
    this.tvHonor = tvHonor;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the top of the inflated tree
    // and the view to attach to a window or parent.
    return rootLayout;
  }

  @NonNull
  public static ActivityCallPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a parent and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself
    // rather than the parent; a given parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_call_pay, parent, false);
    // Because attaching is done by hand here, attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the instance, so inflate fails the same way bind does
    // when the layout lacks one of the ids.
    return bind(root);
  }

  @NonNull
  public static ActivityCallPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failed step.
    // Lookups run in id-name order, so if both tv_price and tv_rule are missing, the error reports
    // tv_price.
    missingId: {
      id = R.id.cl_bottom;
      // findViewById checks the root and its descendants, and its generic result is cast to the
      // declared type on assignment. A view of the wrong class under cl_bottom therefore throws
      // ClassCastException here instead of breaking out.
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_pay_info;
      ConstraintLayout clPayInfo = rootView.findViewById(id);
      if (clPayInfo == null) {
        break missingId;
      }

      id = R.id.cl_teacher_info;
      ConstraintLayout clTeacherInfo = rootView.findViewById(id);
      if (clTeacherInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_vip_price;
      ImageView ivVipPrice = rootView.findViewById(id);
      if (ivVipPrice == null) {
        break missingId;
      }

      id = R.id.rv_honor;
      RecyclerView rvHonor = rootView.findViewById(id);
      if (rvHonor == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.stv_dian1;
      SuperTextView stvDian1 = rootView.findViewById(id);
      if (stvDian1 == null) {
        break missingId;
      }

      id = R.id.stv_dian2;
      SuperTextView stvDian2 = rootView.findViewById(id);
      if (stvDian2 == null) {
        break missingId;
      }

      id = R.id.stv_do;
      SuperTextView stvDo = rootView.findViewById(id);
      if (stvDo == null) {
        break missingId;
      }

      id = R.id.stv_kefu;
      SuperTextView stvKefu = rootView.findViewById(id);
      if (stvKefu == null) {
        break missingId;
      }

      // The ids tv1 to tv3 sort before tv_des because the digit ranks below the underscore, which
      // is why these lookups sit here.
      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = rootView.findViewById(id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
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

      // The cast needs the root itself to be a ConstraintLayout. It runs only after all 29 lookups
      // succeed, so a wrong root type shows up as ClassCastException, not as a missing id.
      return new ActivityCallPayBinding((ConstraintLayout) rootView, clBottom, clPayInfo,
          clTeacherInfo, ivBack, ivCenter, ivRule, ivVipPrice, rvHonor, rvTeacher, stvDian1,
          stvDian2, stvDo, stvKefu, text1, text2, text3, tvDes, tvDuration, tvFrom, tvHonor,
          tvInfo1, tvInfo2, tvInfo3, tvIntroduce, tvName, tvPrice, tvRule, tvTitle, vStatusBar);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means the block was left by a break, so the NullPointerException carries the
    // name of the first id whose view was absent, such as one ending in id/tv_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
