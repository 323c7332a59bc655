/*
 * Binds the layout_popup_teacher_remark layout to eight typed child fields and its
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * cl_card, iv_btn1, iv_btn2, iv_pic, outView, tv_sub_title, tv_title and v_line in that order. It
 * constructs the binding only when each lookup returns a view; the first null aborts with a
 * NullPointerException naming that ID.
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

public final class LayoutPopupTeacherRemarkBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after the cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivBtn1;

  @NonNull
  public final ImageView ivBtn2;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View outView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound by R.id.v_line and typed as plain View, so no subclass methods are available without a
   * cast.
   */
  @NonNull
  public final View vLine;

  private LayoutPopupTeacherRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ImageView ivBtn1, @NonNull ImageView ivBtn2,
      @NonNull ImageView ivPic, @NonNull View outView, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivBtn1 = ivBtn1;
    this.ivBtn2 = ivBtn2;
    this.ivPic = ivPic;
    this.outView = outView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupTeacherRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps only the layout params set in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupTeacherRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added below by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_teacher_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupTeacherRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the constructor, leaving
    // id at the failing lookup.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_btn1;
      ImageView ivBtn1 = rootView.findViewById(id);
      if (ivBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_btn2;
      ImageView ivBtn2 = rootView.findViewById(id);
      if (ivBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Every lookup returned a view. The root cast throws ClassCastException if bind received a
      // non-ConstraintLayout view.
      return new LayoutPopupTeacherRemarkBinding((ConstraintLayout) rootView, clCard, ivBtn1,
          ivBtn2, ivPic, outView, tvSubTitle, tvTitle, vLine);
    }
    // Resolves the failing ID to its resource name. For example, a missing v_line gives a message
    // ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
