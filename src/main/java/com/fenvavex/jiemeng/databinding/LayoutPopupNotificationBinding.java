/*
 * Binds the layout_popup_notification resource to an object with one final field per view. inflate
 * builds the tree from the resource and passes its root to bind, which can also wrap a tree
 * inflated elsewhere. bind searches for each view by id in a fixed order and constructs the
 * binding only when all of them were found. The first missing view ends the call in a
 * NullPointerException that names it.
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

public final class LayoutPopupNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvBuyCount;

  @NonNull
  public final SuperTextView stvBuyVip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private LayoutPopupNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull View outView,
      @NonNull SuperTextView stvBuyCount, @NonNull SuperTextView stvBuyVip, @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.outView = outView;
    this.stvBuyCount = stvBuyCount;
    this.stvBuyVip = stvBuyVip;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, since the inflater has no
    // container to make layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not the parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.layout_popup_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the failed lookup. With outView and tv_title both
    // absent, id is R.id.outView and the later lookups never run.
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

      id = R.id.stv_buy_count;
      SuperTextView stvBuyCount = rootView.findViewById(id);
      if (stvBuyCount == null) {
        break missingId;
      }

      id = R.id.stv_buy_vip;
      SuperTextView stvBuyVip = rootView.findViewById(id);
      if (stvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutPopupNotificationBinding((ConstraintLayout) rootView, cl, ivClose, outView,
          stvBuyCount, stvBuyVip, tvDes, tvTitle);
    }
    // Reports the resource name, e.g. "com.fenvavex.jiemeng:id/tv_des", of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A returned binding therefore never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
