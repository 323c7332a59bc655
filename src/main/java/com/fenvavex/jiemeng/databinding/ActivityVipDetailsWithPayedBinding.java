/*
 * Binds the activity_vip_details_with_payed layout to typed fields. The inflate methods build the
 * view tree from that layout and hand its root to bind. bind looks up each required view by id
 * under that root and passes the results to the private constructor. The constructor stores every
 * view in a final field, and for many views it also stores the same object in a second field under
 * another name, so both names always point at one view. If any required view is missing, bind
 * throws before an object exists, so every field of a built instance is set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.LurebuyWithSeniorPayBannerIndicators;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Holds nothing but the root and the views found at bind time. Every field is final and assigned
 * once, so a binding keeps pointing at the same views for its whole life; inflating the layout
 * again needs a new binding.
 */
public final class ActivityVipDetailsWithPayedBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. bind fills it by
     * casting the view it is given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbarlayout;

    /**
     * Found under R.id.banner; activityBanner below is the same Banner object, not a second
     * lookup, so a listener or adapter set through either name lands on one view.
     */
    @NonNull
    public final Banner banner;
    /** banner, as the screen's code names it. */
    public final Banner activityBanner;

    @NonNull
    public final Banner bannerPlan;
    /** bannerPlan, as the screen's code names it. */
    public final Banner vipBanner;

    @NonNull
    public final Banner bannerView;
    /** bannerView, as the screen's code names it. */
    public final Banner firstLookBanner;

    /**
     * Typed as ShapeLinearLayout. The view under R.id.cl_banner must be that class or a subclass,
     * or the assignment in bind fails with a ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final ShapeLinearLayout clBanner;

    @NonNull
    public final ConstraintLayout clBottomBar;

    @NonNull
    public final ShapeConstraintLayout clStudy;

    @NonNull
    public final Banner commentBanner;

    /**
     * A ConstraintLayout Group, a helper that refers to other views by id rather than containing
     * them. It is still required, so bind fails if R.id.group_vip_product is absent.
     */
    @NonNull
    public final Group groupVipProduct;

    @NonNull
    public final ImageView ivExtra;
    /** ivExtra, as the screen's code names it. */
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivSelectImg;

    @NonNull
    public final ImageView ivVipBg;

    @NonNull
    public final ImageView ivVipTips;

    @NonNull
    public final LinearLayout llAgreement;

    /**
     * Looked up by R.id.lwspbi_banner, an id that differs from this field's name. vipBannerTab is
     * the same object.
     */
    @NonNull
    public final LurebuyWithSeniorPayBannerIndicators bannerIndicators;
    /** bannerIndicators, as the screen's code names it. */
    public final LurebuyWithSeniorPayBannerIndicators vipBannerTab;

    /**
     * Looked up by R.id.rectangleIndicator, the one id in this layout written in camel case.
     * firstLookIndicator is the same object.
     */
    @NonNull
    public final RectangleIndicator rectangleIndicator;
    /** rectangleIndicator, as the screen's code names it. */
    public final RectangleIndicator firstLookIndicator;

    /**
     * The RecyclerView fields are only found here. Nothing in this class sets an adapter or layout
     * manager on them, so they show items only once other code does.
     */
    @NonNull
    public final RecyclerView rvCopyWriting;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final RecyclerView rvJz;
    /** rvJz, as the screen's code names it. */
    public final RecyclerView rvJizi;

    @NonNull
    public final RecyclerView rvPlan;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final RecyclerView rvZt;
    /** rvZt, as the screen's code names it. */
    public final RecyclerView rvZitie;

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
    /** tvCourseToStudy, as the screen's code names it. */
    public final TextView tvGoCourse;

    @NonNull
    public final TextView tvJzTitle;

    @NonNull
    public final TextView tvJzToStudy;
    /** tvJzToStudy, as the screen's code names it. */
    public final TextView tvGoJizi;

    @NonNull
    public final TextView tvPlanTitle;

    @NonNull
    public final TextView tvPlanToStudy;
    /** tvPlanToStudy, as the screen's code names it. */
    public final TextView tvGoStudy;

    @NonNull
    public final TextView tvPrivacyAgreement;
    /** tvPrivacyAgreement, as the screen's code names it. */
    public final TextView tvAutoRenewalAgreement;

    @NonNull
    public final TextView tvStudyTitle;

    /**
     * A ShapeTextView, so code that needs its shape API must use this type. tvPay is the same
     * object.
     */
    @NonNull
    public final ShapeTextView tvToPay;
    /** tvToPay, as the screen's code names it. */
    public final ShapeTextView tvPay;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Three fields share this one TextView: tvUserName, tvLogin and tvNickname. It is the only
     * view here with more than one alias, and setting text or a listener through any of them
     * changes the same view.
     */
    @NonNull
    public final TextView tvUserName;
    /** tvUserName, as the screen's code names it. */
    public final TextView tvLogin;
    /** tvUserName, as the screen's code names it. */
    public final TextView tvNickname;

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final TextView tvVideoToStudy;
    /** tvVideoToStudy, as the screen's code names it. */
    public final TextView tvGoDemon;

    @NonNull
    public final TextView tvVipAgreement;

    @NonNull
    public final TextView tvVipDesc;
    /** tvVipDesc, as the screen's code names it. */
    public final TextView tvVipState;

    @NonNull
    public final TextView tvVipEquity;

    @NonNull
    public final TextView tvVipTips;

    @NonNull
    public final TextView tvZtTitle;

    @NonNull
    public final TextView tvZtToStudy;
    /** tvZtToStudy, as the screen's code names it. */
    public final TextView tvGoZitie;

    /**
     * A plain View with no narrower type, found by R.id.v_status_bar. statusBarView is the same
     * object.
     */
    @NonNull
    public final View vStatusBar;
    /** vStatusBar, as the screen's code names it. */
    public final View statusBarView;

    /**
     * Takes one argument per required view, in the order bind passes them. Many neighbours share a
     * type, so swapping two TextViews, for example, would still compile but would bind each field
     * to the wrong view.
     */
    private ActivityVipDetailsWithPayedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarlayout, @NonNull Banner banner,
            @NonNull Banner bannerPlan, @NonNull Banner bannerView,
            @NonNull ShapeLinearLayout clBanner, @NonNull ConstraintLayout clBottomBar,
            @NonNull ShapeConstraintLayout clStudy, @NonNull Banner commentBanner,
            @NonNull Group groupVipProduct, @NonNull ImageView ivExtra, @NonNull ImageView ivBack,
            @NonNull RoundedImageView ivHead, @NonNull ImageView ivSelectImg,
            @NonNull ImageView ivVipBg, @NonNull ImageView ivVipTips,
            @NonNull LinearLayout llAgreement,
            @NonNull LurebuyWithSeniorPayBannerIndicators bannerIndicators,
            @NonNull RectangleIndicator rectangleIndicator, @NonNull RecyclerView rvCopyWriting,
            @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvJz,
            @NonNull RecyclerView rvPlan, @NonNull RecyclerView rvProduct,
            @NonNull RecyclerView rvZt, @NonNull Toolbar toolbar, @NonNull TextView tvAutoPayTip,
            @NonNull TextView tvCommentTips, @NonNull TextView tvCourseTitle,
            @NonNull TextView tvCourseToStudy, @NonNull TextView tvJzTitle,
            @NonNull TextView tvJzToStudy, @NonNull TextView tvPlanTitle,
            @NonNull TextView tvPlanToStudy, @NonNull TextView tvPrivacyAgreement,
            @NonNull TextView tvStudyTitle, @NonNull ShapeTextView tvToPay,
            @NonNull TextView tvUserAgreement, @NonNull TextView tvUserName,
            @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoToStudy,
            @NonNull TextView tvVipAgreement, @NonNull TextView tvVipDesc,
            @NonNull TextView tvVipEquity, @NonNull TextView tvVipTips, @NonNull TextView tvZtTitle,
            @NonNull TextView tvZtToStudy, @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.banner = banner;
        // The alias gets the same reference rather than a separate lookup, so the two names can
        // never refer to different views. The same holds for every alias assignment below.
        this.activityBanner = banner;
        this.bannerPlan = bannerPlan;
        this.vipBanner = bannerPlan;
        this.bannerView = bannerView;
        this.firstLookBanner = bannerView;
        this.clBanner = clBanner;
        this.clBottomBar = clBottomBar;
        this.clStudy = clStudy;
        this.commentBanner = commentBanner;
        this.groupVipProduct = groupVipProduct;
        this.ivExtra = ivExtra;
        // ivAgreement aliases ivExtra. Code that changes the image through either name acts on the
        // single view under R.id.iv_extra.
        this.ivAgreement = ivExtra;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivSelectImg = ivSelectImg;
        this.ivVipBg = ivVipBg;
        this.ivVipTips = ivVipTips;
        this.llAgreement = llAgreement;
        this.bannerIndicators = bannerIndicators;
        this.vipBannerTab = bannerIndicators;
        this.rectangleIndicator = rectangleIndicator;
        this.firstLookIndicator = rectangleIndicator;
        this.rvCopyWriting = rvCopyWriting;
        this.rvCourse = rvCourse;
        this.rvJz = rvJz;
        this.rvJizi = rvJz;
        this.rvPlan = rvPlan;
        this.rvProduct = rvProduct;
        this.rvZt = rvZt;
        this.rvZitie = rvZt;
        this.toolbar = toolbar;
        this.tvAutoPayTip = tvAutoPayTip;
        this.tvCommentTips = tvCommentTips;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCourseToStudy = tvCourseToStudy;
        this.tvGoCourse = tvCourseToStudy;
        this.tvJzTitle = tvJzTitle;
        this.tvJzToStudy = tvJzToStudy;
        this.tvGoJizi = tvJzToStudy;
        this.tvPlanTitle = tvPlanTitle;
        this.tvPlanToStudy = tvPlanToStudy;
        this.tvGoStudy = tvPlanToStudy;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvAutoRenewalAgreement = tvPrivacyAgreement;
        this.tvStudyTitle = tvStudyTitle;
        this.tvToPay = tvToPay;
        this.tvPay = tvToPay;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserName = tvUserName;
        // tvUserName is stored three times, here and on the next line, all as one reference.
        this.tvLogin = tvUserName;
        this.tvNickname = tvUserName;
        this.tvVideoTitle = tvVideoTitle;
        this.tvVideoToStudy = tvVideoToStudy;
        this.tvGoDemon = tvVideoToStudy;
        this.tvVipAgreement = tvVipAgreement;
        this.tvVipDesc = tvVipDesc;
        this.tvVipState = tvVipDesc;
        this.tvVipEquity = tvVipEquity;
        this.tvVipTips = tvVipTips;
        this.tvZtTitle = tvZtTitle;
        this.tvZtToStudy = tvZtToStudy;
        this.tvGoZitie = tvZtToStudy;
        this.vStatusBar = vStatusBar;
        this.statusBarView = vStatusBar;
    }

    /**
     * Returns the layout's root ConstraintLayout, the view to attach to a window or parent. The
     * return type is narrowed from the View that the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater creates no layout parameters from the root's layout_
     * attributes, so whatever later adds the root must supply them.
     */
    @NonNull
    public static ActivityVipDetailsWithPayedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call always passes false for attaching, so parent only supplies layout
     * parameters. The root is added to parent here only when attachToParent is true, and the
     * returned binding wraps the root either way.
     */
    @NonNull
    public static ActivityVipDetailsWithPayedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_details_with_payed, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException after inflation, so callers passing true need a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout missing a required view throws with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a ConstraintLayout. It checks the required
     * ids one by one in a fixed order and builds the binding only when all of them are found.
     */
    @NonNull
    public static ActivityVipDetailsWithPayedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step writes id before its lookup, so on a break id still names the view that was
        // not found. For example, with appbarlayout and banner present but banner_plan absent, the
        // third check breaks with id equal to R.id.banner_plan.
        missingId: {
            id = R.id.appbarlayout;
            // findViewById searches rootView and all of its descendants, so a required view nested
            // at any depth is found. If an id appears more than once, only one of those views is
            // returned.
            AppBarLayout appbarlayout = rootView.findViewById(id);
            if (appbarlayout == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_plan;
            Banner bannerPlan = rootView.findViewById(id);
            if (bannerPlan == null) {
                break missingId;
            }

            id = R.id.banner_view;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cl_banner;
            ShapeLinearLayout clBanner = rootView.findViewById(id);
            if (clBanner == null) {
                break missingId;
            }

            id = R.id.cl_bottom_bar;
            ConstraintLayout clBottomBar = rootView.findViewById(id);
            if (clBottomBar == null) {
                break missingId;
            }

            id = R.id.cl_study;
            ShapeConstraintLayout clStudy = rootView.findViewById(id);
            if (clStudy == null) {
                break missingId;
            }

            id = R.id.comment_banner;
            Banner commentBanner = rootView.findViewById(id);
            if (commentBanner == null) {
                break missingId;
            }

            id = R.id.group_vip_product;
            Group groupVipProduct = rootView.findViewById(id);
            if (groupVipProduct == null) {
                break missingId;
            }

            // iv_extra is checked before iv_back. When both are absent, the error names iv_extra.
            id = R.id.iv_extra;
            ImageView ivExtra = rootView.findViewById(id);
            if (ivExtra == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_select_img;
            ImageView ivSelectImg = rootView.findViewById(id);
            if (ivSelectImg == null) {
                break missingId;
            }

            id = R.id.iv_vip_bg;
            ImageView ivVipBg = rootView.findViewById(id);
            if (ivVipBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_tips;
            ImageView ivVipTips = rootView.findViewById(id);
            if (ivVipTips == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            // The assignment casts the found view to the custom indicator type, so a view of
            // another class under R.id.lwspbi_banner throws ClassCastException here instead of
            // taking the missing-view path.
            id = R.id.lwspbi_banner;
            LurebuyWithSeniorPayBannerIndicators bannerIndicators = rootView.findViewById(id);
            if (bannerIndicators == null) {
                break missingId;
            }

            id = R.id.rectangleIndicator;
            RectangleIndicator rectangleIndicator = rootView.findViewById(id);
            if (rectangleIndicator == null) {
                break missingId;
            }

            id = R.id.rv_copy_writing;
            RecyclerView rvCopyWriting = rootView.findViewById(id);
            if (rvCopyWriting == null) {
                break missingId;
            }

            id = R.id.rv_course;
            RecyclerView rvCourse = rootView.findViewById(id);
            if (rvCourse == null) {
                break missingId;
            }

            id = R.id.rv_jz;
            RecyclerView rvJz = rootView.findViewById(id);
            if (rvJz == null) {
                break missingId;
            }

            id = R.id.rv_plan;
            RecyclerView rvPlan = rootView.findViewById(id);
            if (rvPlan == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = rootView.findViewById(id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.rv_zt;
            RecyclerView rvZt = rootView.findViewById(id);
            if (rvZt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_auto_pay_tip;
            TextView tvAutoPayTip = rootView.findViewById(id);
            if (tvAutoPayTip == null) {
                break missingId;
            }

            id = R.id.tv_comment_tips;
            TextView tvCommentTips = rootView.findViewById(id);
            if (tvCommentTips == null) {
                break missingId;
            }

            id = R.id.tv_course_title;
            TextView tvCourseTitle = rootView.findViewById(id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_course_to_study;
            TextView tvCourseToStudy = rootView.findViewById(id);
            if (tvCourseToStudy == null) {
                break missingId;
            }

            id = R.id.tv_jz_title;
            TextView tvJzTitle = rootView.findViewById(id);
            if (tvJzTitle == null) {
                break missingId;
            }

            id = R.id.tv_jz_to_study;
            TextView tvJzToStudy = rootView.findViewById(id);
            if (tvJzToStudy == null) {
                break missingId;
            }

            id = R.id.tv_plan_title;
            TextView tvPlanTitle = rootView.findViewById(id);
            if (tvPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_plan_to_study;
            TextView tvPlanToStudy = rootView.findViewById(id);
            if (tvPlanToStudy == null) {
                break missingId;
            }

            id = R.id.tv_privacy_agreement;
            TextView tvPrivacyAgreement = rootView.findViewById(id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.tv_study_title;
            TextView tvStudyTitle = rootView.findViewById(id);
            if (tvStudyTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_pay;
            ShapeTextView tvToPay = rootView.findViewById(id);
            if (tvToPay == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = rootView.findViewById(id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_to_study;
            TextView tvVideoToStudy = rootView.findViewById(id);
            if (tvVideoToStudy == null) {
                break missingId;
            }

            id = R.id.tv_vip_agreement;
            TextView tvVipAgreement = rootView.findViewById(id);
            if (tvVipAgreement == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = rootView.findViewById(id);
            if (tvVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_vip_equity;
            TextView tvVipEquity = rootView.findViewById(id);
            if (tvVipEquity == null) {
                break missingId;
            }

            id = R.id.tv_vip_tips;
            TextView tvVipTips = rootView.findViewById(id);
            if (tvVipTips == null) {
                break missingId;
            }

            id = R.id.tv_zt_title;
            TextView tvZtTitle = rootView.findViewById(id);
            if (tvZtTitle == null) {
                break missingId;
            }

            id = R.id.tv_zt_to_study;
            TextView tvZtToStudy = rootView.findViewById(id);
            if (tvZtToStudy == null) {
                break missingId;
            }

            // This is the last check. Reaching the constructor call means every required id
            // resolved to a non-null view.
            id = R.id.v_status_bar;
            View vStatusBar = rootView.findViewById(id);
            if (vStatusBar == null) {
                break missingId;
            }

            // The cast needs the root passed in to be a ConstraintLayout; any other root throws
            // ClassCastException even when every child view is present. The argument order must
            // match the constructor's parameter order exactly.
            return new ActivityVipDetailsWithPayedBinding((ConstraintLayout) rootView, appbarlayout,
                    banner, bannerPlan, bannerView, clBanner, clBottomBar, clStudy, commentBanner,
                    groupVipProduct, ivExtra, ivBack, ivHead, ivSelectImg, ivVipBg, ivVipTips,
                    llAgreement, bannerIndicators, rectangleIndicator, rvCopyWriting, rvCourse, rvJz,
                    rvPlan, rvProduct, rvZt, toolbar, tvAutoPayTip, tvCommentTips, tvCourseTitle,
                    tvCourseToStudy, tvJzTitle, tvJzToStudy, tvPlanTitle, tvPlanToStudy,
                    tvPrivacyAgreement, tvStudyTitle, tvToPay, tvUserAgreement, tvUserName,
                    tvVideoTitle, tvVideoToStudy, tvVipAgreement, tvVipDesc, tvVipEquity, tvVipTips,
                    tvZtTitle, tvZtToStudy, vStatusBar);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing banner_plan is reported as something ending in
        // :id/banner_plan rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that want to handle a missing view must catch
        // that type. Only the first missing id in check order is reported, even if several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
