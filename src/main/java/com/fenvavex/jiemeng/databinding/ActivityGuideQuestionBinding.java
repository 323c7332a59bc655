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
  public final LottieAnimationView f;

  @NonNull
  public final StepIndicatorView h;

  @NonNull
  public final TextView j;

  @NonNull
  public final ViewPager k;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  private ActivityGuideQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView f, @NonNull StepIndicatorView h, @NonNull TextView j, @NonNull ViewPager k, @NonNull TextView b, @NonNull TextView d) {
    this.rootView = rootView;
    this.f = f;
    this.h = h;
    this.j = j;
    this.k = k;
    this.b = b;
    this.d = d;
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
    View root = inflater.inflate(R.layout.activity_guide_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepIndicatorView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      return new ActivityGuideQuestionBinding((ConstraintLayout) rootView, f, h, j, k, b, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
