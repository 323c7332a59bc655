/*
 * Binds the activity_login_with_one_key layout, exposing only its root because no child views are
 * looked up.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

import java.util.Objects;

public final class ActivityLoginWithOneKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLoginWithOneKeyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView before bind runs.
   */
  @NonNull
  public static ActivityLoginWithOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_with_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithOneKeyBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would surface a bad root, so a null argument is
    // rejected explicitly with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityLoginWithOneKeyBinding((ConstraintLayout) rootView);
  }
}
