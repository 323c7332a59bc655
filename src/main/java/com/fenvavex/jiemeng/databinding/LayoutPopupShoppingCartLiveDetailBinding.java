/*
 * Maps layout_popup_shopping_cart_live_detail onto a binding with its ConstraintLayout root and
 * six children, two of them ShapeTextView instances. The two inflate methods share one path:
 * inflate without attaching, optionally add the root to parent, then bind. bind resolves cl,
 * cl_bottom_bar, outView, rv, tv_no_to_pay and tv_to_pay in order. An instance exists only when
 * all six are found; otherwise a NullPointerException reports the first absent ID by resource
 * name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupShoppingCartLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Resolved from R.id.cl_bottom_bar and, like every field, fixed at construction.
   */
  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvNoToPay and tvToPay come from separate lookups of tv_no_to_pay and tv_to_pay, and each must
   * be present for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvNoToPay;

  @NonNull
  public final ShapeTextView tvToPay;

  /**
   * Called only from bind, with views already checked for null.
   */
  private LayoutPopupShoppingCartLiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottomBar, @NonNull View outView,
      @NonNull RecyclerView rv, @NonNull ShapeTextView tvNoToPay, @NonNull ShapeTextView tvToPay) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBottomBar = clBottomBar;
    this.outView = outView;
    this.rv = rv;
    this.tvNoToPay = tvNoToPay;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupShoppingCartLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupShoppingCartLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, not parent, which
    // is what bind is given.
    View root = inflater.inflate(R.layout.layout_popup_shopping_cart_live_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupShoppingCartLiveDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id at the ID that came back null. For example, if tv_to_pay is missing
    // after the five earlier lookups succeed, id is R.id.tv_to_pay.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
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

      id = R.id.tv_no_to_pay;
      ShapeTextView tvNoToPay = rootView.findViewById(id);
      if (tvNoToPay == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      ShapeTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast.
      return new LayoutPopupShoppingCartLiveDetailBinding((ConstraintLayout) rootView, cl,
          clBottomBar, outView, rv, tvNoToPay, tvToPay);
    }
    // Reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
