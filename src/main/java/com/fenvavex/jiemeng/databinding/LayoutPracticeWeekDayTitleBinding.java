/*
 * Generated view binding for the layout_practice_week_day_title layout, which exposes only its
 * root ConstraintLayout and no child views. Both inflate overloads end in bind, which wraps a view
 * that is already inflated; the one-argument form inflates with no parent and never attaches.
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

public final class LayoutPracticeWeekDayTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPracticeWeekDayTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeWeekDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPracticeWeekDayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_practice_week_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPracticeWeekDayTitleBinding bind(@NonNull View rootView) {
    // The root view must be a ConstraintLayout, or this cast throws.
    return new LayoutPracticeWeekDayTitleBinding((ConstraintLayout) rootView);
  }
}
