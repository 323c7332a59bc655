/*
 * Wraps an inflated layout and holds typed references to 67 of its child views, so screen code can
 * use fields instead of calling findViewById itself. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one it cannot find. If every lookup succeeds, the private constructor stores the root and all
 * children in final fields. Otherwise bind throws an exception naming the missing id. Nothing
 * changes after construction: every field is set exactly once and no method writes to a field
 * again.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.scollrecycleview.SocllRecyclerView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each field is
 * non-null by construction, since bind returns no object unless every lookup found a view.
 */
public final class ActivityVipDetailsWithNoPayedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, so callers can read
   * them without null checks. A field always points to the view that was in the tree when bind
   * ran, even if that view is later removed from the hierarchy.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbSelectWx;

  @NonNull
  public final CheckBox cbSelectZfb;

  @NonNull
  public final ShapeLinearLayout clBanner;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ShapeConstraintLayout clPayType;

  @NonNull
  public final ConstraintLayout clSvipInfo;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Banner commentBanner;

  /**
   * A ConstraintLayout Group is a helper view. Setting its visibility applies to the views it
   * references in the layout, so code can show or hide those views together through this single
   * field.
   */
  @NonNull
  public final Group groupCourse;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final Group groupWork;

  /**
   * This is the only view that bind locates through a literal numeric id instead of a named R.id
   * constant. Any other view lookup follows the same null check and cast.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivSvipIntroduce;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipEquity;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvCopyWriting;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvVipIntroduce;

  @NonNull
  public final ShapeConstraintLayout sclTopBottom;

  /**
   * Typed as the app's own SocllRecyclerView, so bind's cast fails unless the layout declares
   * exactly that class (or a subclass) for this id.
   */
  @NonNull
  public final SocllRecyclerView srv;

  @NonNull
  public final SuperTextView stvProductIntroduce;

  @NonNull
  public final MagicIndicator tabType;

  @NonNull
  public final MagicIndicator tabTypeCourse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoPayTip;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseToStudy;

  @NonNull
  public final TextView tvInfoDes;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSeeMoreSvip;

  @NonNull
  public final TextView tvSeeMoreVip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ShapeTextView, not a plain TextView, so callers can reach that library's
   * shape-drawing API without casting it again.
   */
  @NonNull
  public final ShapeTextView tvToPay;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserWorkTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoToStudy;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipProductTitle;

  /**
   * Despite the tv prefix this field is an ImageView, matching the cast in bind. Callers must use
   * ImageView methods on it, and the layout must declare an ImageView or subclass for this id.
   */
  @NonNull
  public final ImageView tvVipTips;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * This field and the viewSvip and viewWx/viewZfb fields below are plain Views. bind applies no
   * cast to them, so any widget type in the layout with these ids is accepted.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View viewSvip1;

  @NonNull
  public final View viewSvip2;

  @NonNull
  public final View viewSvip3;

  @NonNull
  public final View viewSvip4;

  @NonNull
  public final View viewWx;

  @NonNull
  public final View viewZfb;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null. Its
   * parameter order matches bind's return statement position by position.
   */
  private ActivityVipDetailsWithNoPayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Banner banner, @NonNull CheckBox cbSelectWx,
      @NonNull CheckBox cbSelectZfb, @NonNull ShapeLinearLayout clBanner,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clCourse,
      @NonNull ShapeConstraintLayout clPayType, @NonNull ConstraintLayout clSvipInfo,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clVideo,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Banner commentBanner,
      @NonNull Group groupCourse, @NonNull Group groupVideo, @NonNull Group groupWork,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivSvipIntroduce, @NonNull ImageView ivVipBg,
      @NonNull ImageView ivVipEquity, @NonNull ImageView ivVipTips,
      @NonNull LinearLayout llAgreement, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView rvCopyWriting, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvVipIntroduce,
      @NonNull ShapeConstraintLayout sclTopBottom, @NonNull SocllRecyclerView srv,
      @NonNull SuperTextView stvProductIntroduce, @NonNull MagicIndicator tabType,
      @NonNull MagicIndicator tabTypeCourse, @NonNull Toolbar toolbar,
      @NonNull TextView tvAutoPayTip, @NonNull TextView tvCommentTips,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseToStudy,
      @NonNull TextView tvInfoDes, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvSeeMoreSvip,
      @NonNull TextView tvSeeMoreVip, @NonNull TextView tvTitle, @NonNull ShapeTextView tvToPay,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserName,
      @NonNull TextView tvUserWorkTitle, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoToStudy, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVipProductTitle,
      @NonNull ImageView tvVipTips, @NonNull TextView tvWx, @NonNull TextView tvZfb,
      @NonNull View vStatusBar, @NonNull View viewSvip1, @NonNull View viewSvip2,
      @NonNull View viewSvip3, @NonNull View viewSvip4, @NonNull View viewWx,
      @NonNull View viewZfb) {
    // The assignments only copy references. Their order has no effect because no assignment reads
    // another field.
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.cbSelectWx = cbSelectWx;
    this.cbSelectZfb = cbSelectZfb;
    this.clBanner = clBanner;
    this.clBottomBar = clBottomBar;
    this.clCourse = clCourse;
    this.clPayType = clPayType;
    this.clSvipInfo = clSvipInfo;
    this.clToolbar = clToolbar;
    this.clVideo = clVideo;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commentBanner = commentBanner;
    this.groupCourse = groupCourse;
    this.groupVideo = groupVideo;
    this.groupWork = groupWork;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivSvipIntroduce = ivSvipIntroduce;
    this.ivVipBg = ivVipBg;
    this.ivVipEquity = ivVipEquity;
    this.ivVipTips = ivVipTips;
    this.llAgreement = llAgreement;
    this.lottieView = lottieView;
    this.rvCopyWriting = rvCopyWriting;
    this.rvCourse = rvCourse;
    this.rvProduct = rvProduct;
    this.rvVipIntroduce = rvVipIntroduce;
    this.sclTopBottom = sclTopBottom;
    this.srv = srv;
    this.stvProductIntroduce = stvProductIntroduce;
    this.tabType = tabType;
    this.tabTypeCourse = tabTypeCourse;
    this.toolbar = toolbar;
    this.tvAutoPayTip = tvAutoPayTip;
    this.tvCommentTips = tvCommentTips;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseToStudy = tvCourseToStudy;
    this.tvInfoDes = tvInfoDes;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSeeMoreSvip = tvSeeMoreSvip;
    this.tvSeeMoreVip = tvSeeMoreVip;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserName = tvUserName;
    this.tvUserWorkTitle = tvUserWorkTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoToStudy = tvVideoToStudy;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDesc = tvVipDesc;
    this.tvVipProductTitle = tvVipProductTitle;
    this.tvVipTips = tvVipTips;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.vStatusBar = vStatusBar;
    this.viewSvip1 = viewSvip1;
    this.viewSvip2 = viewSvip2;
    this.viewSvip3 = viewSvip3;
    this.viewSvip4 = viewSvip4;
    this.viewWx = viewWx;
    this.viewZfb = viewZfb;
  }

  /**
   * Satisfies the ViewBinding contract. An activity usually passes this root to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the top of the tree that
    // bind searched.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The resulting root has no parent layout params until
   * the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityVipDetailsWithNoPayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the two-argument path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, supplies layout params for the root even if attachToParent is false.
   * When attachToParent is true, parent must not be null, because it receives addView.
   */
  @NonNull
  public static ActivityVipDetailsWithNoPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the inflated root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_vip_details_with_no_payed, parent, false);
    // Attaching manually after inflation gives the same tree as attachToRoot=true, while keeping
    // root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-id failure still throws even though root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 67 ids. The view itself must be a ConstraintLayout
   * for the final cast to succeed. Either a binding with every field set is returned, or an
   * exception is thrown; there is no partial result.
   */
  @NonNull
  public static ActivityVipDetailsWithNoPayedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed. The error path reads it from there.
    int id;
    // Leaving this labelled block early with break skips the return and falls through to the
    // exception below. It is the only way control reaches that exception.
    missingId: {
      // Lookups run in this fixed order, and the first missing id ends the search. For example, if
      // cb_select_zfb were absent, the three lookups before it would succeed, the fourth would
      // break with id equal to R.id.cb_select_zfb, and the message would name that entry.
      id = R.id.appbarlayout;
      // findViewById searches rootView and its descendants, and returns null when no view has the
      // id. A view that exists but has a different class makes the cast throw ClassCastException
      // instead of taking the missing-id path.
      AppBarLayout appbarlayout = (AppBarLayout) rootView.findViewById(id);
      // A null check follows every lookup, so no null reaches the constructor.
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_select_wx;
      CheckBox cbSelectWx = (CheckBox) rootView.findViewById(id);
      if (cbSelectWx == null) {
        break missingId;
      }

      id = R.id.cb_select_zfb;
      CheckBox cbSelectZfb = (CheckBox) rootView.findViewById(id);
      if (cbSelectZfb == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ShapeLinearLayout clBanner = (ShapeLinearLayout) rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = (ConstraintLayout) rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = (ConstraintLayout) rootView.findViewById(id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_pay_type;
      ShapeConstraintLayout clPayType = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.cl_svip_info;
      ConstraintLayout clSvipInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clSvipInfo == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = (ConstraintLayout) rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      // The cast sits on its own line only for length; the check after it works like every other
      // lookup.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.comment_banner;
      Banner commentBanner = (Banner) rootView.findViewById(id);
      if (commentBanner == null) {
        break missingId;
      }

      id = R.id.group_course;
      Group groupCourse = (Group) rootView.findViewById(id);
      if (groupCourse == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = (Group) rootView.findViewById(id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.group_work;
      Group groupWork = (Group) rootView.findViewById(id);
      if (groupWork == null) {
        break missingId;
      }

      // The literal id is used the same way as the named constants. If this view is missing, the
      // error message below still resolves its name through getResourceName.
      id = 2131297003;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The cast requires the layout to declare a RoundedImageView (or subclass) for this id. A
      // plain ImageView here would throw ClassCastException.
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = (ImageView) rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = (ImageView) rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_svip_introduce;
      ImageView ivSvipIntroduce = (ImageView) rootView.findViewById(id);
      if (ivSvipIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = (ImageView) rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_equity;
      ImageView ivVipEquity = (ImageView) rootView.findViewById(id);
      if (ivVipEquity == null) {
        break missingId;
      }

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = (ImageView) rootView.findViewById(id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = (LinearLayout) rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_copy_writing;
      RecyclerView rvCopyWriting = (RecyclerView) rootView.findViewById(id);
      if (rvCopyWriting == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = (RecyclerView) rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = (RecyclerView) rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_vip_introduce;
      RecyclerView rvVipIntroduce = (RecyclerView) rootView.findViewById(id);
      if (rvVipIntroduce == null) {
        break missingId;
      }

      id = R.id.scl_top_bottom;
      ShapeConstraintLayout sclTopBottom = (ShapeConstraintLayout) rootView.findViewById(id);
      if (sclTopBottom == null) {
        break missingId;
      }

      id = R.id.srv;
      // Casting to the app's own view class ties this binding to that class. Renaming or moving it
      // means this cast and the field type must change together.
      SocllRecyclerView srv = (SocllRecyclerView) rootView.findViewById(id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.stv_product_introduce;
      SuperTextView stvProductIntroduce = (SuperTextView) rootView.findViewById(id);
      if (stvProductIntroduce == null) {
        break missingId;
      }

      id = R.id.tab_type;
      MagicIndicator tabType = (MagicIndicator) rootView.findViewById(id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.tab_type_course;
      MagicIndicator tabTypeCourse = (MagicIndicator) rootView.findViewById(id);
      if (tabTypeCourse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay_tip;
      TextView tvAutoPayTip = (TextView) rootView.findViewById(id);
      if (tvAutoPayTip == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      TextView tvCommentTips = (TextView) rootView.findViewById(id);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = (TextView) rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_to_study;
      TextView tvCourseToStudy = (TextView) rootView.findViewById(id);
      if (tvCourseToStudy == null) {
        break missingId;
      }

      id = R.id.tv_info_des;
      TextView tvInfoDes = (TextView) rootView.findViewById(id);
      if (tvInfoDes == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = (TextView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = (TextView) rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_see_more_svip;
      TextView tvSeeMoreSvip = (TextView) rootView.findViewById(id);
      if (tvSeeMoreSvip == null) {
        break missingId;
      }

      id = R.id.tv_see_more_vip;
      TextView tvSeeMoreVip = (TextView) rootView.findViewById(id);
      if (tvSeeMoreVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      ShapeTextView tvToPay = (ShapeTextView) rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_work_title;
      TextView tvUserWorkTitle = (TextView) rootView.findViewById(id);
      if (tvUserWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_to_study;
      TextView tvVideoToStudy = (TextView) rootView.findViewById(id);
      if (tvVideoToStudy == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = (TextView) rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = (TextView) rootView.findViewById(id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_product_title;
      TextView tvVipProductTitle = (TextView) rootView.findViewById(id);
      if (tvVipProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      // The cast matches the ImageView field type. A TextView under this id would fail here with
      // ClassCastException, not with a missing-view error.
      ImageView tvVipTips = (ImageView) rootView.findViewById(id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = (TextView) rootView.findViewById(id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // No cast is applied, so only a missing id can fail this lookup. The same holds for the next
      // six lookups.
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.view_svip1;
      View viewSvip1 = rootView.findViewById(id);
      if (viewSvip1 == null) {
        break missingId;
      }

      id = R.id.view_svip2;
      View viewSvip2 = rootView.findViewById(id);
      if (viewSvip2 == null) {
        break missingId;
      }

      id = R.id.view_svip3;
      View viewSvip3 = rootView.findViewById(id);
      if (viewSvip3 == null) {
        break missingId;
      }

      id = R.id.view_svip4;
      View viewSvip4 = rootView.findViewById(id);
      if (viewSvip4 == null) {
        break missingId;
      }

      id = R.id.view_wx;
      View viewWx = rootView.findViewById(id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.view_zfb;
      View viewZfb = rootView.findViewById(id);
      // This is the last lookup. Reaching the return means all 67 views were found.
      if (viewZfb == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, so a root of another type still
      // goes through every child lookup before failing here with ClassCastException. The argument
      // order must match the constructor parameters one for one, or views would land in the wrong
      // fields.
      return new ActivityVipDetailsWithNoPayedBinding((ConstraintLayout) rootView, appbarlayout,
          banner, cbSelectWx, cbSelectZfb, clBanner, clBottomBar, clCourse, clPayType, clSvipInfo,
          clToolbar, clVideo, collapsingToolbarLayout, commentBanner, groupCourse, groupVideo,
          groupWork, imageView, ivBack, ivBg, ivHead, ivImg1, ivImg2, ivSvipIntroduce, ivVipBg,
          ivVipEquity, ivVipTips, llAgreement, lottieView, rvCopyWriting, rvCourse, rvProduct,
          rvVipIntroduce, sclTopBottom, srv, stvProductIntroduce, tabType, tabTypeCourse, toolbar,
          tvAutoPayTip, tvCommentTips, tvCourseTitle, tvCourseToStudy, tvInfoDes, tvInfoTitle,
          tvPrivacyAgreement, tvSeeMoreSvip, tvSeeMoreVip, tvTitle, tvToPay, tvUserAgreement,
          tvUserName, tvUserWorkTitle, tvVideoTitle, tvVideoToStudy, tvVipAgreement, tvVipDesc,
          tvVipProductTitle, tvVipTips, tvWx, tvZfb, vStatusBar, viewSvip1, viewSvip2, viewSvip3,
          viewSvip4, viewWx, viewZfb);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full package:type/entry name, for example ending in id/banner if the banner lookup failed.
    // It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a binding
    // with a null field. No partially built object ever escapes to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
