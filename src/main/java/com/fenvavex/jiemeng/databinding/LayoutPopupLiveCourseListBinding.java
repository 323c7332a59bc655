/*
 * Binds the layout_popup_live_course_list layout: a ConstraintLayout root with a nested
 * ConstraintLayout, an ImageView, a plain View and a RecyclerView. inflate builds the tree, and
 * bind looks up the four children by id in declaration order. bind throws with the first missing
 * id's name, so an instance exists only when all four were found.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutPopupLiveCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView rv;

  private LayoutPopupLiveCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivTop, @NonNull View outView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivTop = ivTop;
    this.outView = outView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_live_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        // findViewById searches the root and all its descendants, so these views need not be
        // direct children of the root.
        break missingId;
      }

      // The root cast runs last; a non-ConstraintLayout root throws ClassCastException only after
      // every child lookup has passed.
      return new LayoutPopupLiveCourseListBinding((ConstraintLayout) rootView, cl, ivTop, outView,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
