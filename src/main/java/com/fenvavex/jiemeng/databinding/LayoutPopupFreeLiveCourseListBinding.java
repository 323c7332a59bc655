/*
 * Binds the popup layout layout_popup_free_live_course_list, holding its ConstraintLayout root and
 * five child views: a ConstraintLayout, a plain View, a RecyclerView and two TextViews. inflate
 * creates the hierarchy and delegates to bind, which finds each child by id and passes them all to
 * the private constructor. Every field is final and checked non-null in bind, so callers can use
 * them without null checks for the life of the instance.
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

public final class LayoutPopupFreeLiveCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondaryText;

  private LayoutPopupFreeLiveCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View outsideView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.outsideView = outsideView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFreeLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFreeLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the root is added exactly once, by the addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_popup_free_live_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFreeLiveCourseListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Checks run cl, outView, rv, tv, tv1. With rv missing, the labelled break leaves id at
    // R.id.rv, so the later ids are never looked up.
    missingId: {
      id = R.id.cl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.outView;
      View outsideView = rootView.findViewById(id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      return new LayoutPopupFreeLiveCourseListBinding((ConstraintLayout) rootView, contentLayout,
          outsideView, recyclerView, titleText, secondaryText);
    }
    // Resolving the id to its resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
