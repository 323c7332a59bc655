/*
 * Gives typed access to the views of the layout_popup_points layout, whose root is a
 * NestedScrollView rather than a ConstraintLayout. The inflate methods inflate that layout and
 * pass its root to bind. bind checks seven required children, from iv_back through tv_tip, in
 * order. It either returns a binding that holds all of them or throws for the first one that is
 * absent. Field references are final and are set only in the private constructor.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupPointsBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView; the root's own type is checked only by the cast in
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Declared as a Lottie animation view even though its ID reads as an image. Code that uses this
   * field must go through the LottieAnimationView API.
   */
  @NonNull
  public final LottieAnimationView backgroundAnimation;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final SuperTextView sureButton;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView tipText;

  private LayoutPopupPointsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImage, @NonNull LottieAnimationView backgroundAnimation,
      @NonNull ImageView titleImage, @NonNull SuperTextView sureButton,
      @NonNull TextView numText, @NonNull TextView ruleText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backgroundAnimation = backgroundAnimation;
    this.titleImage = titleImage;
    this.sureButton = sureButton;
    this.numText = numText;
    this.ruleText = ruleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps no parent-derived layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's NestedScrollView and
    // not the parent. If attachToParent is true with a null parent, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_popup_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPointsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a view is missing it points at that view's ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      LottieAnimationView backgroundAnimation = rootView.findViewById(id);
      if (backgroundAnimation == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new LayoutPopupPointsBinding((NestedScrollView) rootView, backImage,
          backgroundAnimation, titleImage, sureButton, numText, ruleText, tipText);
    }
    // Example: if iv_back is absent, the first check breaks with id equal to R.id.iv_back, and no
    // later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
