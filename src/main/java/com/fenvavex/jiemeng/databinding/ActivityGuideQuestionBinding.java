/*
 * Inflates the activity_guide_question layout, or wraps a copy already inflated, and keeps typed
 * references to its ConstraintLayout root and six child views. Both inflate overloads end in bind.
 * bind is the only caller of the private constructor, so every reference an instance holds has
 * passed a null check. Callers display getRoot and reach the children through the public fields.
 * If the layout lacks any expected id, bind throws instead of returning a partial object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.fenvavex.jiemeng.view.StepIndicatorView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

public final class ActivityGuideQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final StepIndicatorView stepView;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final TextView btnNext;

  private ActivityGuideQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieView, @NonNull StepIndicatorView stepView, @NonNull TextView tvQuestion, @NonNull ViewPager viewPager, @NonNull TextView btnPrev, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.stepView = stepView;
    this.tvQuestion = tvQuestion;
    this.viewPager = viewPager;
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still supplies its layout parameters. The attach below therefore happens at most once.
    View root = inflater.inflate(R.layout.activity_guide_question, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched. The
    // error below therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepIndicatorView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      return new ActivityGuideQuestionBinding((ConstraintLayout) rootView, lottieView, stepView, tvQuestion, viewPager, btnPrev, btnNext);
    }
    // Example: if lottie_view and step_view are present but tv_question is absent, id holds the
    // tv_question id here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
