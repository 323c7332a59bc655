/*
 * Holds typed references to the views of the activity_shop_detail layout. inflate builds the tree
 * from that layout and passes it to bind, which looks up each required id beneath the root. bind
 * constructs the object only when every id is found, and otherwise throws an exception naming the
 * first id that is absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.github.piasy.biv.view.BigImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type with id status_bar_view passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView ivBack;

  /**
   * BigImageView is from the com.github.piasy.biv library; the lookup casts to it, so the view
   * with id iv_image must be that class or a subclass.
   */
  @NonNull
  public final BigImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvBuy;

  private ActivityShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView, @NonNull ImageView ivBack, @NonNull BigImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvOriginalPrice, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only path that attaches the root;
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id set to that view's id. For example,
    // if tv_price is missing, tv_original_price and tv_buy are never searched and the message
    // names tv_price.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BigImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // The root is cast only after the child lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than reporting a missing id.
      return new ActivityShopDetailBinding((ConstraintLayout) rootView, statusBarView, ivBack, ivImage, tvTitle, tvDesc, tvPrice, tvOriginalPrice, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
