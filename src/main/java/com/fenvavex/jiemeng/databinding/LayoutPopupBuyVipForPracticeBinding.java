/*
 * Gives typed access to the views of the layout_popup_buy_vip_for_practice layout, whose root is a
 * ConstraintLayout. inflate builds and optionally attaches the tree, then bind looks up five child
 * views by id and stores them in final fields. The first missing id aborts binding with a
 * NullPointerException that names it.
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

public final class LayoutPopupBuyVipForPracticeBinding implements ViewBinding {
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

  /**
   * Only reachable from bind, so each argument is a view that a lookup has already found.
   */
  private LayoutPopupBuyVipForPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull View outView,
      @NonNull SuperTextView stvBuyCount, @NonNull SuperTextView stvBuyVip) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.outView = outView;
    this.stvBuyCount = stvBuyCount;
    this.stvBuyVip = stvBuyVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBuyVipForPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBuyVipForPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; with attachToParent true, the root is added to
    // parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_popup_buy_vip_for_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBuyVipForPracticeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run in the order cl, iv_close, outView, stv_buy_count, stv_buy_vip. If several views
    // are absent, the error names whichever comes first in that list.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must be
      // given this layout's root.
      return new LayoutPopupBuyVipForPracticeBinding((ConstraintLayout) rootView, cl, ivClose,
          outView, stvBuyCount, stvBuyVip);
    }
    // Only reached after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
