/*
 * Gives typed access to the seven child views of layout_popup_set_like_font_again_make_sure: a
 * container, two ImageViews, an outView, two SuperTextView buttons and a TextView. Both inflate
 * overloads inflate that layout detached, add it to parent only when asked, and pass the root to
 * bind. bind searches cl, iv_close, iv_top, outView, stv_cancel, stv_sure and tv in that order. It
 * returns a binding only when all seven are found, and otherwise throws naming the first missing
 * id.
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

public final class LayoutPopupSetLikeFontAgainMakeSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView sureButton;

  @NonNull
  public final TextView contentText;

  private LayoutPopupSetLikeFontAgainMakeSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView closeIcon, @NonNull ImageView topIcon,
      @NonNull View outView, @NonNull SuperTextView cancelButton,
      @NonNull SuperTextView sureButton, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.topIcon = topIcon;
    this.outView = outView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupSetLikeFontAgainMakeSureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupSetLikeFontAgainMakeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching happens below via
    // addView, which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_popup_set_like_font_again_make_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupSetLikeFontAgainMakeSureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topIcon = (ImageView) rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperTextView cancelButton = (SuperTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView sureButton = (SuperTextView) rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv;
      // The cast fails with ClassCastException if the view under that id is not a TextView. Only a
      // null result reaches the missing-view message.
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast here, so a root that is
      // not a ConstraintLayout fails after the searches.
      return new LayoutPopupSetLikeFontAgainMakeSureBinding((ConstraintLayout) rootView, container,
          closeIcon, topIcon, outView, cancelButton, sureButton, contentText);
    }
    // Example: if iv_top and stv_sure are both absent, the search stops at iv_top, so only
    // R.id.iv_top appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
