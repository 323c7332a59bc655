/*
 * Binds the layout_popup_svip_live_buy_tip layout to four typed child views plus its root. inflate
 * builds the tree and hands the root to bind. bind finds cl, iv_close, outView and view in that
 * order before constructing the binding. If any is missing, it throws a NullPointerException
 * naming the first absent ID.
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

import com.fenvavex.jiemeng.R;

public final class LayoutPopupSvipLiveBuyTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outView;

  /**
   * Bound by R.id.view and typed only as View, so callers needing a subclass must cast it
   * themselves.
   */
  @NonNull
  public final View view;

  private LayoutPopupSvipLiveBuyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull View outView,
      @NonNull View view) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.outView = outView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupSvipLiveBuyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupSvipLiveBuyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_svip_live_buy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupSvipLiveBuyTipBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, so the constructor runs only when all four views
    // exist.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and this throws ClassCastException if bind was given
      // another view type.
      return new LayoutPopupSvipLiveBuyTipBinding((ConstraintLayout) rootView, cl, ivClose, outView,
          view);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
