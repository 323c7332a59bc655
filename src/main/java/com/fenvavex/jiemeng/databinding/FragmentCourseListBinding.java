/*
 * Binds the course list layout to typed fields. It inflates the layout or takes an already
 * inflated root, then looks up a RecyclerView and a SmartRefreshLayout by ID. Both inflate
 * overloads end in bind, which fails with an exception naming the first ID it cannot find.
 * rvCourse holds the same RecyclerView reference as courseList.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  // The same views under the names the screen uses.
  @NonNull
  public final RecyclerView rvCourse;

  private FragmentCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.refreshLayout = refreshLayout;
    this.rvCourse = courseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, but attaching is done by hand below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves the first missing ID for
    // the message; rv_course is checked before srl_course.
    missingId: {
      id = R.id.rv_course;
      RecyclerView courseList = rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.srl_course;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCourseListBinding((ConstraintLayout) rootView, courseList, refreshLayout);
    }
    // getResourceName gives the full "package:type/entry" name, so the message identifies the
    // exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
