/*
 * Binds the views of the item_vip_product_list layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up seven descendants by id in a fixed order and
 * passes them, with the root, to the private constructor. Either entry point yields an object
 * whose fields are all non-null, or it throws and no object is made. The root must be a
 * ConstraintLayout for the cast in bind to succeed.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemVipProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivTag;

  @NonNull
  public final ShapeConstraintLayout sclBg;

  @NonNull
  public final TextView tvDiscuntPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  private ItemVipProductListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivTag,
      @NonNull ShapeConstraintLayout sclBg, @NonNull TextView tvDiscuntPrice,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTips) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.sclBg = sclBg;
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
  public static ItemVipProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // For example, if tv_name is missing, the checks for iv_tag, scl_bg and tv_discunt_price pass,
    // id becomes R.id.tv_name, and tv_original_price onward are never searched.
    missingId: {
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
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = rootView.findViewById(id);
      if (tvPriceTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemVipProductListBinding((ConstraintLayout) rootView, ivTag, sclBg,
          tvDiscuntPrice, tvName, tvOriginalPrice, tvPrice, tvPriceTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
