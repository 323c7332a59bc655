/*
 * Binds R.layout.layout_custom_pager_title_view, a ConstraintLayout root with a single
 * ShapeTextView found by R.id.tv_title. Either inflate overload ends in bind. bind throws a
 * NullPointerException naming tv_title when that view is missing; otherwise it returns a binding
 * whose fields are final.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutCustomPagerTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView titleView;

  private LayoutCustomPagerTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching waits for the addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_custom_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPagerTitleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      // findViewById also matches the root view itself, so a root carrying tv_title would satisfy
      // this lookup. The assignment throws ClassCastException if the found view is not a
      // ShapeTextView.
      ShapeTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a wrong root type surfaces only after tv_title was
      // found.
      return new LayoutCustomPagerTitleViewBinding((ConstraintLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
