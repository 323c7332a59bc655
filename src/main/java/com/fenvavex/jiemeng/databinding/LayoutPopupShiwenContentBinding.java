/*
 * Wraps layout_popup_shiwen_content as a binding that holds its ConstraintLayout root and five
 * child views in final fields. Both inflate overloads inflate the layout and hand the result to
 * bind, which is also the entry point for a view inflated elsewhere. bind looks up clPanel,
 * iv_close, iv_shiwen_s2t, outView and tv_shiwen_content in that order. The first one not found
 * ends the call with a NullPointerException giving that ID's resource name.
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

public final class LayoutPopupShiwenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShiwenS2t;

  @NonNull
  public final View outView;

  @NonNull
  public final TextView tvShiwenContent;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private LayoutPopupShiwenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull ImageView ivClose,
      @NonNull ImageView ivShiwenS2t, @NonNull View outView, @NonNull TextView tvShiwenContent) {
    this.rootView = rootView;
    this.clPanel = clPanel;
    this.ivClose = ivClose;
    this.ivShiwenS2t = ivShiwenS2t;
    this.outView = outView;
    this.tvShiwenContent = tvShiwenContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupShiwenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupShiwenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout root itself; attachment is done separately, so
    // the return value does not change with attachToParent.
    View root = inflater.inflate(R.layout.layout_popup_shiwen_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupShiwenContentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The label lets every failed check jump to the throw while id still holds the ID being looked
    // up, so no later assignment overwrites it.
    missingId: {
      id = R.id.clPanel;
      ConstraintLayout clPanel = rootView.findViewById(id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_shiwen_s2t;
      ImageView ivShiwenS2t = rootView.findViewById(id);
      if (ivShiwenS2t == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.tv_shiwen_content;
      TextView tvShiwenContent = rootView.findViewById(id);
      if (tvShiwenContent == null) {
        break missingId;
      }

      // The root is cast, so bind needs a ConstraintLayout as rootView.
      return new LayoutPopupShiwenContentBinding((ConstraintLayout) rootView, clPanel, ivClose,
          ivShiwenS2t, outView, tvShiwenContent);
    }
    // getResourceName returns a package:type/entry string, which ends in id/iv_close when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
