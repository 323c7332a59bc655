/*
 * Binds the layout_popup_live_buy_success layout, whose ConstraintLayout root holds four required
 * child views. inflate creates the tree from that layout and passes its root to bind. bind looks
 * the children up in turn and builds an instance only if none is missing; otherwise it throws,
 * naming the missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupLiveBuySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvLeft;

  @NonNull
  public final SuperTextView stvRight;

  private LayoutPopupLiveBuySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull View outView, @NonNull SuperTextView stvLeft,
      @NonNull SuperTextView stvRight) {
    this.rootView = rootView;
    this.cl = cl;
    this.outView = outView;
    this.stvLeft = stvLeft;
    this.stvRight = stvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view itself, which is the root bind
    // expects; attaching, if requested, follows separately.
    View root = inflater.inflate(R.layout.layout_popup_live_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveBuySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        // A null result breaks out of the labeled block with id left at the failing view's id, so
        // the code after the block can name it.
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_left;
      SuperTextView stvLeft = rootView.findViewById(id);
      if (stvLeft == null) {
        break missingId;
      }

      id = R.id.stv_right;
      SuperTextView stvRight = rootView.findViewById(id);
      if (stvRight == null) {
        break missingId;
      }

      // This cast only happens once all four lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutPopupLiveBuySuccessBinding((ConstraintLayout) rootView, cl, outView, stvLeft,
          stvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
