/*
 * Holds typed references to the thirteen required child views of the item_remark_list layout,
 * whose root is a ShapeConstraintLayout. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up every child by id in a fixed order, and either builds the binding or
 * throws naming the first id it could not find. Callers then read the public final fields and
 * getRoot instead of repeating findViewById on the item view.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemRemarkListBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; every public field is
   * a view found under it in bind.
   */
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final SuperTextView btnRemark;

  @NonNull
  public final ShapeConstraintLayout clTeacherRemark;

  /**
   * Bound to the view whose id is iv, so unlike the other fields its name does not follow its id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvTeacherHead;

  @NonNull
  public final SuperTextView stvToTeacherRemark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoToDetail;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeOutTip;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter.
   */
  private ItemRemarkListBinding(@NonNull ShapeConstraintLayout root, @NonNull SuperTextView btnRemark,
      @NonNull ShapeConstraintLayout clTeacherRemark, @NonNull ImageView image,
      @NonNull ImageView ivNew, @NonNull SuperTextView stvHead, @NonNull SuperTextView stvTeacherHead,
      @NonNull SuperTextView stvToTeacherRemark, @NonNull TextView tvContent,
      @NonNull TextView tvGoToDetail, @NonNull TextView tvHistory, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeOutTip) {
    this.root = root;
    this.btnRemark = btnRemark;
    this.clTeacherRemark = clTeacherRemark;
    this.image = image;
    this.ivNew = ivNew;
    this.stvHead = stvHead;
    this.stvTeacherHead = stvTeacherHead;
    this.stvToTeacherRemark = stvToTeacherRemark;
    this.tvContent = tvContent;
    this.tvGoToDetail = tvGoToDetail;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeOutTip = tvTimeOutTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemRemarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent without adding it. Attaching through addView below means bind always receives
    // the layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_remark_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the id that failed and
    // later lookups are skipped. Example: if the layout lacks tv_time, the first eleven lookups
    // succeed, the twelfth breaks with id equal to R.id.tv_time, and the exception names tv_time
    // even if tv_time_out_tip is also missing.
    missingId: {
      id = R.id.btn_remark;
      // findViewById casts to the declared variable type, so a view with this id but of another
      // type throws ClassCastException here instead of taking the missing-id path.
      SuperTextView btnRemark = rootView.findViewById(id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.cl_teacher_remark;
      ShapeConstraintLayout clTeacherRemark = rootView.findViewById(id);
      if (clTeacherRemark == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_teacher_head;
      SuperTextView stvTeacherHead = rootView.findViewById(id);
      if (stvTeacherHead == null) {
        break missingId;
      }

      id = R.id.stv_to_teacher_remark;
      SuperTextView stvToTeacherRemark = rootView.findViewById(id);
      if (stvToTeacherRemark == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_to_detail;
      TextView tvGoToDetail = rootView.findViewById(id);
      if (tvGoToDetail == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_out_tip;
      TextView tvTimeOutTip = rootView.findViewById(id);
      if (tvTimeOutTip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null; the cast requires the root of the
      // layout to be a ShapeConstraintLayout.
      return new ItemRemarkListBinding((ShapeConstraintLayout) rootView, btnRemark,
          clTeacherRemark, image, ivNew, stvHead, stvTeacherHead, stvToTeacherRemark, tvContent,
          tvGoToDetail, tvHistory, tvName, tvTime, tvTimeOutTip);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
