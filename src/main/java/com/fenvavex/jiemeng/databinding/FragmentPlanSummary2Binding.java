/*
 * Holds typed references to the views of the fragment_plan_summary2 layout, all filled in one pass
 * by bind. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind looks up 18 child views by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names that id. Only when all of them are found does it call
 * the private constructor, which stores them in final fields, so a returned binding never has a
 * null view field.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentPlanSummary2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * The view with id cl_msg must be a ShapeConstraintLayout from the com.hjq.shape library, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clMsg;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LottieAnimationView lavSun;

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
  public final MotionLayout ml9;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the order in which bind passes the views. Several share a type, so
   * a swap would still compile.
   */
  private FragmentPlanSummary2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ShapeConstraintLayout clMsg,
      @NonNull ImageView ivCup, @NonNull ImageView ivTip, @NonNull LottieAnimationView lavSun,
      @NonNull LottieAnimationView lavUp, @NonNull MotionLayout ml1, @NonNull MotionLayout ml2,
      @NonNull MotionLayout ml3, @NonNull MotionLayout ml4, @NonNull MotionLayout ml5,
      @NonNull MotionLayout ml6, @NonNull MotionLayout ml9, @NonNull TextView tvDayNum,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clMsg = clMsg;
    this.ivCup = ivCup;
    this.ivTip = ivTip;
    this.lavSun = lavSun;
    this.lavUp = lavUp;
    this.ml1 = ml1;
    this.ml2 = ml2;
    this.ml3 = ml3;
    this.ml4 = ml4;
    this.ml5 = ml5;
    this.ml6 = ml6;
    this.ml9 = ml9;
    this.tvDayNum = tvDayNum;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSummary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root rather than parent, which is the view
    // bind has to search.
    View root = inflater.inflate(R.layout.fragment_plan_summary2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSummary2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this labeled block to the throw below, with id left at
    // the failing id. For example, a layout without tv_msg fails after 16 successful lookups, and
    // tv_title is never searched.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = (ConstraintLayout) rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ShapeConstraintLayout clMsg = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = (ImageView) rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.lav_sun;
      LottieAnimationView lavSun = (LottieAnimationView) rootView.findViewById(id);
      if (lavSun == null) {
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

      id = R.id.ml9;
      MotionLayout ml9 = (MotionLayout) rootView.findViewById(id);
      if (ml9 == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = (TextView) rootView.findViewById(id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other class throws
      // ClassCastException even when every child was found.
      return new FragmentPlanSummary2Binding((ConstraintLayout) rootView, animationView, cl1, cl2,
          clMsg, ivCup, ivTip, lavSun, lavUp, ml1, ml2, ml3, ml4, ml5, ml6, ml9, tvDayNum, tvMsg,
          tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
