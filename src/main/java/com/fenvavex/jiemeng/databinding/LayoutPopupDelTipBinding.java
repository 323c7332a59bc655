/*
 * Binds layout_popup_del_tip, whose root must be a ConstraintLayout holding five required views:
 * cl, iv_close, outView, stv_left and stv_right. inflate builds the tree, attaches it only when
 * asked, and always finishes in bind. bind checks the IDs in that order and throws a
 * NullPointerException for the first one missing, so every public field of a returned instance is
 * non-null.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupDelTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvLeft;

  @NonNull
  public final SuperTextView stvRight;

  /**
   * Private constructor; bind supplies every argument only after its null check passed.
   */
  private LayoutPopupDelTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivClose, @NonNull View outView, @NonNull SuperTextView stvLeft,
      @NonNull SuperTextView stvRight) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.outView = outView;
    this.stvLeft = stvLeft;
    this.stvRight = stvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupDelTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupDelTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape layout parameters,
    // and addView runs only when requested. attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.layout_popup_del_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupDelTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break reports exactly the view that failed. For
    // example, with stv_left absent, cl, iv_close and outView pass, id holds R.id.stv_left, and
    // stv_right is not checked.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_left;
      SuperTextView stvLeft = (SuperTextView) rootView.findViewById(id);
      if (stvLeft == null) {
        break missingId;
      }

      id = R.id.stv_right;
      SuperTextView stvRight = (SuperTextView) rootView.findViewById(id);
      if (stvRight == null) {
        break missingId;
      }

      // The root is cast last. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here despite every child being present.
      return new LayoutPopupDelTipBinding((ConstraintLayout) rootView, cl, ivClose, outView,
          stvLeft, stvRight);
    }
    // Only a break reaches this point. getResourceName turns the failed ID into package:type/entry
    // form, so a missing stv_left is named as id/stv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
