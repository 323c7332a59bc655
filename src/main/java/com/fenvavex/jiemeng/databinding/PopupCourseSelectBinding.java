/*
 * Binds popup_course_select: a ConstraintLayout containing a RecyclerView with ID rv and a
 * TextView with ID tv_num. inflate builds the layout and hands its root to bind. bind finds rv
 * first, then tv_num, and throws a NullPointerException naming whichever is missing first.
 * Otherwise it returns a binding with both views and the root cast to ConstraintLayout.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopupCourseSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the ID rv, not under an ID that matches the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView numText;

  /**
   * Private, so instances exist only after both lookups succeed.
   */
  private PopupCourseSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView numText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so it returns the layout root, and adding it to the parent
    // is done separately.
    View root = inflater.inflate(R.layout.popup_course_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseSelectBinding bind(@NonNull View rootView) {
    int id;
    // If both IDs are missing, rv is reported, because its lookup runs first.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PopupCourseSelectBinding((ConstraintLayout) rootView, recyclerView, numText);
    }
    // Converts the numeric ID recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
