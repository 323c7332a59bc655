/*
 * Binds the views of the item_vip_product_no_pay_list2 layout to typed public fields. inflate
 * builds the tree, and bind finds eleven descendants by id in declaration order. The private
 * constructor then stores them with the root. Here sclBg is a plain ConstraintLayout, ivTag, stvBg
 * and stvModel are SuperTextView, and tvPrice is an AnimatedNumberTextView, so the same ids
 * resolve to different classes than in ItemVipProductListBinding. A missing id ends in a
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
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView;

public final class ItemVipProductNoPayList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final SuperTextView ivTag;

  @NonNull
  public final ConstraintLayout sclBg;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final SuperTextView stvModel;

  @NonNull
  public final TextView tvDiscuntPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * findViewById is generic, so its result is cast to AnimatedNumberTextView on assignment in
   * bind. A plain TextView with id tv_price would throw ClassCastException there.
   */
  @NonNull
  public final AnimatedNumberTextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  /**
   * Typed as plain View, so a view of any class with id view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ItemVipProductNoPayList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRed, @NonNull SuperTextView ivTag, @NonNull ConstraintLayout sclBg,
      @NonNull SuperTextView stvBg, @NonNull SuperTextView stvModel,
      @NonNull TextView tvDiscuntPrice, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull AnimatedNumberTextView tvPrice,
      @NonNull TextView tvPriceTips, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.ivTag = ivTag;
    this.sclBg = sclBg;
    this.stvBg = stvBg;
    this.stvModel = stvModel;
    this.tvDiscuntPrice = tvDiscuntPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductNoPayList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductNoPayList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams for the root while attachToRoot
    // stays false. The addView below does the attaching, and only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_product_no_pay_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductNoPayList2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // For example, in a layout lacking stv_model, iv_red through stv_bg are found and id becomes
    // R.id.stv_model. findViewById then returns null, and the break jumps past the constructor to
    // the throw with that id.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      SuperTextView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.scl_bg;
      ConstraintLayout sclBg = rootView.findViewById(id);
      if (sclBg == null) {
        break missingId;
      }

      id = R.id.stv_bg;
      SuperTextView stvBg = rootView.findViewById(id);
      if (stvBg == null) {
        break missingId;
      }

      id = R.id.stv_model;
      SuperTextView stvModel = rootView.findViewById(id);
      if (stvModel == null) {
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

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all eleven lookups were non-null.
      return new ItemVipProductNoPayList2Binding((ConstraintLayout) rootView, ivRed, ivTag, sclBg,
          stvBg, stvModel, tvDiscuntPrice, tvName, tvOriginalPrice, tvPrice, tvPriceTips,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
