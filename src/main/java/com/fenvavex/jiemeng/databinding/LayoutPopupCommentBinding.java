/*
 * Binds the four required views of layout_popup_comment, either right after inflating that layout
 * or on a tree the caller already holds. Both inflate overloads end in bind. bind checks cl, et,
 * outView and stv_btn in that order and throws on the first one absent, so a returned instance
 * never holds a null field.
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

public final class LayoutPopupCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvBtn;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has passed.
   */
  private LayoutPopupCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull AppCompatEditText et, @NonNull View outView, @NonNull SuperTextView stvBtn) {
    this.rootView = rootView;
    this.cl = cl;
    this.et = et;
    this.outView = outView;
    this.stvBtn = stvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the only attach. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried. The code after the block
    // turns that ID into a readable resource name.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = (AppCompatEditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = (SuperTextView) rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a
      // ConstraintLayout, even though every child was found.
      return new LayoutPopupCommentBinding((ConstraintLayout) rootView, cl, et, outView, stvBtn);
    }
    // id always names a missing view at this point. If et alone is missing, cl has passed and the
    // message ends in id/et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
