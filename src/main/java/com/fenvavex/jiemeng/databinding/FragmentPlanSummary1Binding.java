/*
 * Holds typed references to the views of the fragment_plan_summary1 layout, so callers can use
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each of the 39 child views by id
 * in a fixed order and stops at the first one that is absent. If every view is found, bind passes
 * them all to the private constructor, which only stores them in final fields, so one instance
 * keeps pointing at the same tree. A missing id ends in a NullPointerException naming that id, so
 * bind never returns a half-filled instance.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvavex.jiemeng.R;

/**
 * Instances can only come from bind, because the constructor is private and both inflate overloads
 * end in a call to bind.
 */
public final class FragmentPlanSummary1Binding implements ViewBinding {

  /**
   * Root of the bound tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and set only from a lookup that bind has already checked
   * for null, so a caller can use these fields without null checks for as long as it holds the
   * binding.
   */
  @NonNull
  public final ConstraintLayout clDes1;

  @NonNull
  public final ConstraintLayout clDes2;

  @NonNull
  public final ConstraintLayout clImg2;

  @NonNull
  public final ConstraintLayout clTime1;

  @NonNull
  public final ConstraintLayout clTime2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWork;

  /**
   * The view with id lav_up must be a LottieAnimationView or a subclass of it, or the cast in bind
   * throws ClassCastException before any null check runs.
   */
  @NonNull
  public final LottieAnimationView lavUp;

  @NonNull
  public final MotionLayout ml1;

  @NonNull
  public final MotionLayout ml2;

  @NonNull
  public final MotionLayout ml3;

  @NonNull
  public final MotionLayout ml4;

  @NonNull
  public final MotionLayout ml5;

  @NonNull
  public final MotionLayout ml6;

  @NonNull
  public final MotionLayout ml7;

  @NonNull
  public final MotionLayout ml8;

  @NonNull
  public final MotionLayout ml9;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvDNum;

  @NonNull
  public final TextView tvDNum2;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes21;

  @NonNull
  public final TextView tvDes22;

  @NonNull
  public final TextView tvDes23;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvMNum;

  @NonNull
  public final TextView tvMNum2;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvY2;

  @NonNull
  public final TextView tvYNum;

  @NonNull
  public final TextView tvYNum2;

  /**
   * Takes the root plus the 39 children in the same order that bind finds them. It does no
   * checking of its own, so the non-null promise on every field rests entirely on bind.
   */
  private FragmentPlanSummary1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDes1, @NonNull ConstraintLayout clDes2,
      @NonNull ConstraintLayout clImg2, @NonNull ConstraintLayout clTime1,
      @NonNull ConstraintLayout clTime2, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivBg, @NonNull ImageView ivWork,
      @NonNull LottieAnimationView lavUp, @NonNull MotionLayout ml1, @NonNull MotionLayout ml2,
      @NonNull MotionLayout ml3, @NonNull MotionLayout ml4, @NonNull MotionLayout ml5,
      @NonNull MotionLayout ml6, @NonNull MotionLayout ml7, @NonNull MotionLayout ml8,
      @NonNull MotionLayout ml9, @NonNull TextView tvD, @NonNull TextView tvD2,
      @NonNull TextView tvDNum, @NonNull TextView tvDNum2, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes21, @NonNull TextView tvDes22,
      @NonNull TextView tvDes23, @NonNull TextView tvDes3, @NonNull TextView tvM,
      @NonNull TextView tvM2, @NonNull TextView tvMNum, @NonNull TextView tvMNum2,
      @NonNull TextView tvWorkTime, @NonNull TextView tvY, @NonNull TextView tvY2,
      @NonNull TextView tvYNum, @NonNull TextView tvYNum2) {
    this.rootView = rootView;
    this.clDes1 = clDes1;
    this.clDes2 = clDes2;
    this.clImg2 = clImg2;
    this.clTime1 = clTime1;
    this.clTime2 = clTime2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBg = ivBg;
    this.ivWork = ivWork;
    this.lavUp = lavUp;
    this.ml1 = ml1;
    this.ml2 = ml2;
    this.ml3 = ml3;
    this.ml4 = ml4;
    this.ml5 = ml5;
    this.ml6 = ml6;
    this.ml7 = ml7;
    this.ml8 = ml8;
    this.ml9 = ml9;
    this.tvD = tvD;
    this.tvD2 = tvD2;
    this.tvDNum = tvDNum;
    this.tvDNum2 = tvDNum2;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes21 = tvDes21;
    this.tvDes22 = tvDes22;
    this.tvDes23 = tvDes23;
    this.tvDes3 = tvDes3;
    this.tvM = tvM;
    this.tvM2 = tvM2;
    this.tvMNum = tvMNum;
    this.tvMNum2 = tvMNum2;
    this.tvWorkTime = tvWorkTime;
    this.tvY = tvY;
    this.tvY2 = tvY2;
    this.tvYNum = tvYNum;
    this.tvYNum2 = tvYNum2;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params on the root of the layout are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentPlanSummary1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to it, but attaches by hand
   * afterwards rather than through the inflater. A true attachToParent needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentPlanSummary1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root as its starting view.
    View root = inflater.inflate(R.layout.fragment_plan_summary1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only on one built by inflate. Each
   * findViewById searches rootView and its descendants, so a match at any depth is accepted.
   * rootView itself must be a ConstraintLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPlanSummary1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the failing id. For example, if cl_des2 is absent, id is R.id.cl_des2 and cl_img2
    // onward are never searched.
    missingId: {
      id = R.id.cl_des1;
      // The cast is not checked against the layout: a view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout clDes1 = (ConstraintLayout) rootView.findViewById(id);
      if (clDes1 == null) {
        break missingId;
      }

      id = R.id.cl_des2;
      ConstraintLayout clDes2 = (ConstraintLayout) rootView.findViewById(id);
      if (clDes2 == null) {
        break missingId;
      }

      id = R.id.cl_img2;
      ConstraintLayout clImg2 = (ConstraintLayout) rootView.findViewById(id);
      if (clImg2 == null) {
        break missingId;
      }

      id = R.id.cl_time1;
      ConstraintLayout clTime1 = (ConstraintLayout) rootView.findViewById(id);
      if (clTime1 == null) {
        break missingId;
      }

      id = R.id.cl_time2;
      ConstraintLayout clTime2 = (ConstraintLayout) rootView.findViewById(id);
      if (clTime2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = (ImageView) rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.lav_up;
      LottieAnimationView lavUp = (LottieAnimationView) rootView.findViewById(id);
      if (lavUp == null) {
        break missingId;
      }

      id = R.id.ml1;
      MotionLayout ml1 = (MotionLayout) rootView.findViewById(id);
      if (ml1 == null) {
        break missingId;
      }

      id = R.id.ml2;
      MotionLayout ml2 = (MotionLayout) rootView.findViewById(id);
      if (ml2 == null) {
        break missingId;
      }

      id = R.id.ml3;
      MotionLayout ml3 = (MotionLayout) rootView.findViewById(id);
      if (ml3 == null) {
        break missingId;
      }

      id = R.id.ml4;
      MotionLayout ml4 = (MotionLayout) rootView.findViewById(id);
      if (ml4 == null) {
        break missingId;
      }

      id = R.id.ml5;
      MotionLayout ml5 = (MotionLayout) rootView.findViewById(id);
      if (ml5 == null) {
        break missingId;
      }

      id = R.id.ml6;
      MotionLayout ml6 = (MotionLayout) rootView.findViewById(id);
      if (ml6 == null) {
        break missingId;
      }

      id = R.id.ml7;
      MotionLayout ml7 = (MotionLayout) rootView.findViewById(id);
      if (ml7 == null) {
        break missingId;
      }

      id = R.id.ml8;
      MotionLayout ml8 = (MotionLayout) rootView.findViewById(id);
      if (ml8 == null) {
        break missingId;
      }

      id = R.id.ml9;
      MotionLayout ml9 = (MotionLayout) rootView.findViewById(id);
      if (ml9 == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = (TextView) rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_d2;
      TextView tvD2 = (TextView) rootView.findViewById(id);
      if (tvD2 == null) {
        break missingId;
      }

      id = R.id.tv_d_num;
      TextView tvDNum = (TextView) rootView.findViewById(id);
      if (tvDNum == null) {
        break missingId;
      }

      id = R.id.tv_d_num2;
      TextView tvDNum2 = (TextView) rootView.findViewById(id);
      if (tvDNum2 == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = (TextView) rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = (TextView) rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des2_1;
      TextView tvDes21 = (TextView) rootView.findViewById(id);
      if (tvDes21 == null) {
        break missingId;
      }

      id = R.id.tv_des2_2;
      TextView tvDes22 = (TextView) rootView.findViewById(id);
      if (tvDes22 == null) {
        break missingId;
      }

      id = R.id.tv_des2_3;
      TextView tvDes23 = (TextView) rootView.findViewById(id);
      if (tvDes23 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = (TextView) rootView.findViewById(id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = (TextView) rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_m2;
      TextView tvM2 = (TextView) rootView.findViewById(id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tv_m_num;
      TextView tvMNum = (TextView) rootView.findViewById(id);
      if (tvMNum == null) {
        break missingId;
      }

      id = R.id.tv_m_num2;
      TextView tvMNum2 = (TextView) rootView.findViewById(id);
      if (tvMNum2 == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = (TextView) rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = (TextView) rootView.findViewById(id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tv_y2;
      TextView tvY2 = (TextView) rootView.findViewById(id);
      if (tvY2 == null) {
        break missingId;
      }

      id = R.id.tv_y_num;
      TextView tvYNum = (TextView) rootView.findViewById(id);
      if (tvYNum == null) {
        break missingId;
      }

      id = R.id.tv_y_num2;
      TextView tvYNum2 = (TextView) rootView.findViewById(id);
      if (tvYNum2 == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The argument order must match the
      // constructor's parameter order; many arguments share a type, so a swap would still compile
      // and bind the wrong views.
      return new FragmentPlanSummary1Binding((ConstraintLayout) rootView, clDes1, clDes2, clImg2,
          clTime1, clTime2, iv1, iv2, iv3, ivBg, ivWork, lavUp, ml1, ml2, ml3, ml4, ml5, ml6, ml7,
          ml8, ml9, tvD, tvD2, tvDNum, tvDNum2, tvDes1, tvDes2, tvDes21, tvDes22, tvDes23, tvDes3,
          tvM, tvM2, tvMNum, tvMNum2, tvWorkTime, tvY, tvY2, tvYNum, tvYNum2);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, surfaces a layout mismatch at bind time instead of
    // at the first later use of the absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
