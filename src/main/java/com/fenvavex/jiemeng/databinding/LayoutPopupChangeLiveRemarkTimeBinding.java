/*
 * Wraps the view tree of layout_popup_change_live_remark_time and exposes its ten required child
 * views as final typed fields. Callers either use inflate, which builds the tree from that layout
 * and then hands it to bind, or call bind on a tree they already have. bind looks up each ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find, so an instance
 * exists only once every view was found. The root is kept private and returned through getRoot.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupChangeLiveRemarkTimeBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed by the cast made there; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final SuperTextView stvBtnNo;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutPopupChangeLiveRemarkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etPhone, @NonNull ImageView ivTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull View outView,
      @NonNull RecyclerView rv, @NonNull SuperTextView stvBtn, @NonNull SuperTextView stvBtnNo,
      @NonNull AppCompatTextView tvPhoneTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.etPhone = etPhone;
    this.ivTop = ivTop;
    this.nestedScrollView = nestedScrollView;
    this.outView = outView;
    this.rv = rv;
    this.stvBtn = stvBtn;
    this.stvBtnNo = stvBtnNo;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupChangeLiveRemarkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes take effect only once someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupChangeLiveRemarkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies layout parameters
    // while the add happens below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_popup_change_live_remark_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupChangeLiveRemarkTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found, and later IDs are never checked. For example, if et_phone is absent, cl passes,
    // id is R.id.et_phone, and control jumps past the block.
    missingId: {
      id = R.id.cl;
      // findViewById searches the root and its descendants. A view with this ID but another class
      // throws ClassCastException here instead of reaching the null check.
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.outView;
      // outView is taken as a plain View, so no cast can fail for it; only null is checked.
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = (SuperTextView) rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stv_btn_no;
      SuperTextView stvBtnNo = (SuperTextView) rootView.findViewById(id);
      if (stvBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      AppCompatTextView tvPhoneTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutPopupChangeLiveRemarkTimeBinding((ConstraintLayout) rootView, cl, etPhone,
          ivTop, nestedScrollView, outView, rv, stvBtn, stvBtnNo, tvPhoneTitle, tvTitle);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing et_phone gives a message ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
