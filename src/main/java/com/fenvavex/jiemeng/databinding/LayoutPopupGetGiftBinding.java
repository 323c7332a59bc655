/*
 * Gives typed access to the root and five views of layout_popup_get_gift: a ConstraintLayout, a
 * close ImageView, a plain View and two SuperTextView buttons. Callers either inflate the layout
 * through one of the inflate methods or pass an existing root to bind. Both paths end in the same
 * id lookups and the same private constructor. The object keeps no state beyond these final
 * references.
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

public final class LayoutPopupGetGiftBinding implements ViewBinding {
  /**
   * The bound root; getRoot returns it as a ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View outsideView;

  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final SuperTextView rightButton;

  private LayoutPopupGetGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeImage,
      @NonNull View outsideView, @NonNull SuperTextView leftButton,
      @NonNull SuperTextView rightButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.outsideView = outsideView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params sized for that
    // parent. If attachToParent is true, parent must not be null, because addView is called on it
    // next.
    View root = inflater.inflate(R.layout.layout_popup_get_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupGetGiftBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The throw after this block runs only through a break; a full pass falls through to the
    // return instead.
    missingId: {
      id = R.id.cl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This id is checked before stv_left and stv_right, so it is the one reported when it and
      // either button are absent.
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.outView;
      View outsideView = rootView.findViewById(id);
      if (outsideView == null) {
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

      return new LayoutPopupGetGiftBinding((ConstraintLayout) rootView, contentLayout, closeImage,
          outsideView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
