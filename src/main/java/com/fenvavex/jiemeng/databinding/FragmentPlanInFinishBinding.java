/*
 * Binds the fragment_plan_in_finish layout to four typed fields, two ImageViews, a
 * LottieAnimationView and a TextView, with the root held as a ConstraintLayout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks each view up by ID and
 * creates the binding only when all four are found.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvavex.jiemeng.R;

public final class FragmentPlanInFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvGoToRecord;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentPlanInFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivGoTo, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvGoToRecord) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivGoTo = ivGoTo;
    this.lottieView = lottieView;
    this.tvGoToRecord = tvGoToRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanInFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a non-null parent only supplies layout parameters; the root is
   * then added to parent when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentPlanInFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_in_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv, iv_go_to, lottieView and tv_go_to_record in that order. The first lookup that
   * returns null breaks out with id still set to that ID; for example, a layout lacking iv_go_to
   * throws naming iv_go_to even though iv was found.
   */
  @NonNull
  public static FragmentPlanInFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_go_to;
      ImageView ivGoTo = (ImageView) rootView.findViewById(id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_go_to_record;
      TextView tvGoToRecord = (TextView) rootView.findViewById(id);
      if (tvGoToRecord == null) {
        break missingId;
      }

      // The root cast requires the layout's outer view to be a ConstraintLayout, or a
      // ClassCastException results.
      return new FragmentPlanInFinishBinding((ConstraintLayout) rootView, iv, ivGoTo, lottieView,
          tvGoToRecord);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
