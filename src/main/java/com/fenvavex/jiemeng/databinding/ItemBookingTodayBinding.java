/*
 * Binds the item_booking_today layout to typed fields for its seven child views: two images, two
 * SuperTextViews and three TextViews. inflate builds the tree and passes it to bind. bind resolves
 * every child by ID before calling the private constructor, so an instance exists only when all
 * seven were found. The fields are final, so one instance stays tied to one inflated row, and
 * getRoot hands back the ConstraintLayout root.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemBookingTodayBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, the single accessor ViewBinding defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  private ItemBookingTodayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoTo,
      @NonNull ImageView ivImg, @NonNull SuperTextView stvHead, @NonNull SuperTextView stvState,
      @NonNull TextView tvCourseName, @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGoTo = ivGoTo;
    this.ivImg = ivImg;
    this.stvHead = stvHead;
    this.stvState = stvState;
    this.tvCourseName = tvCourseName;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by hand so that bind always
    // receives the row's own root rather than the parent, which inflating with attach true would
    // return.
    View root = inflater.inflate(R.layout.item_booking_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTodayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. With a layout lacking both
    // stv_head and tv_time, only stv_head is reported, because id still holds it when the break
    // happens.
    missingId: {
      id = R.id.iv_go_to;
      ImageView ivGoTo = rootView.findViewById(id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_state;
      SuperTextView stvState = rootView.findViewById(id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; any other root throws
      // ClassCastException here.
      return new ItemBookingTodayBinding((ConstraintLayout) rootView, ivGoTo, ivImg, stvHead,
          stvState, tvCourseName, tvTeacherName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
