/*
 * Gives direct access to a course container, an up/down image, a remove label and a title in the
 * item_recommend_data layout. inflate builds the views and calls bind, which looks up the four
 * children in a fixed order. The first lookup that returns null breaks out of the labeled block.
 * The recorded id is then turned into its resource name for the exception message.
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

import com.fenvavex.jiemeng.R;

public final class ItemRecommendDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id cl_course, whereas getRoot() returns the layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final TextView tvRemoveRecommend;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourse, @NonNull ImageView ivUpDown,
      @NonNull TextView tvRemoveRecommend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.ivUpDown = ivUpDown;
    this.tvRemoveRecommend = tvRemoveRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_recommend_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDataBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cl_course and iv_up_down are present but tv_remove_recommend is absent, id holds
    // R.id.tv_remove_recommend at the break. The message then names that id, and tv_title is never
    // looked up.
    missingId: {
      id = R.id.cl_course;
      ConstraintLayout clCourse = rootView.findViewById(id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = rootView.findViewById(id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tv_remove_recommend;
      TextView tvRemoveRecommend = rootView.findViewById(id);
      if (tvRemoveRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise bind throws
      // ClassCastException.
      return new ItemRecommendDataBinding((ConstraintLayout) rootView, clCourse, ivUpDown,
          tvRemoveRecommend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
