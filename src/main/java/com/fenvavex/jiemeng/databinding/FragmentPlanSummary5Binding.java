/*
 * Gives typed access to the views of the fragment_plan_summary5 layout that callers need, so they
 * use fields instead of calling findViewById themselves. A caller either inflates the layout with
 * one of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up twenty-two views by id in a fixed order. It then hands all of
 * them to the private constructor, or throws naming the first one it could not find. Every field
 * is final, so a binding stays tied to the one view tree it was built from.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvavex.jiemeng.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The constructor
 * is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class FragmentPlanSummary5Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1Layout;

  @NonNull
  public final ConstraintLayout cl2Layout;

  @NonNull
  public final ConstraintLayout cl3Layout;

  @NonNull
  public final ConstraintLayout cl4Layout;

  @NonNull
  public final ConstraintLayout cl5Layout;

  @NonNull
  public final ConstraintLayout cl6Layout;

  @NonNull
  public final ConstraintLayout cl7Layout;

  @NonNull
  public final ConstraintLayout cl8Layout;

  @NonNull
  public final LottieAnimationView lavLoading;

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
  public final ZzHorizontalProgressBar pb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  /** The same views under the names the summary's last page uses. */
  @NonNull
  public final MotionLayout motionLayout1, motionLayout2, motionLayout3, motionLayout4, motionLayout5, motionLayout6, motionLayout7, motionLayout8;

  /**
   * Holds the same ZzHorizontalProgressBar object as pb, because the constructor assigns both
   * fields from one argument, so a change made through either field is seen through the other.
   */
  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  /**
   * Takes only views that bind has already checked for null. Keep the argument order in step with
   * the call in bind: many parameters share a type, so swapping two of them still compiles but
   * binds the wrong views.
   */
  private FragmentPlanSummary5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1Layout, @NonNull ConstraintLayout cl2Layout,
      @NonNull ConstraintLayout cl3Layout, @NonNull ConstraintLayout cl4Layout,
      @NonNull ConstraintLayout cl5Layout, @NonNull ConstraintLayout cl6Layout,
      @NonNull ConstraintLayout cl7Layout, @NonNull ConstraintLayout cl8Layout,
      @NonNull LottieAnimationView lavLoading, @NonNull MotionLayout ml1,
      @NonNull MotionLayout ml2, @NonNull MotionLayout ml3, @NonNull MotionLayout ml4,
      @NonNull MotionLayout ml5, @NonNull MotionLayout ml6, @NonNull MotionLayout ml7,
      @NonNull MotionLayout ml8, @NonNull ZzHorizontalProgressBar pb, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8) {
    this.rootView = rootView;
    this.cl1Layout = cl1Layout;
    this.cl2Layout = cl2Layout;
    this.cl3Layout = cl3Layout;
    this.cl4Layout = cl4Layout;
    this.cl5Layout = cl5Layout;
    this.cl6Layout = cl6Layout;
    this.cl7Layout = cl7Layout;
    this.cl8Layout = cl8Layout;
    this.lavLoading = lavLoading;
    this.ml1 = ml1;
    this.ml2 = ml2;
    this.ml3 = ml3;
    this.ml4 = ml4;
    this.ml5 = ml5;
    this.ml6 = ml6;
    this.ml7 = ml7;
    this.ml8 = ml8;
    this.pb = pb;
    this.tvTitle = tvTitle;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    // The eight motionLayout fields receive the very objects passed as ml1 to ml8, so each pair of
    // names reaches one MotionLayout.
    this.motionLayout1 = ml1; this.motionLayout2 = ml2; this.motionLayout3 = ml3; this.motionLayout4 = ml4;
    this.motionLayout5 = ml5; this.motionLayout6 = ml6; this.motionLayout7 = ml7; this.motionLayout8 = ml8;
    this.progressBar = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the tree that every other field of this binding
    // was found in.
    return rootView;
  }

  @NonNull
  public static FragmentPlanSummary5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSummary5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become layout params of the parent's type,
    // while attachToRoot stays false so the explicit addView below is the only place the root can
    // be attached.
    View root = inflater.inflate(R.layout.fragment_plan_summary5, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSummary5Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks to the throw below, and full success returns from inside the
    // block, so code after the block runs only on failure.
    missingId: {
      id = R.id.cl1;
      // The cast assumes the view with this id is a ConstraintLayout; a view of another type
      // throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout cl1Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl1Layout == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl2Layout == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl3Layout == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl4Layout == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl5Layout == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl6Layout == null) {
        break missingId;
      }

      id = R.id.cl7;
      ConstraintLayout cl7Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl7Layout == null) {
        break missingId;
      }

      id = R.id.cl8;
      ConstraintLayout cl8Layout = (ConstraintLayout) rootView.findViewById(id);
      if (cl8Layout == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = (LottieAnimationView) rootView.findViewById(id);
      if (lavLoading == null) {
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

      id = R.id.pb;
      ZzHorizontalProgressBar pb = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = (TextView) rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = (TextView) rootView.findViewById(id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      TextView tvTitle8 = (TextView) rootView.findViewById(id);
      if (tvTitle8 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-two lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new FragmentPlanSummary5Binding((ConstraintLayout) rootView, cl1Layout, cl2Layout,
          cl3Layout, cl4Layout, cl5Layout, cl6Layout, cl7Layout, cl8Layout, lavLoading, ml1, ml2,
          ml3, ml4, ml5, ml6, ml7, ml8, pb, tvTitle, tvTitle6, tvTitle7, tvTitle8);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing; it throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
