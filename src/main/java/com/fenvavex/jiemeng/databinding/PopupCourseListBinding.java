/*
 * Binds popup_course_list, whose layout is a single RecyclerView root with no child IDs to look
 * up. bind only null-checks and casts the root. It stores the root twice, as rootView for getRoot
 * and as the public recyclerView field, both the same object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

import java.util.Objects;

public final class PopupCourseListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupCourseListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the RecyclerView itself.
    View root = inflater.inflate(R.layout.popup_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report. A null root is rejected here with the
    // message "rootView" instead of a resource name.
    Objects.requireNonNull(rootView, "rootView");
    // Any root type other than RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PopupCourseListBinding((RecyclerView) rootView, recyclerView);
  }
}
