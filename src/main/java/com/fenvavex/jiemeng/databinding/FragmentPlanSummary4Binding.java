/*
 * Gives typed access to the views of the fragment_plan_summary4 layout, including a third-party
 * horizontal progress bar, a ShapeConstraintLayout and a Lottie view. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves thirty children by id in a fixed
 * order, then builds the binding through the private constructor with the root cast to
 * ConstraintLayout. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, and no binding is created. Every field is final and set once, all pointing into the
 * tree that getRoot returns.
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

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class FragmentPlanSummary4Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl6;

  /**
   * Unlike the other cl fields this is a ShapeConstraintLayout, so the view under R.id.cl7 must be
   * of that class for bind to return.
   */
  @NonNull
  public final ShapeConstraintLayout cl7;

  @NonNull
  public final ImageView ivEmoj1;

  @NonNull
  public final ImageView ivEmoj2;

  @NonNull
  public final ImageView ivEmoj3;

  @NonNull
  public final ImageView ivFinishTitle;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ImageView ivTitle;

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
  public final MotionLayout ml9;

  /**
   * Filled from the view with id R.id.pb, not from an id matching this field's name.
   */
  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvClockInDes;

  @NonNull
  public final TextView tvFinishDes;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. The thirty-one parameters follow field order and must
   * match the argument order at the return in bind; many share a type, so swapping two would
   * compile yet bind the wrong views.
   */
  private FragmentPlanSummary4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl6,
      @NonNull ShapeConstraintLayout cl7, @NonNull ImageView ivEmoj1, @NonNull ImageView ivEmoj2,
      @NonNull ImageView ivEmoj3, @NonNull ImageView ivFinishTitle, @NonNull ImageView ivProgressBg,
      @NonNull ImageView ivTitle, @NonNull LottieAnimationView lavUp, @NonNull MotionLayout ml1,
      @NonNull MotionLayout ml2, @NonNull MotionLayout ml3, @NonNull MotionLayout ml4,
      @NonNull MotionLayout ml5, @NonNull MotionLayout ml6, @NonNull MotionLayout ml7,
      @NonNull MotionLayout ml9, @NonNull ZzHorizontalProgressBar progressBar,
      @NonNull TextView tvClockIn, @NonNull TextView tvClockInDes, @NonNull TextView tvFinishDes,
      @NonNull TextView tvFinishNum, @NonNull TextView tvMsg, @NonNull TextView tvTimeDes,
      @NonNull TextView tvTimeNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.ivEmoj1 = ivEmoj1;
    this.ivEmoj2 = ivEmoj2;
    this.ivEmoj3 = ivEmoj3;
    this.ivFinishTitle = ivFinishTitle;
    this.ivProgressBg = ivProgressBg;
    this.ivTitle = ivTitle;
    this.lavUp = lavUp;
    this.ml1 = ml1;
    this.ml2 = ml2;
    this.ml3 = ml3;
    this.ml4 = ml4;
    this.ml5 = ml5;
    this.ml6 = ml6;
    this.ml7 = ml7;
    this.ml9 = ml9;
    this.progressBar = progressBar;
    this.tvClockIn = tvClockIn;
    this.tvClockInDes = tvClockInDes;
    this.tvFinishDes = tvFinishDes;
    this.tvFinishNum = tvFinishNum;
    this.tvMsg = tvMsg;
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
   * Passing a null parent means no container builds LayoutParams for the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPlanSummary4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with false so the call returns the layout's root instead of
   * parent, while parent, when given, still supplies the root's LayoutParams. Attaching is then
   * done by addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPlanSummary4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_summary4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every one of the thirty children to exist under rootView; findViewById searches
   * rootView and its descendants. Each result is cast to its local's type, so a view of a
   * different class under a matching id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static FragmentPlanSummary4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if cl1 through cl6
      // exist but cl7 does not, id is R.id.cl7 at the break and the image views onward are never
      // searched.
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

      id = R.id.cl6;
      ConstraintLayout cl6 = rootView.findViewById(id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.cl7;
      // The generic findViewById result is cast to ShapeConstraintLayout here, so a plain
      // ConstraintLayout under this id fails with ClassCastException.
      ShapeConstraintLayout cl7 = rootView.findViewById(id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.iv_emoj1;
      ImageView ivEmoj1 = rootView.findViewById(id);
      if (ivEmoj1 == null) {
        break missingId;
      }

      id = R.id.iv_emoj2;
      ImageView ivEmoj2 = rootView.findViewById(id);
      if (ivEmoj2 == null) {
        break missingId;
      }

      id = R.id.iv_emoj3;
      ImageView ivEmoj3 = rootView.findViewById(id);
      if (ivEmoj3 == null) {
        break missingId;
      }

      id = R.id.iv_finish_title;
      ImageView ivFinishTitle = rootView.findViewById(id);
      if (ivFinishTitle == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = rootView.findViewById(id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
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

      id = R.id.ml6;
      MotionLayout ml6 = rootView.findViewById(id);
      if (ml6 == null) {
        break missingId;
      }

      id = R.id.ml7;
      MotionLayout ml7 = rootView.findViewById(id);
      if (ml7 == null) {
        break missingId;
      }

      id = R.id.ml9;
      MotionLayout ml9 = rootView.findViewById(id);
      if (ml9 == null) {
        break missingId;
      }

      // The id is pb while the local and field are progressBar; a missing pb view is reported
      // under the name pb.
      id = R.id.pb;
      ZzHorizontalProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_clock_in;
      TextView tvClockIn = rootView.findViewById(id);
      if (tvClockIn == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_des;
      TextView tvClockInDes = rootView.findViewById(id);
      if (tvClockInDes == null) {
        break missingId;
      }

      id = R.id.tv_finish_des;
      TextView tvFinishDes = rootView.findViewById(id);
      if (tvFinishDes == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView tvFinishNum = rootView.findViewById(id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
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

      // The root cast happens only after all thirty lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentPlanSummary4Binding((ConstraintLayout) rootView, cl1, cl2, cl3, cl4, cl6,
          cl7, ivEmoj1, ivEmoj2, ivEmoj3, ivFinishTitle, ivProgressBg, ivTitle, lavUp, ml1, ml2,
          ml3, ml4, ml5, ml6, ml7, ml9, progressBar, tvClockIn, tvClockInDes, tvFinishDes,
          tvFinishNum, tvMsg, tvTimeDes, tvTimeNum, tvTitle);
    }
    // getResourceName gives the full name, e.g. "com.fenvavex.jiemeng:id/tv_msg", so the message
    // names the absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing null is dereferenced;
    // callers catching that type see the full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
