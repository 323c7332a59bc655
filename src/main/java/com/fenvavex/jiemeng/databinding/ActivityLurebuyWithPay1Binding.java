/*
 * Gives typed access to the views of the activity_lurebuy_with_pay1 layout: a ConstraintLayout
 * root and twenty-two required views found under it by ID. Callers can inflate the layout through
 * either inflate overload or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up every view and only then hands them all to the private constructor. The finished object
 * holds final references and no other state, so it stays tied to that one view tree. A layout
 * lacking any expected ID makes bind throw instead of returning a partly filled object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.coorchice.library.SuperTextView;
import android.widget.TextView;

public final class ActivityLurebuyWithPay1Binding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it receives; getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout clVipInfo;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final ImageView ivSvipIntroduce;

  @NonNull
  public final SuperTextView stvProductIntroduce;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View viewSlideHint;

  @NonNull
  public final Banner bannerComment;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvAutoRenewalAgreement;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final View viewBlink;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final ConstraintLayout productLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor only stores references and does no lookup of its own.
   */
  private ActivityLurebuyWithPay1Binding(@NonNull ConstraintLayout rootView, @NonNull View viewStatusBar, @NonNull ImageView ivClose, @NonNull ImageView ivTopBg, @NonNull ConstraintLayout clVipInfo, @NonNull TextView tvVipTitle, @NonNull TextView tvVipDesc, @NonNull ImageView ivSvipIntroduce, @NonNull SuperTextView stvProductIntroduce, @NonNull RecyclerView rvProduct, @NonNull View viewSlideHint, @NonNull Banner bannerComment, @NonNull ImageView ivAgreement, @NonNull TextView tvAutoRenewalAgreement, @NonNull TextView tvVipAgreement, @NonNull TextView tvUserAgreement, @NonNull TextView tvPayNow, @NonNull View viewBlink, @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvMillisecond, @NonNull ConstraintLayout productLayout) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.clVipInfo = clVipInfo;
    this.tvVipTitle = tvVipTitle;
    this.tvVipDesc = tvVipDesc;
    this.ivSvipIntroduce = ivSvipIntroduce;
    this.stvProductIntroduce = stvProductIntroduce;
    this.rvProduct = rvProduct;
    this.viewSlideHint = viewSlideHint;
    this.bannerComment = bannerComment;
    this.ivAgreement = ivAgreement;
    this.tvAutoRenewalAgreement = tvAutoRenewalAgreement;
    this.tvVipAgreement = tvVipAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPayNow = tvPayNow;
    this.viewBlink = viewBlink;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvMillisecond = tvMillisecond;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view object bind received, narrowed to ConstraintLayout, so changes made
    // through it show in the displayed tree.
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithPay1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithPay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies layout params here,
    // and attaching is done by hand below, so the inflated view handed to bind is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_pay1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithPay1Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found, which the error message below relies on.
    int id;
    // Labeled block: a failed lookup breaks out of it and skips the return, so control falls
    // through to the throw with id naming the first missing view in lookup order.
    missingId: {
      id = R.id.view_status_bar;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException instead of
      // breaking out.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.cl_vip_info;
      ConstraintLayout clVipInfo = rootView.findViewById(id);
      if (clVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = rootView.findViewById(id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.iv_svip_introduce;
      ImageView ivSvipIntroduce = rootView.findViewById(id);
      if (ivSvipIntroduce == null) {
        break missingId;
      }

      id = R.id.stv_product_introduce;
      SuperTextView stvProductIntroduce = rootView.findViewById(id);
      if (stvProductIntroduce == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.view_slide_hint;
      View viewSlideHint = rootView.findViewById(id);
      if (viewSlideHint == null) {
        break missingId;
      }

      id = R.id.banner_comment;
      Banner bannerComment = rootView.findViewById(id);
      if (bannerComment == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_agreement;
      TextView tvAutoRenewalAgreement = rootView.findViewById(id);
      if (tvAutoRenewalAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = rootView.findViewById(id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.view_blink;
      View viewBlink = rootView.findViewById(id);
      if (viewBlink == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = rootView.findViewById(id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.product_layout;
      ConstraintLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root fails here
      // with ClassCastException, even when every ID was found.
      return new ActivityLurebuyWithPay1Binding((ConstraintLayout) rootView, viewStatusBar, ivClose, ivTopBg, clVipInfo, tvVipTitle, tvVipDesc, ivSvipIntroduce, stvProductIntroduce, rvProduct, viewSlideHint, bannerComment, ivAgreement, tvAutoRenewalAgreement, tvVipAgreement, tvUserAgreement, tvPayNow, viewBlink, tvHour, tvMinute, tvSecond, tvMillisecond, productLayout);
    }
    // Reached only after a break. getResourceName turns the int ID into its package:type/entry
    // name, so a missing tv_pay_now, for example, is reported by name rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a binding with an absent
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
