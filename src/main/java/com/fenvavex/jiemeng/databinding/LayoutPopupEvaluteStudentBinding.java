/*
 * Holds direct references to six views of the popup layout layout_popup_evalute_student, including
 * an AppCompatEditText and two SuperTextView buttons, plus its ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each view up by id under the root and hands the results to
 * the private constructor. bind also works on a hierarchy inflated elsewhere. All references are
 * final and set once. Binding either yields a fully populated instance or throws, so no field is
 * null afterwards.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupEvaluteStudentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View outsideView;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final SuperTextView cancelButton;

  private LayoutPopupEvaluteStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout editLayout,
      @NonNull AppCompatEditText editText, @NonNull View outsideView,
      @NonNull SuperTextView confirmButton, @NonNull SuperTextView cancelButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editLayout = editLayout;
    this.editText = editText;
    this.outsideView = outsideView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupEvaluteStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupEvaluteStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false stops it
    // from attaching. Attaching happens by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_evalute_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupEvaluteStudentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in the order cl, cl_et, et, outView, stv_btn, stv_btn_no. If cl and cl_et exist
    // but et does not, id still holds R.id.et at the break and the message names it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cl_et;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.outView;
      View outsideView = rootView.findViewById(id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.stv_btn_no;
      SuperTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutPopupEvaluteStudentBinding((ConstraintLayout) rootView, contentLayout,
          editLayout, editText, outsideView, confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
