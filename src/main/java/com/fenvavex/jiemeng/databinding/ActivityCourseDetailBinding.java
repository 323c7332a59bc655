/*
 * Wraps the inflated course-detail layout so that each of its 26 child views can be reached as a
 * typed, final field. Either inflate overload parses activity_course_detail and passes the
 * resulting root to bind. bind looks up every child by id in a fixed order and builds the holder
 * only once all of them are found. The first id that resolves to nothing stops the lookups and is
 * named in a NullPointerException, so a layout that drops or renames one of these ids fails at
 * bind time rather than at first use. Apart from the view references, the holder keeps no state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every reference is final and is set once by the private constructor, so instances come only from
 * bind or from the inflate overloads that call it.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clCompletion;
    @NonNull
    public final ConstraintLayout clPlayView;
    @NonNull
    public final Group groupTip;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivCoverStart;
    @NonNull
    public final ImageView ivCoverView;
    @NonNull
    public final ImageView ivPlayAgain;
    @NonNull
    public final ImageView ivScaleTipTop;
    @NonNull
    public final ImageView ivTipClose;
    @NonNull
    public final ImageView ivVipBack;
    @NonNull
    public final ConstraintLayout llScaleTip;
    @NonNull
    public final ConstraintLayout llVipView;
    @NonNull
    public final AliyunVodPlayerView mAliyunVodPlayerView;
    @NonNull
    public final MytitleBar titleBar;
    @NonNull
    public final SuperTextView stvTip;
    @NonNull
    public final MagicIndicator tabDetail;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCountDownPlayAgain;
    @NonNull
    public final TextView tvGoToLogin;
    @NonNull
    public final ShapeTextView tvPayVip;
    @NonNull
    public final TextView tvScale;
    @NonNull
    public final TextView tvSeeAgain;
    @NonNull
    public final TextView tvVipTips;
    @NonNull
    public final TextView tvVipTitle;
    @NonNull
    public final TextView tvVipToPlay;
    @NonNull
    public final ViewPager vpContent;

    /**
     * Stores each reference as given, with no checks of its own; bind has already rejected any
     * null before calling it.
     */
    private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCompletion, @NonNull ConstraintLayout clPlayView, @NonNull Group groupTip, @NonNull ImageView ivCollect, @NonNull ImageView ivCoverStart, @NonNull ImageView ivCoverView, @NonNull ImageView ivPlayAgain, @NonNull ImageView ivScaleTipTop, @NonNull ImageView ivTipClose, @NonNull ImageView ivVipBack, @NonNull ConstraintLayout llScaleTip, @NonNull ConstraintLayout llVipView, @NonNull AliyunVodPlayerView mAliyunVodPlayerView, @NonNull MytitleBar titleBar, @NonNull SuperTextView stvTip, @NonNull MagicIndicator tabDetail, @NonNull TextView tvCollect, @NonNull TextView tvCountDownPlayAgain, @NonNull TextView tvGoToLogin, @NonNull ShapeTextView tvPayVip, @NonNull TextView tvScale, @NonNull TextView tvSeeAgain, @NonNull TextView tvVipTips, @NonNull TextView tvVipTitle, @NonNull TextView tvVipToPlay, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.clCompletion = clCompletion;
        this.clPlayView = clPlayView;
        this.groupTip = groupTip;
        this.ivCollect = ivCollect;
        this.ivCoverStart = ivCoverStart;
        this.ivCoverView = ivCoverView;
        this.ivPlayAgain = ivPlayAgain;
        this.ivScaleTipTop = ivScaleTipTop;
        this.ivTipClose = ivTipClose;
        this.ivVipBack = ivVipBack;
        this.llScaleTip = llScaleTip;
        this.llVipView = llVipView;
        this.mAliyunVodPlayerView = mAliyunVodPlayerView;
        this.titleBar = titleBar;
        this.stvTip = stvTip;
        this.tabDetail = tabDetail;
        this.tvCollect = tvCollect;
        this.tvCountDownPlayAgain = tvCountDownPlayAgain;
        this.tvGoToLogin = tvGoToLogin;
        this.tvPayVip = tvPayVip;
        this.tvScale = tvScale;
        this.tvSeeAgain = tvSeeAgain;
        this.tvVipTips = tvVipTips;
        this.tvVipTitle = tvVipTitle;
        this.tvVipToPlay = tvVipToPlay;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attachToRoot to false lets the inflater build layout params
        // suited to the parent's type without attaching the root. The addView below then attaches
        // it only when asked.
        View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id still throws even though the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Each break leaves this block with id still holding the id that was just looked up, which
        // is the only value the code after the block needs.
        missingId: {
            id = R.id.cl_completion;
            ConstraintLayout clCompletion = rootView.findViewById(id);
            if (clCompletion == null) {
                break missingId;
            }

            id = R.id.cl_play_view;
            ConstraintLayout clPlayView = rootView.findViewById(id);
            if (clPlayView == null) {
                break missingId;
            }

            id = R.id.group_tip;
            Group groupTip = rootView.findViewById(id);
            if (groupTip == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_cover_start;
            ImageView ivCoverStart = rootView.findViewById(id);
            if (ivCoverStart == null) {
                break missingId;
            }

            id = R.id.iv_cover_view;
            ImageView ivCoverView = rootView.findViewById(id);
            if (ivCoverView == null) {
                break missingId;
            }

            id = R.id.iv_play_again;
            ImageView ivPlayAgain = rootView.findViewById(id);
            if (ivPlayAgain == null) {
                break missingId;
            }

            id = R.id.iv_scale_tip_top;
            ImageView ivScaleTipTop = rootView.findViewById(id);
            if (ivScaleTipTop == null) {
                break missingId;
            }

            id = R.id.iv_tip_close;
            ImageView ivTipClose = rootView.findViewById(id);
            if (ivTipClose == null) {
                break missingId;
            }

            id = R.id.iv_vip_back;
            ImageView ivVipBack = rootView.findViewById(id);
            if (ivVipBack == null) {
                break missingId;
            }

            id = R.id.ll_scale_tip;
            ConstraintLayout llScaleTip = rootView.findViewById(id);
            if (llScaleTip == null) {
                break missingId;
            }

            id = R.id.ll_vip_view;
            ConstraintLayout llVipView = rootView.findViewById(id);
            if (llVipView == null) {
                break missingId;
            }

            id = R.id.mAliyunVodPlayerView;
            AliyunVodPlayerView mAliyunVodPlayerView = rootView.findViewById(id);
            if (mAliyunVodPlayerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            MytitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.stv_tip;
            SuperTextView stvTip = rootView.findViewById(id);
            if (stvTip == null) {
                break missingId;
            }

            id = R.id.tab_detail;
            MagicIndicator tabDetail = rootView.findViewById(id);
            if (tabDetail == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_count_down_play_again;
            TextView tvCountDownPlayAgain = rootView.findViewById(id);
            if (tvCountDownPlayAgain == null) {
                break missingId;
            }

            id = R.id.tv_go_to_login;
            TextView tvGoToLogin = rootView.findViewById(id);
            if (tvGoToLogin == null) {
                break missingId;
            }

            id = R.id.tv_pay_vip;
            ShapeTextView tvPayVip = rootView.findViewById(id);
            if (tvPayVip == null) {
                break missingId;
            }

            id = R.id.tv_scale;
            TextView tvScale = rootView.findViewById(id);
            if (tvScale == null) {
                break missingId;
            }

            id = R.id.tv_see_again;
            TextView tvSeeAgain = rootView.findViewById(id);
            if (tvSeeAgain == null) {
                break missingId;
            }

            id = R.id.tv_vip_tips;
            TextView tvVipTips = rootView.findViewById(id);
            if (tvVipTips == null) {
                break missingId;
            }

            id = R.id.tv_vip_title;
            TextView tvVipTitle = rootView.findViewById(id);
            if (tvVipTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_to_play;
            TextView tvVipToPlay = rootView.findViewById(id);
            if (tvVipToPlay == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view. The cast requires the root
            // itself to be a ConstraintLayout.
            return new ActivityCourseDetailBinding((ConstraintLayout) rootView, clCompletion, clPlayView, groupTip, ivCollect, ivCoverStart, ivCoverView, ivPlayAgain, ivScaleTipTop, ivTipClose, ivVipBack, llScaleTip, llVipView, mAliyunVodPlayerView, titleBar, stvTip, tabDetail, tvCollect, tvCountDownPlayAgain, tvGoToLogin, tvPayVip, tvScale, tvSeeAgain, tvVipTips, tvVipTitle, tvVipToPlay, vpContent);
        }
        // getResourceName turns the numeric id into a package:type/entry name. For example, if
        // tv_scale is absent, the lookups up to tv_pay_vip succeed, id is R.id.tv_scale when the
        // break fires, and the message ends with the package name followed by :id/tv_scale.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, so restoring it can expose another missing id on
        // the next bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
