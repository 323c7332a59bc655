/*
 * Binds the fragment_training_camp_list layout and exposes its single RecyclerView as
 * courseRecyclerView, over a ConstraintLayout root. Callers inflate through either inflate method
 * or bind an existing view, and bind throws naming the id when the list is absent.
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

import com.fenvavex.jiemeng.R;

public final class FragmentTrainingCampListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id rv_course_list, not under the field name, so renaming the id in the layout
   * requires changing bind.
   */
  @NonNull
  public final RecyclerView courseRecyclerView;

  private FragmentTrainingCampListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseRecyclerView) {
    this.rootView = rootView;
    this.courseRecyclerView = courseRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCampListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training_camp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCampListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_course_list;
      RecyclerView courseRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      return new FragmentTrainingCampListBinding((ConstraintLayout) rootView, courseRecyclerView);
    }
    // The message is built from the id left by the failed lookup; with one lookup, that id is
    // always rv_course_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
