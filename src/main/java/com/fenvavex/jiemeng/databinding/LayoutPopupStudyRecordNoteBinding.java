/*
 * Binds the views of the layout_popup_study_record_note layout to typed fields, including a
 * CheckBox and two NumberPicker widgets from the com.shawnlin library. inflate creates the tree
 * and hands its root to bind. bind resolves twelve child IDs one by one, stores them through the
 * private constructor, and returns the new binding. If any ID is absent, bind never builds a
 * partial binding. It throws a NullPointerException that carries the resource name of the first ID
 * it failed to find.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.shawnlin.numberpicker.NumberPicker;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupStudyRecordNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * Looked up by R.id.number1. It is a separate widget from number2, so each picker keeps its own
   * value and settings.
   */
  @NonNull
  public final NumberPicker number1;

  @NonNull
  public final NumberPicker number2;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvSure;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final TextView tvTitle;

  private LayoutPopupStudyRecordNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cb, @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull NumberPicker number1,
      @NonNull NumberPicker number2, @NonNull View outView, @NonNull SuperTextView stvSure,
      @NonNull TextView tvCancel, @NonNull TextView tvCb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.cl = cl;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.number1 = number1;
    this.number2 = number2;
    this.outView = outView;
    this.stvSure = stvSure;
    this.tvCancel = tvCancel;
    this.tvCb = tvCb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance each call. This is the view a caller adds to a
    // window or popup.
    return rootView;
  }

  @NonNull
  public static LayoutPopupStudyRecordNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root's own layout params come only
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupStudyRecordNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here because attaching is always done by the
    // addView call below. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.layout_popup_study_record_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupStudyRecordNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.cb;
      // Lookups run in a fixed order, so if both cb and tv_title were missing, only cb would be
      // reported.
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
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

      id = R.id.number1;
      NumberPicker number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      NumberPicker number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cb;
      TextView tvCb = rootView.findViewById(id);
      if (tvCb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve views were found. The root must itself be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new LayoutPopupStudyRecordNoteBinding((ConstraintLayout) rootView, cb, cl, clInfo,
          ivClose, ivTop, number1, number2, outView, stvSure, tvCancel, tvCb, tvTitle);
    }
    // id still holds the failing lookup's ID, which is turned into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
