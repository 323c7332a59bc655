/*
 * Wraps layout_popup_guide_retain, holding its ConstraintLayout root and six child views: a
 * ConstraintLayout, two ImageViews, a plain View, a SuperTextView and a TextView. Control always
 * reaches bind, either directly for an existing hierarchy or through inflate after the layout is
 * created. bind checks each id in turn and builds the object only when every one is found. As a
 * result, all public fields are non-null and fixed for the instance's lifetime.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupGuideRetainBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same object as the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View outsideView;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final TextView cancelText;

  private LayoutPopupGuideRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView backgroundImage,
      @NonNull ImageView closeImage, @NonNull View outsideView,
      @NonNull SuperTextView actionButton, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.outsideView = outsideView;
    this.actionButton = actionButton;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupGuideRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupGuideRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Passing false and calling addView below adds the
    // root once, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_guide_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupGuideRetainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Six lookups run in field order. A root containing cl, iv_bg and iv_close but no outView
    // stops at the fourth check, so the message names outView and stv_btn and tv_cancel are never
    // searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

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

      id = R.id.stv_btn;
      SuperTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      return new LayoutPopupGuideRetainBinding((ConstraintLayout) rootView, contentLayout,
          backgroundImage, closeImage, outsideView, actionButton, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
