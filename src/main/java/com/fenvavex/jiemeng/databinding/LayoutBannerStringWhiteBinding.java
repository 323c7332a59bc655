/*
 * Binds the layout_banner_string_white layout: a ConstraintLayout root and one AppCompatTextView,
 * tv. inflate produces the tree, and bind confirms tv exists before building the object, throwing
 * otherwise.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutBannerStringWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  private LayoutBannerStringWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerStringWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerStringWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_string_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so a binding is returned in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutBannerStringWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView tv = (AppCompatTextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }
      // The root cast and the tv cast both depend on the layout's view types; a mismatch throws
      // ClassCastException rather than the missing-view error.
      return new LayoutBannerStringWhiteBinding((ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
