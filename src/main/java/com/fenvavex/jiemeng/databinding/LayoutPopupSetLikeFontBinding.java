/*
 * Binds the layout layout_popup_set_like_font to typed references for its root and seven child
 * views. Callers either inflate the layout through one of the inflate overloads, which both lead
 * into bind, or pass an already inflated view straight to bind. bind resolves each child by ID in
 * a fixed order. It builds an instance only when every lookup succeeds, and otherwise throws
 * naming the first absent ID. The fields are final and set once in the private constructor, so a
 * binding always points at one view tree.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupSetLikeFontBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final SuperTextView stvBtnNoClick;

  private LayoutPopupSetLikeFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull View outView, @NonNull RecyclerView rv, @NonNull SuperTextView stvBtn,
      @NonNull SuperTextView stvBtnNoClick) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.outView = outView;
    this.rv = rv;
    this.stvBtn = stvBtn;
    this.stvBtnNoClick = stvBtnNoClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupSetLikeFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupSetLikeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, and makes inflate return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_popup_set_like_font, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupSetLikeFontBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // A break from any check skips the return and leaves id equal to the lookup that failed. For
    // example, if iv_top is absent, cl and iv_close are found first, id holds R.id.iv_top, and the
    // message names it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stv_btn_no_click;
      SuperTextView stvBtnNoClick = rootView.findViewById(id);
      if (stvBtnNoClick == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutPopupSetLikeFontBinding((ConstraintLayout) rootView, cl, ivClose, ivTop,
          outView, rv, stvBtn, stvBtnNoClick);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
