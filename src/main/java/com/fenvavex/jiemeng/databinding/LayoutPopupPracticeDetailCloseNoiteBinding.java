/*
 * Maps the layout_popup_practice_detail_close_noite layout onto typed final fields. The layout has
 * the same five required IDs as the two other close-dialog bindings. Inflation through either
 * inflate method ends in bind, which finds cl, iv_close, outView, stv_left and stv_right one by
 * one. bind throws for the first missing ID; when all are present, it returns an instance wrapping
 * the ConstraintLayout root.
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

public final class LayoutPopupPracticeDetailCloseNoiteBinding implements ViewBinding {
  /**
   * Returned by getRoot exactly as passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final SuperTextView rightButton;

  private LayoutPopupPracticeDetailCloseNoiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView closeImage, @NonNull View outView,
      @NonNull SuperTextView leftButton, @NonNull SuperTextView rightButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.closeImage = closeImage;
    this.outView = outView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPracticeDetailCloseNoiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, so placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPracticeDetailCloseNoiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind requires. The separate
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_practice_detail_close_noite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPracticeDetailCloseNoiteBinding bind(@NonNull View rootView) {
    // Set before every findViewById, so on failure it carries the ID that returned null.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_left;
      SuperTextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.stv_right;
      SuperTextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // All five children exist at this point. Casting the root fails with ClassCastException if
      // it is not a ConstraintLayout.
      return new LayoutPopupPracticeDetailCloseNoiteBinding((ConstraintLayout) rootView, layout,
          closeImage, outView, leftButton, rightButton);
    }
    // Example: if only outView is missing, id is R.id.outView here, and the message ends with the
    // resource name outView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
