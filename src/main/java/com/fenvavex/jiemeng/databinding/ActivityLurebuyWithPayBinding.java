/*
 * Binds the views of the activity_lurebuy_with_pay layout to typed final fields, so screen code
 * can reach each view without its own lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up every required child id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Only when every lookup succeeds
 * does bind call the private constructor, which sets each final field once.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.NumberDanceTextView;
import com.youth.banner.Banner;

/**
 * The constructor is private and only bind calls it, so every instance was built from views found
 * in one root, and none of the annotated fields is null once the object exists.
 */
public final class ActivityLurebuyWithPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose top element
   * is another type fails there even when every child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clComment, clPlayView and the four clProductN containers are ShapeConstraintLayout, while
   * clLottie is a plain ConstraintLayout. findViewById infers the declared type, so if a layout
   * tag and its field type disagree, bind fails with a ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final ShapeConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clLottie;

  @NonNull
  public final ShapeConstraintLayout clPlayView;

  @NonNull
  public final ShapeConstraintLayout clProduct0;

  @NonNull
  public final ShapeConstraintLayout clProduct1;

  @NonNull
  public final ShapeConstraintLayout clProduct2;

  @NonNull
  public final ShapeConstraintLayout clProduct3;

  @NonNull
  public final Banner commentBanner;

  /**
   * Filled from R.id.iv_extra. The same ImageView object is also stored in ivAgreement, so an
   * image or listener set through either field affects the one view.
   */
  @NonNull
  public final ImageView ivExtra;
  /** ivExtra, as the screen's code names it. */
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBottomTopTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivPayJiantou;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivYouhuiTips;

  /**
   * Three Lottie views, each found by its own id. The binding only stores them, so loading and
   * playing any animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lavDajiage;

  @NonNull
  public final LottieAnimationView lavJiage;

  @NonNull
  public final LottieAnimationView lavShan;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final HorizontalScrollView nsvContent;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCutTips;

  /**
   * tvHour, tvMinute, tvSecond and tvMillisecond are four separate TextViews, so any value shown
   * across them has to be split and written to each one by the caller.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * tvPrice and tvProduct0Price are NumberDanceTextView from the app's view package, while the
   * prices of products 1 to 3 are plain TextViews. Code that handles the four product prices alike
   * can only use TextView methods on them.
   */
  @NonNull
  public final NumberDanceTextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Products 0 and 3 each have a ShapeTextView cut-tips view, but products 1 and 2 have none, so a
   * loop over the four product slots cannot assume every slot has the same fields.
   */
  @NonNull
  public final ShapeTextView tvProduct0CutTips;

  @NonNull
  public final TextView tvProduct0Name;

  /**
   * Only product 0's original price is a ShapeTextView. Products 1 to 3 use a plain TextView for
   * the same role.
   */
  @NonNull
  public final ShapeTextView tvProduct0OriginalPrice;

  @NonNull
  public final NumberDanceTextView tvProduct0Price;

  @NonNull
  public final TextView tvProduct0PriceTips;

  @NonNull
  public final TextView tvProduct1Name;

  @NonNull
  public final TextView tvProduct1OriginalPrice;

  @NonNull
  public final TextView tvProduct1Price;

  @NonNull
  public final TextView tvProduct1PriceTips;

  @NonNull
  public final TextView tvProduct2Name;

  @NonNull
  public final TextView tvProduct2OriginalPrice;

  @NonNull
  public final TextView tvProduct2Price;

  @NonNull
  public final TextView tvProduct2PriceTips;

  @NonNull
  public final ShapeTextView tvProduct3CutTips;

  @NonNull
  public final TextView tvProduct3Name;

  @NonNull
  public final TextView tvProduct3OriginalPrice;

  @NonNull
  public final TextView tvProduct3Price;

  @NonNull
  public final TextView tvProduct3PriceTips;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToPay;

  @NonNull
  public final TextView tvToPayTips;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * vLine and vStatusBar are bound as plain View, so only base View operations such as visibility
   * and layout params are available through them without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vStatusBar;

  /**
   * Takes one argument per bound view except ivAgreement, which has no parameter of its own. The
   * argument order must match the call at the end of bind exactly. Many neighbouring parameters
   * share a type, so swapping two of them would still compile but wire the wrong views to the
   * fields.
   */
  private ActivityLurebuyWithPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clComment, @NonNull ConstraintLayout clLottie,
      @NonNull ShapeConstraintLayout clPlayView, @NonNull ShapeConstraintLayout clProduct0,
      @NonNull ShapeConstraintLayout clProduct1, @NonNull ShapeConstraintLayout clProduct2,
      @NonNull ShapeConstraintLayout clProduct3, @NonNull Banner commentBanner,
      @NonNull ImageView ivExtra, @NonNull ImageView ivBottomTopTips, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivPayJiantou,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivYouhuiTips,
      @NonNull LottieAnimationView lavDajiage, @NonNull LottieAnimationView lavJiage,
      @NonNull LottieAnimationView lavShan, @NonNull LinearLayout llAgreement,
      @NonNull HorizontalScrollView nsvContent, @NonNull TextView tvCommentTips,
      @NonNull TextView tvCutTips, @NonNull TextView tvHour, @NonNull TextView tvMillisecond,
      @NonNull TextView tvMinute, @NonNull TextView tvOriginalPrice,
      @NonNull NumberDanceTextView tvPrice, @NonNull TextView tvPriceTips,
      @NonNull TextView tvPrivacyAgreement, @NonNull ShapeTextView tvProduct0CutTips,
      @NonNull TextView tvProduct0Name, @NonNull ShapeTextView tvProduct0OriginalPrice,
      @NonNull NumberDanceTextView tvProduct0Price, @NonNull TextView tvProduct0PriceTips,
      @NonNull TextView tvProduct1Name, @NonNull TextView tvProduct1OriginalPrice,
      @NonNull TextView tvProduct1Price, @NonNull TextView tvProduct1PriceTips,
      @NonNull TextView tvProduct2Name, @NonNull TextView tvProduct2OriginalPrice,
      @NonNull TextView tvProduct2Price, @NonNull TextView tvProduct2PriceTips,
      @NonNull ShapeTextView tvProduct3CutTips, @NonNull TextView tvProduct3Name,
      @NonNull TextView tvProduct3OriginalPrice, @NonNull TextView tvProduct3Price,
      @NonNull TextView tvProduct3PriceTips, @NonNull TextView tvSecond, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvToPay, @NonNull TextView tvToPayTips,
      @NonNull TextView tvVipAgreement, @NonNull View vLine, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clLottie = clLottie;
    this.clPlayView = clPlayView;
    this.clProduct0 = clProduct0;
    this.clProduct1 = clProduct1;
    this.clProduct2 = clProduct2;
    this.clProduct3 = clProduct3;
    this.commentBanner = commentBanner;
    this.ivExtra = ivExtra;
    // Assigns the ivExtra argument again instead of using a separate lookup, so ivAgreement and
    // ivExtra always hold the same reference.
    this.ivAgreement = ivExtra;
    this.ivBottomTopTips = ivBottomTopTips;
    this.ivClose = ivClose;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivPayJiantou = ivPayJiantou;
    this.ivTopBg = ivTopBg;
    this.ivYouhuiTips = ivYouhuiTips;
    this.lavDajiage = lavDajiage;
    this.lavJiage = lavJiage;
    this.lavShan = lavShan;
    this.llAgreement = llAgreement;
    this.nsvContent = nsvContent;
    this.tvCommentTips = tvCommentTips;
    this.tvCutTips = tvCutTips;
    this.tvHour = tvHour;
    this.tvMillisecond = tvMillisecond;
    this.tvMinute = tvMinute;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvProduct0CutTips = tvProduct0CutTips;
    this.tvProduct0Name = tvProduct0Name;
    this.tvProduct0OriginalPrice = tvProduct0OriginalPrice;
    this.tvProduct0Price = tvProduct0Price;
    this.tvProduct0PriceTips = tvProduct0PriceTips;
    this.tvProduct1Name = tvProduct1Name;
    this.tvProduct1OriginalPrice = tvProduct1OriginalPrice;
    this.tvProduct1Price = tvProduct1Price;
    this.tvProduct1PriceTips = tvProduct1PriceTips;
    this.tvProduct2Name = tvProduct2Name;
    this.tvProduct2OriginalPrice = tvProduct2OriginalPrice;
    this.tvProduct2Price = tvProduct2Price;
    this.tvProduct2PriceTips = tvProduct2PriceTips;
    this.tvProduct3CutTips = tvProduct3CutTips;
    this.tvProduct3Name = tvProduct3Name;
    this.tvProduct3OriginalPrice = tvProduct3OriginalPrice;
    this.tvProduct3Price = tvProduct3Price;
    this.tvProduct3PriceTips = tvProduct3PriceTips;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.tvToPayTips = tvToPayTips;
    this.tvVipAgreement = tvVipAgreement;
    this.vLine = vLine;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the exact root that bind received, typed as ConstraintLayout. This is the top of the
   * hierarchy that contains every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument overload when those params matter.
   */
  @NonNull
  public static ActivityLurebuyWithPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityLurebuyWithPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. The parent, when given, only supplies layout params, and attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only a view just inflated here.
   * findViewById checks the view itself and its descendants for each id.
   */
  @NonNull
  public static ActivityLurebuyWithPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id names it in the exception.
    int id;
    // id is reassigned before every lookup, so at a break it holds exactly the id that came back
    // null. For example, if cl_comment, cl_lottie and cl_play_view exist but cl_product_0 does
    // not, the break happens with id equal to R.id.cl_product_0, and no later id is searched.
    missingId: {
      id = R.id.cl_comment;
      ShapeConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_lottie;
      ConstraintLayout clLottie = rootView.findViewById(id);
      if (clLottie == null) {
        break missingId;
      }

      id = R.id.cl_play_view;
      ShapeConstraintLayout clPlayView = rootView.findViewById(id);
      if (clPlayView == null) {
        break missingId;
      }

      id = R.id.cl_product_0;
      ShapeConstraintLayout clProduct0 = rootView.findViewById(id);
      if (clProduct0 == null) {
        break missingId;
      }

      id = R.id.cl_product_1;
      ShapeConstraintLayout clProduct1 = rootView.findViewById(id);
      if (clProduct1 == null) {
        break missingId;
      }

      id = R.id.cl_product_2;
      ShapeConstraintLayout clProduct2 = rootView.findViewById(id);
      if (clProduct2 == null) {
        break missingId;
      }

      id = R.id.cl_product_3;
      ShapeConstraintLayout clProduct3 = rootView.findViewById(id);
      if (clProduct3 == null) {
        break missingId;
      }

      id = R.id.comment_banner;
      Banner commentBanner = rootView.findViewById(id);
      if (commentBanner == null) {
        break missingId;
      }

      // iv_extra is the only lookup that feeds two fields. If this id is removed from the layout,
      // bind fails, and neither ivExtra nor ivAgreement can be obtained.
      id = R.id.iv_extra;
      ImageView ivExtra = rootView.findViewById(id);
      if (ivExtra == null) {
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

      id = R.id.iv_img_1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_pay_jiantou;
      ImageView ivPayJiantou = rootView.findViewById(id);
      if (ivPayJiantou == null) {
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

      id = R.id.lav_dajiage;
      LottieAnimationView lavDajiage = rootView.findViewById(id);
      if (lavDajiage == null) {
        break missingId;
      }

      id = R.id.lav_jiage;
      LottieAnimationView lavJiage = rootView.findViewById(id);
      if (lavJiage == null) {
        break missingId;
      }

      id = R.id.lav_shan;
      LottieAnimationView lavShan = rootView.findViewById(id);
      if (lavShan == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      HorizontalScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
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

      id = R.id.tv_product0_cut_tips;
      ShapeTextView tvProduct0CutTips = rootView.findViewById(id);
      if (tvProduct0CutTips == null) {
        break missingId;
      }

      id = R.id.tv_product0_name;
      TextView tvProduct0Name = rootView.findViewById(id);
      if (tvProduct0Name == null) {
        break missingId;
      }

      id = R.id.tv_product0_original_price;
      ShapeTextView tvProduct0OriginalPrice = rootView.findViewById(id);
      if (tvProduct0OriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product0_price;
      NumberDanceTextView tvProduct0Price = rootView.findViewById(id);
      if (tvProduct0Price == null) {
        break missingId;
      }

      id = R.id.tv_product0_price_tips;
      TextView tvProduct0PriceTips = rootView.findViewById(id);
      if (tvProduct0PriceTips == null) {
        break missingId;
      }

      id = R.id.tv_product1_name;
      TextView tvProduct1Name = rootView.findViewById(id);
      if (tvProduct1Name == null) {
        break missingId;
      }

      id = R.id.tv_product1_original_price;
      TextView tvProduct1OriginalPrice = rootView.findViewById(id);
      if (tvProduct1OriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product1_price;
      TextView tvProduct1Price = rootView.findViewById(id);
      if (tvProduct1Price == null) {
        break missingId;
      }

      id = R.id.tv_product1_price_tips;
      TextView tvProduct1PriceTips = rootView.findViewById(id);
      if (tvProduct1PriceTips == null) {
        break missingId;
      }

      id = R.id.tv_product2_name;
      TextView tvProduct2Name = rootView.findViewById(id);
      if (tvProduct2Name == null) {
        break missingId;
      }

      id = R.id.tv_product2_original_price;
      TextView tvProduct2OriginalPrice = rootView.findViewById(id);
      if (tvProduct2OriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product2_price;
      TextView tvProduct2Price = rootView.findViewById(id);
      if (tvProduct2Price == null) {
        break missingId;
      }

      id = R.id.tv_product2_price_tips;
      TextView tvProduct2PriceTips = rootView.findViewById(id);
      if (tvProduct2PriceTips == null) {
        break missingId;
      }

      id = R.id.tv_product3_cut_tips;
      ShapeTextView tvProduct3CutTips = rootView.findViewById(id);
      if (tvProduct3CutTips == null) {
        break missingId;
      }

      id = R.id.tv_product3_name;
      TextView tvProduct3Name = rootView.findViewById(id);
      if (tvProduct3Name == null) {
        break missingId;
      }

      id = R.id.tv_product3_original_price;
      TextView tvProduct3OriginalPrice = rootView.findViewById(id);
      if (tvProduct3OriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product3_price;
      TextView tvProduct3Price = rootView.findViewById(id);
      if (tvProduct3Price == null) {
        break missingId;
      }

      id = R.id.tv_product3_price_tips;
      TextView tvProduct3PriceTips = rootView.findViewById(id);
      if (tvProduct3PriceTips == null) {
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

      // Last lookup. Only when it succeeds does control reach the constructor call below.
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view exception.
      return new ActivityLurebuyWithPayBinding((ConstraintLayout) rootView, clComment, clLottie,
          clPlayView, clProduct0, clProduct1, clProduct2, clProduct3, commentBanner, ivExtra,
          ivBottomTopTips, ivClose, ivImg1, ivImg2, ivPayJiantou, ivTopBg, ivYouhuiTips, lavDajiage,
          lavJiage, lavShan, llAgreement, nsvContent, tvCommentTips, tvCutTips, tvHour,
          tvMillisecond, tvMinute, tvOriginalPrice, tvPrice, tvPriceTips, tvPrivacyAgreement,
          tvProduct0CutTips, tvProduct0Name, tvProduct0OriginalPrice, tvProduct0Price,
          tvProduct0PriceTips, tvProduct1Name, tvProduct1OriginalPrice, tvProduct1Price,
          tvProduct1PriceTips, tvProduct2Name, tvProduct2OriginalPrice, tvProduct2Price,
          tvProduct2PriceTips, tvProduct3CutTips, tvProduct3Name, tvProduct3OriginalPrice,
          tvProduct3Price, tvProduct3PriceTips, tvSecond, tvTitle, tvToPay, tvToPayTips,
          tvVipAgreement, vLine, vStatusBar);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name in package:type/entry form, so the message shows a readable name ending in something
    // like id/tv_price instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, so a caller that wants to recover
    // must catch that type. No binding is returned for a layout that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
