/*
 * Holds typed references to the views of the layout_popup_practice_detail_close_buy_vip layout.
 * Both inflate paths finish in bind, which looks up five required children in order: cl, iv_close,
 * outView, stv_left and stv_right. It returns an instance only if every one is found and the root
 * is a ConstraintLayout; otherwise it throws, naming the first missing ID.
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

public final class LayoutPopupPracticeDetailCloseBuyVipBinding implements ViewBinding {
  /**
   * The view given to bind, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View outView;

  /**
   * Both button fields need the stv IDs to resolve to SuperTextView instances; the assignment does
   * not accept a plain TextView.
   */
  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final SuperTextView rightButton;

  private LayoutPopupPracticeDetailCloseBuyVipBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPopupPracticeDetailCloseBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPracticeDetailCloseBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back this layout's root for bind. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_practice_detail_close_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPracticeDetailCloseBuyVipBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so it identifies the failing view on a break.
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

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutPopupPracticeDetailCloseBuyVipBinding((ConstraintLayout) rootView, layout,
          closeImage, outView, leftButton, rightButton);
    }
    // Example: if stv_left is missing, id equals R.id.stv_left, and stv_right is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
