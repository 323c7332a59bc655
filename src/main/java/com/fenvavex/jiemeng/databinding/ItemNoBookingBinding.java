/*
 * Binds the item_no_booking layout to typed references for six child views and its
 * ConstraintLayout root. Callers get an instance only through inflate or bind, because the
 * constructor is private. inflate builds the view tree and hands it to bind, which finds each
 * child by id and fills the final fields. Each field then points into that one tree. If any child
 * id is absent, binding stops with a NullPointerException naming that id instead of returning a
 * partly filled holder.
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

public final class ItemNoBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeacherName;

  private ItemNoBookingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull SuperTextView stvHead, @NonNull TextView tvCourseName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvState, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.stvHead = stvHead;
    this.tvCourseName = tvCourseName;
    this.tvOrderTime = tvOrderTime;
    this.tvState = tvState;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached and its XML layout attributes are
   * not resolved against any parent's layout params.
   */
  @NonNull
  public static ItemNoBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params;
    // attaching happens separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_no_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoBookingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just searched. The
    // message after the block therefore names the first missing view in lookup order; for example,
    // if tv_order_time is absent, it ends with that id's resource name.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = (SuperTextView) rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = (TextView) rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new ItemNoBookingBinding((ConstraintLayout) rootView, ivImg, stvHead, tvCourseName,
          tvOrderTime, tvState, tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
