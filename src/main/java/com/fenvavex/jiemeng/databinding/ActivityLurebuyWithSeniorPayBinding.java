/*
 * Gives typed access to the views of the activity_lurebuy_with_senior_pay layout, among them two
 * banners, a product list, the hour, minute, second and millisecond text views, price and
 * agreement texts and the tvToPay view. Both inflate methods produce the root view and pass it to
 * bind, which is also the entry point for a root inflated elsewhere. bind resolves 33 children by
 * id in a fixed order and throws on the first one missing. Only when all are found does the
 * private constructor store them, plus one extra child looked up inside llAgreement. Many views
 * are also exposed under a second field name that shares the same reference.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.LurebuyWithSeniorPayBannerIndicators;
import com.fenvavex.jiemeng.view.NumberDanceTextView;
import com.youth.banner.Banner;

/**
 * 类描述：自动生成的 ViewBinding
 */
public final class ActivityLurebuyWithSeniorPayBinding implements ViewBinding {
  /**
   * The same view passed to bind, after a cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerPlan and commentBanner share the Banner type, so only the id each was found by tells
   * them apart.
   */
  @NonNull
  public final Banner bannerPlan;
  /** bannerPlan, as the screen's code names it. */
  public final Banner planBanner;

  @NonNull
  public final ShapeConstraintLayout clPlayView;

  @NonNull
  public final Banner commentBanner;

  /**
   * A ConstraintLayout Group is found here like any other view, though on screen it only applies
   * its visibility to the views it references.
   */
  @NonNull
  public final Group groupProductIntroduce;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final ImageView ivBottomTopTips;
  /** ivBottomTopTips, as the screen's code names it. */
  public final ImageView bottomTopTipsImage;

  @NonNull
  public final ImageView ivClose;
  /** ivClose, as the screen's code names it. */
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivPayJiantou;

  @NonNull
  public final ImageView ivProductIntroduce;

  @NonNull
  public final ImageView ivProductIntroduceGif;

  @NonNull
  public final ImageView ivTopBg;
  /** ivTopBg, as the screen's code names it. */
  public final ImageView topBackgroundImage;

  @NonNull
  public final ImageView ivYouhuiTips;
  /** ivYouhuiTips, as the screen's code names it. */
  public final ImageView discountTipsImage;

  @NonNull
  public final LinearLayout llAgreement;
  /** The auto-renewal agreement tick inside llAgreement. */
  public final ImageView ivAgreement;

  @NonNull
  public final LurebuyWithSeniorPayBannerIndicators lwspbiBanner;
  /** lwspbiBanner, as the screen's code names it. */
  public final LurebuyWithSeniorPayBannerIndicators bannerIndicators;

  @NonNull
  public final RecyclerView rvProduct;
  /** rvProduct, as the screen's code names it. */
  public final RecyclerView productList;

  @NonNull
  public final SuperTextView stvProductIntroduce;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCutTips;
  /** tvCutTips, as the screen's code names it. */
  public final TextView cutTipsText;

  /**
   * tvHour, tvMinute, tvSecond and tvMillisecond are four separate TextViews, and bind requires
   * each one in its own check.
   */
  @NonNull
  public final TextView tvHour;
  /** tvHour, as the screen's code names it. */
  public final TextView hourText;

  @NonNull
  public final TextView tvMillisecond;
  /** tvMillisecond, as the screen's code names it. */
  public final TextView millisecondText;

  @NonNull
  public final TextView tvMinute;
  /** tvMinute, as the screen's code names it. */
  public final TextView minuteText;

  @NonNull
  public final TextView tvOriginalPrice;
  /** tvOriginalPrice, as the screen's code names it. */
  public final TextView originalPriceText;

  @NonNull
  public final ShapeTextView tvPlanTips;

  /**
   * tvPrice is found and aliased under its declared custom class, so the layout must use that
   * class or a subclass of it.
   */
  @NonNull
  public final NumberDanceTextView tvPrice;
  /** tvPrice, as the screen's code names it. */
  public final NumberDanceTextView priceText;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvPrivacyAgreement;
  /** tvPrivacyAgreement, as the screen's code names it. */
  public final TextView privacyAgreementText;

  @NonNull
  public final TextView tvSecond;
  /** tvSecond, as the screen's code names it. */
  public final TextView secondText;

  @NonNull
  public final TextView tvTitle;
  /** tvTitle, as the screen's code names it. */
  public final TextView titleText;

  /**
   * tvToPay is a ShapeTextView, so payButton exposes that same type rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvToPay;
  /** tvToPay, as the screen's code names it. */
  public final ShapeTextView payButton;

  @NonNull
  public final TextView tvToPayTips;

  @NonNull
  public final TextView tvVipAgreement;
  /** tvVipAgreement, as the screen's code names it. */
  public final TextView vipAgreementText;

  @NonNull
  public final View vLine;

  /**
   * vStatusBar is typed as a plain View, so bind accepts any view class under v_status_bar.
   */
  @NonNull
  public final View vStatusBar;
  /** vStatusBar, as the screen's code names it. */
  public final View statusBarView;

  /**
   * Takes the root plus 33 children in the exact order bind passes them. The list is long and
   * repeats types, so the two sides must be kept in step by hand.
   */
  private ActivityLurebuyWithSeniorPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerPlan, @NonNull ShapeConstraintLayout clPlayView,
      @NonNull Banner commentBanner, @NonNull Group groupProductIntroduce,
      @NonNull ImageView ivBofang, @NonNull ImageView ivBottomTopTips, @NonNull ImageView ivClose,
      @NonNull ImageView ivPayJiantou, @NonNull ImageView ivProductIntroduce,
      @NonNull ImageView ivProductIntroduceGif, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivYouhuiTips, @NonNull LinearLayout llAgreement,
      @NonNull LurebuyWithSeniorPayBannerIndicators lwspbiBanner, @NonNull RecyclerView rvProduct,
      @NonNull SuperTextView stvProductIntroduce, @NonNull TextView tvCommentTips,
      @NonNull TextView tvCutTips, @NonNull TextView tvHour, @NonNull TextView tvMillisecond,
      @NonNull TextView tvMinute, @NonNull TextView tvOriginalPrice,
      @NonNull ShapeTextView tvPlanTips, @NonNull NumberDanceTextView tvPrice,
      @NonNull TextView tvPriceTips, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvSecond, @NonNull TextView tvTitle, @NonNull ShapeTextView tvToPay,
      @NonNull TextView tvToPayTips, @NonNull TextView tvVipAgreement, @NonNull View vLine,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.bannerPlan = bannerPlan;
    // Every alias gets the same reference as its primary field rather than a separate lookup, so
    // the two names can never point at different views.
    this.planBanner = bannerPlan;
    this.clPlayView = clPlayView;
    this.commentBanner = commentBanner;
    this.groupProductIntroduce = groupProductIntroduce;
    this.ivBofang = ivBofang;
    this.ivBottomTopTips = ivBottomTopTips;
    this.bottomTopTipsImage = ivBottomTopTips;
    this.ivClose = ivClose;
    this.closeImage = ivClose;
    this.ivPayJiantou = ivPayJiantou;
    this.ivProductIntroduce = ivProductIntroduce;
    this.ivProductIntroduceGif = ivProductIntroduceGif;
    this.ivTopBg = ivTopBg;
    this.topBackgroundImage = ivTopBg;
    this.ivYouhuiTips = ivYouhuiTips;
    this.discountTipsImage = ivYouhuiTips;
    this.llAgreement = llAgreement;
    // Unlike every other field, this child is not checked in bind. It is looked up only within
    // llAgreement's subtree, which is known to be non-null here, and it is null whenever that
    // layout holds no view with id iv_agreement.
    this.ivAgreement = llAgreement.findViewById(R.id.iv_agreement);
    this.lwspbiBanner = lwspbiBanner;
    this.bannerIndicators = lwspbiBanner;
    this.rvProduct = rvProduct;
    this.productList = rvProduct;
    this.stvProductIntroduce = stvProductIntroduce;
    this.tvCommentTips = tvCommentTips;
    this.tvCutTips = tvCutTips;
    this.cutTipsText = tvCutTips;
    this.tvHour = tvHour;
    this.hourText = tvHour;
    this.tvMillisecond = tvMillisecond;
    this.millisecondText = tvMillisecond;
    this.tvMinute = tvMinute;
    this.minuteText = tvMinute;
    this.tvOriginalPrice = tvOriginalPrice;
    this.originalPriceText = tvOriginalPrice;
    this.tvPlanTips = tvPlanTips;
    this.tvPrice = tvPrice;
    this.priceText = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.privacyAgreementText = tvPrivacyAgreement;
    this.tvSecond = tvSecond;
    this.secondText = tvSecond;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
    this.tvToPay = tvToPay;
    this.payButton = tvToPay;
    this.tvToPayTips = tvToPayTips;
    this.tvVipAgreement = tvVipAgreement;
    this.vipAgreementText = tvVipAgreement;
    this.vLine = vLine;
    this.vStatusBar = vStatusBar;
    this.statusBarView = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field set in the constructor, never a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithSeniorPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithSeniorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which is what
    // bind expects. Passing the parent still lets it build layout params for that container.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_senior_pay, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflating. A true flag with a null parent makes this
      // call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithSeniorPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup jumps past the return to the code after this labeled block, and only the
    // success path returns from inside it.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.banner_plan;
      Banner bannerPlan = rootView.findViewById(id);
      if (bannerPlan == null) {
        break missingId;
      }

      id = R.id.cl_play_view;
      ShapeConstraintLayout clPlayView = rootView.findViewById(id);
      if (clPlayView == null) {
        break missingId;
      }

      id = R.id.comment_banner;
      Banner commentBanner = rootView.findViewById(id);
      if (commentBanner == null) {
        break missingId;
      }

      id = R.id.group_product_introduce;
      Group groupProductIntroduce = rootView.findViewById(id);
      if (groupProductIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_bofang;
      ImageView ivBofang = rootView.findViewById(id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.iv_bottom_top_tips;
      ImageView ivBottomTopTips = rootView.findViewById(id);
      if (ivBottomTopTips == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_jiantou;
      ImageView ivPayJiantou = rootView.findViewById(id);
      if (ivPayJiantou == null) {
        break missingId;
      }

      id = R.id.iv_product_introduce;
      ImageView ivProductIntroduce = rootView.findViewById(id);
      if (ivProductIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_product_introduce_gif;
      ImageView ivProductIntroduceGif = rootView.findViewById(id);
      if (ivProductIntroduceGif == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_youhui_tips;
      ImageView ivYouhuiTips = rootView.findViewById(id);
      if (ivYouhuiTips == null) {
        break missingId;
      }

      // llAgreement must be present before the constructor runs its nested lookup for
      // iv_agreement, and this check guarantees that.
      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.lwspbi_banner;
      LurebuyWithSeniorPayBannerIndicators lwspbiBanner = rootView.findViewById(id);
      if (lwspbiBanner == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // Lookups go by id and assign to the declared type. A view under this id of an incompatible
      // class fails with ClassCastException instead of the missing-view message.
      id = R.id.stv_product_introduce;
      SuperTextView stvProductIntroduce = rootView.findViewById(id);
      if (stvProductIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      TextView tvCommentTips = rootView.findViewById(id);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_cut_tips;
      TextView tvCutTips = rootView.findViewById(id);
      if (tvCutTips == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = rootView.findViewById(id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_tips;
      ShapeTextView tvPlanTips = rootView.findViewById(id);
      if (tvPlanTips == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NumberDanceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = rootView.findViewById(id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      ShapeTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_tips;
      TextView tvToPayTips = rootView.findViewById(id);
      if (tvToPayTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 33 ids resolved.
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many are TextView or
      // ImageView, so swapping two of the same type still compiles but binds each field to the
      // other view.
      return new ActivityLurebuyWithSeniorPayBinding((ConstraintLayout) rootView, bannerPlan,
          clPlayView, commentBanner, groupProductIntroduce, ivBofang, ivBottomTopTips, ivClose,
          ivPayJiantou, ivProductIntroduce, ivProductIntroduceGif, ivTopBg, ivYouhuiTips,
          llAgreement, lwspbiBanner, rvProduct, stvProductIntroduce, tvCommentTips, tvCutTips,
          tvHour, tvMillisecond, tvMinute, tvOriginalPrice, tvPlanTips, tvPrice, tvPriceTips,
          tvPrivacyAgreement, tvSecond, tvTitle, tvToPay, tvToPayTips, tvVipAgreement, vLine,
          vStatusBar);
    }
    // Only the first missing id is reported. If iv_close and tv_title were both absent, the check
    // for iv_close comes first, so the message names iv_close and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a layout error, so callers of
    // inflate get it from bind without any partial binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
