/*
 * Gives typed access to the views of the layout_popup_buy_for_money layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind, which searches the tree for thirteen
 * child views by id, from cl down to tv_tip3, and wraps them in an instance whose public fields
 * are final. The first id not found aborts the whole bind with a NullPointerException naming it,
 * so callers never see a partly filled binding. One field uses the app's own
 * AnimatedNumberTextView type, so the view the layout declares at that id must be of that class.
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
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView;

public final class LayoutPopupBuyForMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSelectPayType;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvBtnPay;

  @NonNull
  public final SuperTextView stvWx;

  @NonNull
  public final SuperTextView stvZfb;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final AnimatedNumberTextView tvPayPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  /**
   * Private; bind is the only caller and passes views already known to be present.
   */
  private LayoutPopupBuyForMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clSelectPayType,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivTop, @NonNull View outView,
      @NonNull SuperTextView stvBtnPay, @NonNull SuperTextView stvWx,
      @NonNull SuperTextView stvZfb, @NonNull TextView tvDiscountPrice,
      @NonNull AnimatedNumberTextView tvPayPrice, @NonNull TextView tvPriceTip,
      @NonNull TextView tvTip1, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.cl = cl;
    this.clSelectPayType = clSelectPayType;
    this.clTop = clTop;
    this.ivTop = ivTop;
    this.outView = outView;
    this.stvBtnPay = stvBtnPay;
    this.stvWx = stvWx;
    this.stvZfb = stvZfb;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBuyForMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBuyForMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the explicit addView below does so when asked, and throws
    // if parent is null at that point.
    View root = inflater.inflate(R.layout.layout_popup_buy_for_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBuyForMoneyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A break from any check skips the constructor call and lands on the error path with id set to
    // the failing lookup. With thirteen checks in sequence, id ends on tv_tip3 only when that last
    // view is the one missing.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_select_pay_type;
      ConstraintLayout clSelectPayType = rootView.findViewById(id);
      if (clSelectPayType == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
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

      id = R.id.stv_btn_pay;
      SuperTextView stvBtnPay = rootView.findViewById(id);
      if (stvBtnPay == null) {
        break missingId;
      }

      id = R.id.stv_wx;
      SuperTextView stvWx = rootView.findViewById(id);
      if (stvWx == null) {
        break missingId;
      }

      id = R.id.stv_zfb;
      SuperTextView stvZfb = rootView.findViewById(id);
      if (stvZfb == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      // The generic findViewById takes its type from this variable, so if the view at tv_pay_price
      // is a plain TextView, the assignment throws ClassCastException rather than the missing-view
      // error.
      AnimatedNumberTextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = rootView.findViewById(id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new LayoutPopupBuyForMoneyBinding((ConstraintLayout) rootView, cl, clSelectPayType,
          clTop, ivTop, outView, stvBtnPay, stvWx, stvZfb, tvDiscountPrice, tvPayPrice, tvPriceTip,
          tvTip1, tvTip3);
    }
    // Reached only through a break; converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
