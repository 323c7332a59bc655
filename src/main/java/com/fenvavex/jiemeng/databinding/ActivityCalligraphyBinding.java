/*
 * Binds the activity_calligraphy layout to its ConstraintLayout root and the two FrameLayouts
 * fl_bottom_tools and fl_content. inflate creates the tree, and bind checks both ids before
 * building the instance, throwing a NullPointerException that names the first missing one.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ActivityCalligraphyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 底部工具栏容器
   */
  @NonNull
  public final FrameLayout flBottomTools;

  /**
   * 主要内容区域容器
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Private, so bind is the only caller and both FrameLayouts are already known to be non-null.
   */
  private ActivityCalligraphyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flBottomTools, @NonNull FrameLayout flContent) {
    this.rootLayout = rootLayout;
    this.flBottomTools = flBottomTools;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCalligraphyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the optional parent only
    // supplies layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_calligraphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalligraphyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bottom_tools;
      FrameLayout flBottomTools = rootView.findViewById(id);
      if (flBottomTools == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityCalligraphyBinding((ConstraintLayout) rootView, flBottomTools, flContent);
    }
    // id holds the last attempted lookup, so with fl_bottom_tools missing the message names it
    // even if fl_content is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
