/*
 * Binds the views of the activity_vip_pay layout to typed fields so a screen can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required id in a fixed order, then either throws naming the first missing
 * id or calls the private constructor. The constructor fills every field once. Several views are
 * also stored under a second or third field name, so changes made through any of those names reach
 * the same view object.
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

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityVipPayBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout there; getRoot returns this same object
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the ImageView found under R.id.iv_alipay_selected; aliSelect is assigned the same
   * reference from the one constructor argument.
   */
  @NonNull
  public final ImageView alipaySelected;
  /** alipaySelected, as the screen's code names it. */
  public final ImageView aliSelect;

  @NonNull
  public final ImageView wechatSelected;
  /** wechatSelected, as the screen's code names it. */
  public final ImageView wechatSelect;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountPriceTips;

  /**
   * Found under R.id.tv_discount_times; time and tvDiscountTimes get the same reference, so text
   * or visibility set through any of the three names shows on one view.
   */
  @NonNull
  public final TextView discountTimes;
  /** discountTimes, as the screen's code names it. */
  public final TextView time;
  /** discountTimes, as the screen's code names it. */
  public final TextView tvDiscountTimes;

  @NonNull
  public final TextView originalPrice;

  /**
   * ShapeTextView from the hjq shape library, found under R.id.tv_pay.
   */
  @NonNull
  public final ShapeTextView payButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTips;

  /**
   * Typed only as View, so callers needing a subclass API must cast; aliPay points at the same
   * object.
   */
  @NonNull
  public final View alipayDivider;
  /** alipayDivider, as the screen's code names it. */
  public final View aliPay;

  @NonNull
  public final View wechatDivider;
  /** wechatDivider, as the screen's code names it. */
  public final View wechatPay;

  private ActivityVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView alipaySelected,
      @NonNull ImageView wechatSelected, @NonNull MytitleBar titleBar,
      @NonNull TextView discountPrice, @NonNull TextView discountPriceTips,
      @NonNull TextView discountTimes, @NonNull TextView originalPrice,
      @NonNull ShapeTextView payButton, @NonNull TextView price, @NonNull TextView priceTips,
      @NonNull TextView productName, @NonNull TextView productTips, @NonNull View alipayDivider,
      @NonNull View wechatDivider) {
    // Only assignments happen here: no view is looked up or changed, and each alias receives the
    // argument reference itself.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.alipaySelected = alipaySelected;
    this.aliSelect = alipaySelected;
    this.wechatSelected = wechatSelected;
    this.wechatSelect = wechatSelected;
    this.titleBar = titleBar;
    this.discountPrice = discountPrice;
    this.discountPriceTips = discountPriceTips;
    this.discountTimes = discountTimes;
    this.time = discountTimes;
    this.tvDiscountTimes = discountTimes;
    this.originalPrice = originalPrice;
    this.payButton = payButton;
    this.price = price;
    this.priceTips = priceTips;
    this.productName = productName;
    this.productTips = productTips;
    this.alipayDivider = alipayDivider;
    this.aliPay = alipayDivider;
    this.wechatDivider = wechatDivider;
    this.wechatPay = wechatDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from;
    // the caller sets the root as content or adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build the
    // root's layout params from parent. addView then attaches it, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block gives one exit for failure: any null lookup breaks out with id still
    // holding the missing view's id, so the code after the block runs only on failure. For
    // example, if tv_pay is absent, the eight earlier lookups succeed and id is R.id.tv_pay at the
    // break. The later ids are never looked up.
    missingId: {
      id = R.id.cl_content;
      // findViewById searches rootView and its descendants. If an id appears twice, the first
      // match found is used.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_alipay_selected;
      ImageView alipaySelected = rootView.findViewById(id);
      if (alipaySelected == null) {
        break missingId;
      }

      id = R.id.iv_wechat_selected;
      ImageView wechatSelected = rootView.findViewById(id);
      if (wechatSelected == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_tips;
      TextView discountPriceTips = rootView.findViewById(id);
      if (discountPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_discount_times;
      TextView discountTimes = rootView.findViewById(id);
      if (discountTimes == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView priceTips = rootView.findViewById(id);
      if (priceTips == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_tips;
      TextView productTips = rootView.findViewById(id);
      if (productTips == null) {
        break missingId;
      }

      id = R.id.v_alipay;
      View alipayDivider = rootView.findViewById(id);
      if (alipayDivider == null) {
        break missingId;
      }

      id = R.id.v_wechat;
      View wechatDivider = rootView.findViewById(id);
      if (wechatDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. Reaching
      // this line means all fifteen lookups returned non-null.
      return new ActivityVipPayBinding((ConstraintLayout) rootView, contentLayout, alipaySelected,
          wechatSelected, titleBar, discountPrice, discountPriceTips, discountTimes, originalPrice,
          payButton, price, priceTips, productName, productTips, alipayDivider, wechatDivider);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as
    // com.fenvavex.jiemeng:id/tv_pay, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
