/*
 * Gives typed access to the views of the fragment_plan_summary3 layout. Either inflate overload
 * inflates that layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * A lookup that finds nothing ends bind with a NullPointerException naming that id, so a returned
 * binding has a non-null view in every field. The instance holds only these final references, all
 * into the one tree returned by getRoot.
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
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView;

public final class FragmentPlanSummary3Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which ViewBinding requires; it is the very view
   * passed to bind, cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedNumberTextView animatedTv;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lavProgress;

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
  public final MotionLayout ml9;

  @NonNull
  public final TextView tvAnimatedDes;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Parameters follow field order and must match the
   * argument order at the return in bind; many share a type, so a swap would compile but bind the
   * wrong view.
   */
  private FragmentPlanSummary3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedNumberTextView animatedTv, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout cl5, @NonNull ImageView ivTitle,
      @NonNull LottieAnimationView lavProgress, @NonNull LottieAnimationView lavUp,
      @NonNull MotionLayout ml1, @NonNull MotionLayout ml2, @NonNull MotionLayout ml3,
      @NonNull MotionLayout ml4, @NonNull MotionLayout ml5, @NonNull MotionLayout ml9,
      @NonNull TextView tvAnimatedDes, @NonNull TextView tvTimeDes, @NonNull TextView tvTimeNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animatedTv = animatedTv;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.ivTitle = ivTitle;
    this.lavProgress = lavProgress;
    this.lavUp = lavUp;
    this.ml1 = ml1;
    this.ml2 = ml2;
    this.ml3 = ml3;
    this.ml4 = ml4;
    this.ml5 = ml5;
    this.ml9 = ml9;
    this.tvAnimatedDes = tvAnimatedDes;
    this.tvTimeDes = tvTimeDes;
    this.tvTimeNum = tvTimeNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built for the root from a container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPlanSummary3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so that inflate returns the layout's own root rather than
   * parent, while parent still supplies the root's LayoutParams. When attachToParent is true the
   * root is added by hand, which needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPlanSummary3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_summary3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all nineteen children are found under rootView; findViewById searches
   * rootView and its descendants, and its result is cast to each local's type, so a view of
   * another class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static FragmentPlanSummary3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups stop at the first miss: with animatedTv and cl1 present but cl2 absent, id is
      // R.id.cl2 at the break and cl3 onward are never searched.
      id = R.id.animatedTv;
      AnimatedNumberTextView animatedTv = rootView.findViewById(id);
      if (animatedTv == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = rootView.findViewById(id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      LottieAnimationView lavProgress = rootView.findViewById(id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.lav_up;
      LottieAnimationView lavUp = rootView.findViewById(id);
      if (lavUp == null) {
        break missingId;
      }

      id = R.id.ml1;
      MotionLayout ml1 = rootView.findViewById(id);
      if (ml1 == null) {
        break missingId;
      }

      id = R.id.ml2;
      MotionLayout ml2 = rootView.findViewById(id);
      if (ml2 == null) {
        break missingId;
      }

      id = R.id.ml3;
      MotionLayout ml3 = rootView.findViewById(id);
      if (ml3 == null) {
        break missingId;
      }

      id = R.id.ml4;
      MotionLayout ml4 = rootView.findViewById(id);
      if (ml4 == null) {
        break missingId;
      }

      id = R.id.ml5;
      MotionLayout ml5 = rootView.findViewById(id);
      if (ml5 == null) {
        break missingId;
      }

      id = R.id.ml9;
      MotionLayout ml9 = rootView.findViewById(id);
      if (ml9 == null) {
        break missingId;
      }

      id = R.id.tv_animated_des;
      TextView tvAnimatedDes = rootView.findViewById(id);
      if (tvAnimatedDes == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView tvTimeDes = rootView.findViewById(id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = rootView.findViewById(id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only once every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentPlanSummary3Binding((ConstraintLayout) rootView, animatedTv, cl1, cl2, cl3,
          cl4, cl5, ivTitle, lavProgress, lavUp, ml1, ml2, ml3, ml4, ml5, ml9, tvAnimatedDes,
          tvTimeDes, tvTimeNum, tvTitle);
    }
    // getResourceName gives the full name, e.g. "com.fenvavex.jiemeng:id/cl1", so the message names
    // the absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing null is dereferenced
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
