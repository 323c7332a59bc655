/*
 * Wraps the item_booking_teacher layout, holding final references to its five child views so
 * callers skip repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by ID and constructs the instance. bind also works on a tree inflated
 * elsewhere. getRoot returns the top ConstraintLayout to place on screen.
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

public final class ItemBookingTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  private ItemBookingTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoTo,
      @NonNull ImageView ivImg, @NonNull SuperTextView stvState, @NonNull TextView tvCourseName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGoTo = ivGoTo;
    this.ivImg = ivImg;
    this.stvState = stvState;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the row gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take the parent's layout params.
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_booking_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null breaks out with id naming that view. If
    // iv_go_to is found but iv_img is not, the message names iv_img and the later lookups are
    // skipped.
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBookingTeacherBinding((ConstraintLayout) rootView, ivGoTo, ivImg, stvState,
          tvCourseName, tvTime);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
