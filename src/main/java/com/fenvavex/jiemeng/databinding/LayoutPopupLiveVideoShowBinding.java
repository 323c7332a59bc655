/*
 * Binds the layout_popup_live_video_show resource to an object whose fields expose its views,
 * including a Banner, a CircleIndicator and two SuperTextViews. inflate builds the view tree and
 * hands its root to bind, and bind can also take a tree inflated elsewhere. bind finds each view
 * by id in a fixed order and constructs the binding only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first view it could not find.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class LayoutPopupLiveVideoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleIndicator rectangleIndicator;

  @NonNull
  public final SuperTextView stvBuyBtn;

  @NonNull
  public final SuperTextView stvNoBuyBtn;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvNoBuyText;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutPopupLiveVideoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull ConstraintLayout clBtn, @NonNull ImageView ivClose,
      @NonNull CircleIndicator rectangleIndicator, @NonNull SuperTextView stvBuyBtn,
      @NonNull SuperTextView stvNoBuyBtn, @NonNull TextView tvBuyText,
      @NonNull TextView tvNoBuyText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clBtn = clBtn;
    this.ivClose = ivClose;
    this.rectangleIndicator = rectangleIndicator;
    this.stvBuyBtn = stvBuyBtn;
    this.stvNoBuyBtn = stvNoBuyBtn;
    this.tvBuyText = tvBuyText;
    this.tvNoBuyText = tvNoBuyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind searched, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the layout's root tag have no
    // container to resolve against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root that bind must receive;
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_popup_live_video_show, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveVideoShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return with id left at that lookup's id. A view found under
    // the right id but of a different class throws ClassCastException instead, when it is assigned
    // to its typed local.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The order decides which view the message names: if rectangleIndicator and stv_buy_btn were
      // both missing, id would be R.id.rectangleIndicator at the break.
      id = R.id.rectangleIndicator;
      CircleIndicator rectangleIndicator = rootView.findViewById(id);
      if (rectangleIndicator == null) {
        break missingId;
      }

      id = R.id.stv_buy_btn;
      SuperTextView stvBuyBtn = rootView.findViewById(id);
      if (stvBuyBtn == null) {
        break missingId;
      }

      id = R.id.stv_no_buy_btn;
      SuperTextView stvNoBuyBtn = rootView.findViewById(id);
      if (stvNoBuyBtn == null) {
        break missingId;
      }

      id = R.id.tv_buy_text;
      TextView tvBuyText = rootView.findViewById(id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = R.id.tv_no_buy_text;
      TextView tvNoBuyText = rootView.findViewById(id);
      if (tvNoBuyText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new LayoutPopupLiveVideoShowBinding((ConstraintLayout) rootView, bannerView, clBtn,
          ivClose, rectangleIndicator, stvBuyBtn, stvNoBuyBtn, tvBuyText, tvNoBuyText);
    }
    // Produces a message such as "Missing required view with ID:
    // com.fenvavex.jiemeng:id/tv_buy_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
