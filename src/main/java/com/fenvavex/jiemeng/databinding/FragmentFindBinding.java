/*
 * Binds the fragment_find layout into final public fields: a NestedScrollView, three RecyclerViews
 * and six TextViews. inflate builds the view tree from the layout and hands its root to bind, and
 * bind can also be called directly on an existing root. Lookups run in the order the fields are
 * declared. The object is constructed only after all ten views are found, so a partly bound
 * instance never exists.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lists and text views are all searched from the root, not from inside this scroll view.
   * Moving them between containers in the layout therefore does not affect bind, as long as their
   * ids stay the same.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvLiveCourse;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvTeacherMore;

  @NonNull
  public final TextView itemPhotoRecognize;

  @NonNull
  public final TextView itemCalligraphy;

  @NonNull
  public final TextView itemJizi;

  @NonNull
  public final TextView itemPractice;

  private FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvLiveCourse, @NonNull RecyclerView rvTeacher, @NonNull TextView tvCourseMore, @NonNull TextView tvTeacherMore, @NonNull TextView itemPhotoRecognize, @NonNull TextView itemCalligraphy, @NonNull TextView itemJizi, @NonNull TextView itemPractice) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.rvCourse = rvCourse;
    this.rvLiveCourse = rvLiveCourse;
    this.rvTeacher = rvTeacher;
    this.tvCourseMore = tvCourseMore;
    this.tvTeacherMore = tvTeacherMore;
    this.itemPhotoRecognize = itemPhotoRecognize;
    this.itemCalligraphy = itemCalligraphy;
    this.itemJizi = itemJizi;
    this.itemPractice = itemPractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no layout params from a parent and is not
    // attached anywhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type.
    // attachToRoot stays false so that the view is added only once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out and skips the constructor. Control then falls
    // through to the error path, with id holding the resource that failed.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_more;
      TextView tvCourseMore = rootView.findViewById(id);
      if (tvCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_teacher_more;
      TextView tvTeacherMore = rootView.findViewById(id);
      if (tvTeacherMore == null) {
        break missingId;
      }

      id = R.id.item_photo_recognize;
      TextView itemPhotoRecognize = rootView.findViewById(id);
      if (itemPhotoRecognize == null) {
        break missingId;
      }

      id = R.id.item_calligraphy;
      TextView itemCalligraphy = rootView.findViewById(id);
      if (itemCalligraphy == null) {
        break missingId;
      }

      id = R.id.item_jizi;
      TextView itemJizi = rootView.findViewById(id);
      if (itemJizi == null) {
        break missingId;
      }

      id = R.id.item_practice;
      TextView itemPractice = rootView.findViewById(id);
      if (itemPractice == null) {
        break missingId;
      }

      return new FragmentFindBinding((ConstraintLayout) rootView, scrollView, rvCourse, rvLiveCourse, rvTeacher, tvCourseMore, tvTeacherMore, itemPhotoRecognize, itemCalligraphy, itemJizi, itemPractice);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. For
    // example, a missing rv_teacher is reported by that name after scroll_view, rv_course and
    // rv_live_course were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
