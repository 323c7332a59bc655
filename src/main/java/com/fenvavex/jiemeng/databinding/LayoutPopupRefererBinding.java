/*
 * Gives typed access to the views of layout_popup_referer. Both inflate overloads pass the
 * inflated root to bind. bind looks up three child views by id in a fixed order and returns a
 * binding only when all three are found. The root itself serves as container, and ivReferer is the
 * same ImageView object as refererIcon.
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

import com.fenvavex.jiemeng.R;

public final class LayoutPopupRefererBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView refererIcon;

  @NonNull
  public final ImageView refererCloseIcon;

  @NonNull
  public final TextView refererName;

  // The same views under the names the screen uses.
  @NonNull
  public final ImageView ivReferer;

  private LayoutPopupRefererBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView refererIcon,
      @NonNull ImageView refererCloseIcon, @NonNull TextView refererName) {
    this.rootView = rootView;
    this.container = container;
    this.refererIcon = refererIcon;
    this.refererCloseIcon = refererCloseIcon;
    this.refererName = refererName;
    this.ivReferer = refererIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRefererBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRefererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and addView below does the
    // attaching. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_popup_referer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRefererBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so container and getRoot() are the same object. A
      // root that is not a ConstraintLayout fails with ClassCastException before any id is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_referer;
      ImageView refererIcon = (ImageView) rootView.findViewById(id);
      if (refererIcon == null) {
        break missingId;
      }

      id = R.id.iv_referer_close;
      ImageView refererCloseIcon = (ImageView) rootView.findViewById(id);
      if (refererCloseIcon == null) {
        break missingId;
      }

      id = R.id.tv_referer_name;
      TextView refererName = (TextView) rootView.findViewById(id);
      if (refererName == null) {
        break missingId;
      }

      return new LayoutPopupRefererBinding((ConstraintLayout) rootView, container, refererIcon,
          refererCloseIcon, refererName);
    }
    // Example: if iv_referer is present and iv_referer_close is absent, id still holds
    // R.id.iv_referer_close. The message names that id, and tv_referer_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
