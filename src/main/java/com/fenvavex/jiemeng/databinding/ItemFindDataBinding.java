/*
 * Binds the item_find_data layout, a ConstraintLayout holding three RecyclerViews and a
 * SuperTextView, to one holder of typed fields. The inflate overloads build the tree and pass it
 * to bind. bind resolves the four children by id in declaration order and throws, naming the first
 * id not found. The holder only references the lists and the text view; it does not configure
 * them.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemFindDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvLiveCourse;

  @NonNull
  public final RecyclerView rvLiveTeacher;

  @NonNull
  public final SuperTextView stvBottom;

  private ItemFindDataBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvLiveCourse, @NonNull RecyclerView rvLiveTeacher,
      @NonNull SuperTextView stvBottom) {
    this.rootView = rootView;
    this.rvCourse = rvCourse;
    this.rvLiveCourse = rvLiveCourse;
    this.rvLiveTeacher = rvLiveTeacher;
    this.stvBottom = stvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false returns the item view rather than the parent, which bind needs, while the
    // parent still resolves its layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the order rv_course, rv_live_course, rv_live_teacher, stv_bottom. If the
      // layout lacks both rv_live_course and stv_bottom, the exception names only rv_live_course.
      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_live_course;
      RecyclerView rvLiveCourse = rootView.findViewById(id);
      if (rvLiveCourse == null) {
        break missingId;
      }

      id = R.id.rv_live_teacher;
      RecyclerView rvLiveTeacher = rootView.findViewById(id);
      if (rvLiveTeacher == null) {
        break missingId;
      }

      id = R.id.stv_bottom;
      SuperTextView stvBottom = rootView.findViewById(id);
      if (stvBottom == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-id message.
      return new ItemFindDataBinding((ConstraintLayout) rootView, rvCourse, rvLiveCourse,
          rvLiveTeacher, stvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
