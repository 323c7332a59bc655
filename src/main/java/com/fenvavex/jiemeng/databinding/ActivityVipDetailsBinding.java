/*
 * Binds the activity_vip_details layout to typed fields: a title bar, two RecyclerViews, a pay
 * button, two images and seven text views. Callers reach it through inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on a tree that is already inflated.
 * bind resolves all thirteen children in one pass. It either returns a fully populated binding or
 * throws, naming the first id it could not find, so no field is left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityVipDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; this binding has no separate public field for the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTopTips;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvVipEquity;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final TextView tvQuity;

  @NonNull
  public final TextView tvSelectProductInfo;

  @NonNull
  public final TextView tvServiceTips;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipEndTimeTips;

  /**
   * Called only from bind once every lookup has succeeded, so callers never see a partially filled
   * binding.
   */
  private ActivityVipDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivService, @NonNull ImageView ivTopTips, @NonNull MytitleBar titleBar,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvVipEquity,
      @NonNull ShapeTextView tvPay, @NonNull TextView tvProductTips, @NonNull TextView tvQuity,
      @NonNull TextView tvSelectProductInfo, @NonNull TextView tvServiceTips,
      @NonNull TextView tvVipAgreement, @NonNull TextView tvVipEndTime,
      @NonNull TextView tvVipEndTimeTips) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.ivTopTips = ivTopTips;
    this.titleBar = titleBar;
    this.rvProduct = rvProduct;
    this.rvVipEquity = rvVipEquity;
    this.tvPay = tvPay;
    this.tvProductTips = tvProductTips;
    this.tvQuity = tvQuity;
    this.tvSelectProductInfo = tvSelectProductInfo;
    this.tvServiceTips = tvServiceTips;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipEndTimeTips = tvVipEndTimeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built standalone, and the caller places
    // it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned root is always the
    // inflated layout and not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailsBinding bind(@NonNull View rootView) {
    // Jumps out of the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the lookup; if several share the id, only one of them is returned.
      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_top_tips;
      ImageView ivTopTips = rootView.findViewById(id);
      if (ivTopTips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_vip_equity;
      RecyclerView rvVipEquity = rootView.findViewById(id);
      if (rvVipEquity == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_product_tips;
      TextView tvProductTips = rootView.findViewById(id);
      if (tvProductTips == null) {
        break missingId;
      }

      id = R.id.tv_quity;
      TextView tvQuity = rootView.findViewById(id);
      if (tvQuity == null) {
        break missingId;
      }

      id = R.id.tv_select_product_info;
      TextView tvSelectProductInfo = rootView.findViewById(id);
      if (tvSelectProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_tips;
      TextView tvServiceTips = rootView.findViewById(id);
      if (tvServiceTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_end_time;
      TextView tvVipEndTime = rootView.findViewById(id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_end_time_tips;
      TextView tvVipEndTimeTips = rootView.findViewById(id);
      if (tvVipEndTimeTips == null) {
        break missingId;
      }

      // Cast deferred until all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityVipDetailsBinding((ConstraintLayout) rootView, ivService, ivTopTips,
          titleBar, rvProduct, rvVipEquity, tvPay, tvProductTips, tvQuity, tvSelectProductInfo,
          tvServiceTips, tvVipAgreement, tvVipEndTime, tvVipEndTimeTips);
    }
    // Runs only when the block is left by break; id still holds the last value assigned, which is
    // the lookup that returned null. Example: with tv_pay absent, the ids through rv_vip_equity
    // are found and the message names tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
