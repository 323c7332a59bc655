/*
 * Binds the item_vip_product_no_pay_list layout. inflate creates the view tree, bind looks up nine
 * descendants by id and stops at the first that is absent, and the private constructor keeps them
 * with the root in final fields. Two separate views carry discount-price ids, stv_discunt_price as
 * a SuperTextView and tv_discunt_price as a TextView, and both must exist for bind to succeed.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView;

public final class ItemVipProductNoPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView ivTag;

  @NonNull
  public final ShapeConstraintLayout sclBg;

  /**
   * Found by id stv_discunt_price, so it and tvDiscuntPrice refer to different views even though
   * their names differ only in prefix.
   */
  @NonNull
  public final SuperTextView stvDiscuntPrice;

  @NonNull
  public final TextView tvDiscuntPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final AnimatedNumberTextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  private ItemVipProductNoPayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRed, @NonNull TextView ivTag, @NonNull ShapeConstraintLayout sclBg,
      @NonNull SuperTextView stvDiscuntPrice, @NonNull TextView tvDiscuntPrice,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull AnimatedNumberTextView tvPrice, @NonNull TextView tvPriceTips) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.ivTag = ivTag;
    this.sclBg = sclBg;
    this.stvDiscuntPrice = stvDiscuntPrice;
    this.tvDiscuntPrice = tvDiscuntPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductNoPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductNoPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, while attaching is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_product_no_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductNoPayListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // For example, if tv_price is absent, the seven lookups before it pass and id is left at
    // R.id.tv_price. The break then skips the constructor, and tv_price_tips is never searched.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TextView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.scl_bg;
      ShapeConstraintLayout sclBg = rootView.findViewById(id);
      if (sclBg == null) {
        break missingId;
      }

      id = R.id.stv_discunt_price;
      SuperTextView stvDiscuntPrice = rootView.findViewById(id);
      if (stvDiscuntPrice == null) {
        break missingId;
      }

      id = R.id.tv_discunt_price;
      TextView tvDiscuntPrice = rootView.findViewById(id);
      if (tvDiscuntPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AnimatedNumberTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = rootView.findViewById(id);
      if (tvPriceTips == null) {
        break missingId;
      }

      return new ItemVipProductNoPayListBinding((ConstraintLayout) rootView, ivRed, ivTag, sclBg,
          stvDiscuntPrice, tvDiscuntPrice, tvName, tvOriginalPrice, tvPrice, tvPriceTips);
    }
    // getResourceName returns the id in package:type/entry form, so the message ends in something
    // like id/tv_price rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
