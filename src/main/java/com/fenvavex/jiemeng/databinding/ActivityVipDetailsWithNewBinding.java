/*
 * Holds direct references to the views of the VIP details layout, so screen code can reach them
 * without looking them up again. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds each view under that root in a fixed order and builds an instance only when all of
 * them are present. The first view that is absent stops the process with an exception naming its
 * resource. Once built, every field is final and keeps pointing at the same view objects for the
 * life of that view tree.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ActivityVipDetailsWithNewBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it receives to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeLinearLayout clBanner;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final Banner commentBanner;

  /**
   * Found by a literal numeric ID rather than a named R.id constant, and the same object is also
   * stored in ivAgreement.
   */
  @NonNull
  public final ImageView imageView;
  /** imageView, as the screen's code names it. */
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEquityComparson;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final RecyclerView rvCopywritingVideos;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvVipCourse;

  @NonNull
  public final RecyclerView rvVipEquity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoPayTip;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCopywritingDemon;

  @NonNull
  public final TextView tvEquityComparson;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final ShapeTextView tvToPay;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipCourse;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipEquity;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView.
   */
  private ActivityVipDetailsWithNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Banner banner,
      @NonNull ShapeLinearLayout clBanner, @NonNull ConstraintLayout clBottomBar,
      @NonNull Banner commentBanner, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEquityComparson, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivVipBg, @NonNull ImageView ivVipTips,
      @NonNull RecyclerView rvCopywritingVideos, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvVipCourse, @NonNull RecyclerView rvVipEquity, @NonNull Toolbar toolbar,
      @NonNull TextView tvAutoPayTip, @NonNull TextView tvCommentTips,
      @NonNull TextView tvCopywritingDemon, @NonNull TextView tvEquityComparson,
      @NonNull TextView tvPrivacyAgreement, @NonNull ShapeTextView tvToPay,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserName,
      @NonNull TextView tvVipAgreement, @NonNull TextView tvVipCourse, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipEquity, @NonNull TextView tvVipTips, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.clBanner = clBanner;
    this.clBottomBar = clBottomBar;
    this.commentBanner = commentBanner;
    this.imageView = imageView;
    // imageView and ivAgreement are given the same object, so any change made through either name
    // affects one widget.
    this.ivAgreement = imageView;
    this.ivBack = ivBack;
    this.ivEquityComparson = ivEquityComparson;
    this.ivHead = ivHead;
    this.ivVipBg = ivVipBg;
    this.ivVipTips = ivVipTips;
    this.rvCopywritingVideos = rvCopywritingVideos;
    this.rvProduct = rvProduct;
    this.rvVipCourse = rvVipCourse;
    this.rvVipEquity = rvVipEquity;
    this.toolbar = toolbar;
    this.tvAutoPayTip = tvAutoPayTip;
    this.tvCommentTips = tvCommentTips;
    this.tvCopywritingDemon = tvCopywritingDemon;
    this.tvEquityComparson = tvEquityComparson;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvToPay = tvToPay;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserName = tvUserName;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipCourse = tvVipCourse;
    this.tvVipDesc = tvVipDesc;
    this.tvVipEquity = tvVipEquity;
    this.tvVipTips = tvVipTips;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, not a copy, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to build LayoutParams from,
   * so they take effect only once the view is added somewhere.
   */
  @NonNull
  public static ActivityVipDetailsWithNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailsWithNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build LayoutParams. Attaching is done by
    // hand below, so bind always receives the layout's own root and never the parent, which
    // inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_vip_details_with_new, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view created elsewhere as well as on the output of inflate, and inflates nothing
   * itself. Each findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityVipDetailsWithNewBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup returns null and breaks out, id still
    // holds the ID of the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Leaving the block through a break is the only way to reach the throw below.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(R.id.appbarlayout);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ShapeLinearLayout clBanner = rootView.findViewById(R.id.cl_banner);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(R.id.cl_bottom_bar);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.comment_banner;
      Banner commentBanner = rootView.findViewById(R.id.comment_banner);
      if (commentBanner == null) {
        break missingId;
      }

      // If this lookup fails, the error message shows whatever resource name this number maps to
      // in the app's resources.
      id = 2131297003;
      ImageView imageView = rootView.findViewById(2131297003);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_equity_comparson;
      ImageView ivEquityComparson = rootView.findViewById(R.id.iv_equity_comparson);
      if (ivEquityComparson == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = rootView.findViewById(R.id.iv_vip_bg);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = rootView.findViewById(R.id.iv_vip_tips);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.rv_copywriting_videos;
      RecyclerView rvCopywritingVideos = rootView.findViewById(R.id.rv_copywriting_videos);
      if (rvCopywritingVideos == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(R.id.rv_product);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_vip_course;
      RecyclerView rvVipCourse = rootView.findViewById(R.id.rv_vip_course);
      if (rvVipCourse == null) {
        break missingId;
      }

      id = R.id.rv_vip_equity;
      RecyclerView rvVipEquity = rootView.findViewById(R.id.rv_vip_equity);
      if (rvVipEquity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay_tip;
      TextView tvAutoPayTip = rootView.findViewById(R.id.tv_auto_pay_tip);
      if (tvAutoPayTip == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      TextView tvCommentTips = rootView.findViewById(R.id.tv_comment_tips);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_demon;
      TextView tvCopywritingDemon = rootView.findViewById(R.id.tv_copywriting_demon);
      if (tvCopywritingDemon == null) {
        break missingId;
      }

      id = R.id.tv_equity_comparson;
      TextView tvEquityComparson = rootView.findViewById(R.id.tv_equity_comparson);
      if (tvEquityComparson == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(R.id.tv_privacy_agreement);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      ShapeTextView tvToPay = rootView.findViewById(R.id.tv_to_pay);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(R.id.tv_user_agreement);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = rootView.findViewById(R.id.tv_vip_agreement);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_course;
      TextView tvVipCourse = rootView.findViewById(R.id.tv_vip_course);
      if (tvVipCourse == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = rootView.findViewById(R.id.tv_vip_desc);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity;
      TextView tvVipEquity = rootView.findViewById(R.id.tv_vip_equity);
      if (tvVipEquity == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = rootView.findViewById(R.id.tv_vip_tips);
      if (tvVipTips == null) {
        break missingId;
      }

      // This is the last check. The order of the checks only decides which view is reported: when
      // several are absent, the earliest in the sequence is named, starting with appbarlayout.
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(R.id.v_status_bar);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast of rootView happens here, so a
      // root of the wrong type is only detected after all views have been found.
      return new ActivityVipDetailsWithNewBinding((ConstraintLayout) rootView, appbarlayout, banner,
          clBanner, clBottomBar, commentBanner, imageView, ivBack, ivEquityComparson, ivHead,
          ivVipBg, ivVipTips, rvCopywritingVideos, rvProduct, rvVipCourse, rvVipEquity, toolbar,
          tvAutoPayTip, tvCommentTips, tvCopywritingDemon, tvEquityComparson, tvPrivacyAgreement,
          tvToPay, tvUserAgreement, tvUserName, tvVipAgreement, tvVipCourse, tvVipDesc, tvVipEquity,
          tvVipTips, vStatusBar);
    }
    // getResourceName throws Resources.NotFoundException when the ID matches no resource, which
    // would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout had no tv_to_pay, id would hold R.id.tv_to_pay, and the message
    // would end with that resource's full name in package:id/tv_to_pay form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
