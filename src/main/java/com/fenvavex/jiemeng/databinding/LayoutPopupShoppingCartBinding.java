/*
 * Gives typed access to layout_popup_shopping_cart: its ConstraintLayout root plus four children.
 * Inflating through either inflate overload ends in bind. bind checks cl, iv_top, outView and rv
 * in that order and throws a NullPointerException with the resource name of the first one it
 * cannot find. Only a fully resolved view tree yields an instance.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutPopupShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * bind assigns whatever findViewById returns for R.id.iv_top to an ImageView local, so a view of
   * another type under that ID fails there with ClassCastException.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView rv;

  private LayoutPopupShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivTop, @NonNull View outView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivTop = ivTop;
    this.outView = outView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only on request.
    View root = inflater.inflate(R.layout.layout_popup_shopping_cart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupShoppingCartBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null. With outView missing, cl and iv_top
    // are found first, and id is R.id.outView when the break fires.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reuses rootView as the root, cast to ConstraintLayout.
      return new LayoutPopupShoppingCartBinding((ConstraintLayout) rootView, cl, ivTop, outView,
          rv);
    }
    // Builds the message from the failing ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
