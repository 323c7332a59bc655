/*
 * Binds the views of the layout_popup_practice_detail_close_live_course layout to final fields. It
 * requires the same five IDs as the buy-VIP and noite bindings but inflates its own layout. The
 * inflate methods delegate to bind, and bind resolves cl, iv_close, outView, stv_left and
 * stv_right in that order. The first missing ID is named in a NullPointerException; if all are
 * found, the root is cast to ConstraintLayout and wrapped.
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

public final class LayoutPopupPracticeDetailCloseLiveCourseBinding implements ViewBinding {
  /**
   * Root view kept only to be returned by getRoot.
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

  private LayoutPopupPracticeDetailCloseLiveCourseBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPopupPracticeDetailCloseLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPracticeDetailCloseLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return this layout's root, not the parent, so attachToRoot stays false. When
    // attachToParent is true, a null parent makes the following addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_popup_practice_detail_close_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPracticeDetailCloseLiveCourseBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the code after the block knows which view
    // failed.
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

      // Only reached once all five checks pass. The cast throws ClassCastException for a root of
      // another type.
      return new LayoutPopupPracticeDetailCloseLiveCourseBinding((ConstraintLayout) rootView, layout,
          closeImage, outView, leftButton, rightButton);
    }
    // Example: if iv_close is absent, the block exits with id equal to R.id.iv_close, and outView
    // and the two buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
