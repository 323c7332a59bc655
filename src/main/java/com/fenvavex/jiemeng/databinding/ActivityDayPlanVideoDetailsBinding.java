/*
 * Binds the activity_day_plan_video_details layout to 30 typed, final fields, among them a banner,
 * a tab indicator, a view pager, a video player view, a custom title bar and two ConstraintLayout
 * Groups. Both inflate overloads inflate the layout without attaching, optionally add it to the
 * given parent, and then call bind. bind resolves the views one by one in a fixed order, first
 * recording the id it is about to look up. The first absent view stops the chain with a
 * NullPointerException naming that id. Only a full set of matches reaches the private constructor,
 * which copies the arguments into fields.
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
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDayPlanVideoDetailsBinding implements ViewBinding {
    /**
     * Layout root, held privately and handed out by getRoot; bind casts the incoming view to
     * ConstraintLayout before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the Banner widget from its library, so the layout must declare that class under
     * R.id.banner or the cast in bind fails; the binding only finds this view and does not
     * configure it.
     */
    @NonNull
    public final Banner banner;

    /**
     * clBottom and clPlayView are plain ConstraintLayout fields; any subclass declared in the
     * layout also passes the cast.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clPlayView;

    /**
     * groupPractice and groupTip are ConstraintLayout Groups; setting either one's visibility
     * changes the visibility of all the views it references.
     */
    @NonNull
    public final Group groupPractice;

    @NonNull
    public final Group groupTip;

    /**
     * bind finds the eight ImageView fields from here through ivVipBack in declaration order, so a
     * missing one reports its own id and stops lookup of everything listed after it.
     */
    @NonNull
    public final ImageView ivCoverStart;

    @NonNull
    public final ImageView ivCoverView;

    @NonNull
    public final ImageView ivGoToPractice;

    @NonNull
    public final ImageView ivScaleTipTop;

    @NonNull
    public final ImageView ivTipClose;

    @NonNull
    public final ImageView ivToBuy;

    @NonNull
    public final ImageView ivToSummary;

    @NonNull
    public final ImageView ivVipBack;

    /**
     * Declared as ConstraintLayout, as is llVipView, and cast to that type in bind; the element
     * under ll_scale_tip must be a ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout llScaleTip;

    @NonNull
    public final ConstraintLayout llVipView;

    /**
     * Video player view from the player library; its id resource is R.id.mAliyunVodPlayerView,
     * which matches the field name exactly rather than following the snake_case form of the other
     * ids.
     */
    @NonNull
    public final AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Title bar class from this app's view package, looked up under R.id.mytitle_bar.
     */
    @NonNull
    public final MytitleBar mytitleBar;

    @NonNull
    public final SuperTextView stvBtn;

    @NonNull
    public final SuperTextView stvTip;

    /**
     * MagicIndicator tab strip; bind only finds it and vpContent and does not connect the two, so
     * any link between them has to be made by the code using the binding.
     */
    @NonNull
    public final MagicIndicator tabDetail;

    @NonNull
    public final TextView tvGoToLogin;

    /**
     * The only ShapeTextView field; unlike the other text fields it is cast to that class, so a
     * plain TextView under tv_pay_vip would fail binding.
     */
    @NonNull
    public final ShapeTextView tvPayVip;

    @NonNull
    public final TextView tvScale;

    @NonNull
    public final TextView tvSeeAgain;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVipTips;

    @NonNull
    public final TextView tvVipTitle;

    @NonNull
    public final TextView tvVipToPlay;

    /**
     * A plain View with no cast in bind, so any view class under view_practice_pop_close is
     * accepted.
     */
    @NonNull
    public final View viewPracticePopClose;

    /**
     * An androidx ViewPager, looked up last; its absence is the final possible failure before
     * construction.
     */
    @NonNull
    public final ViewPager vpContent;

    /**
     * All 31 parameters are positional and most types repeat, so bind must pass them in this exact
     * order; the compiler would not catch two swapped ImageView or TextView arguments.
     */
    private ActivityDayPlanVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner banner, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clPlayView, @NonNull Group groupPractice,
            @NonNull Group groupTip, @NonNull ImageView ivCoverStart,
            @NonNull ImageView ivCoverView, @NonNull ImageView ivGoToPractice,
            @NonNull ImageView ivScaleTipTop, @NonNull ImageView ivTipClose,
            @NonNull ImageView ivToBuy, @NonNull ImageView ivToSummary,
            @NonNull ImageView ivVipBack, @NonNull ConstraintLayout llScaleTip,
            @NonNull ConstraintLayout llVipView,
            @NonNull AliyunVodPlayerView mAliyunVodPlayerView, @NonNull MytitleBar mytitleBar,
            @NonNull SuperTextView stvBtn, @NonNull SuperTextView stvTip,
            @NonNull MagicIndicator tabDetail, @NonNull TextView tvGoToLogin,
            @NonNull ShapeTextView tvPayVip, @NonNull TextView tvScale,
            @NonNull TextView tvSeeAgain, @NonNull TextView tvTip,
            @NonNull TextView tvVipTips, @NonNull TextView tvVipTitle,
            @NonNull TextView tvVipToPlay, @NonNull View viewPracticePopClose,
            @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.banner = banner;
        this.clBottom = clBottom;
        this.clPlayView = clPlayView;
        this.groupPractice = groupPractice;
        this.groupTip = groupTip;
        this.ivCoverStart = ivCoverStart;
        this.ivCoverView = ivCoverView;
        this.ivGoToPractice = ivGoToPractice;
        this.ivScaleTipTop = ivScaleTipTop;
        this.ivTipClose = ivTipClose;
        this.ivToBuy = ivToBuy;
        this.ivToSummary = ivToSummary;
        this.ivVipBack = ivVipBack;
        this.llScaleTip = llScaleTip;
        this.llVipView = llVipView;
        this.mAliyunVodPlayerView = mAliyunVodPlayerView;
        this.mytitleBar = mytitleBar;
        this.stvBtn = stvBtn;
        this.stvTip = stvTip;
        this.tabDetail = tabDetail;
        this.tvGoToLogin = tvGoToLogin;
        this.tvPayVip = tvPayVip;
        this.tvScale = tvScale;
        this.tvSeeAgain = tvSeeAgain;
        this.tvTip = tvTip;
        this.tvVipTips = tvVipTips;
        this.tvVipTitle = tvVipTitle;
        this.tvVipToPlay = tvVipToPlay;
        this.viewPracticePopClose = viewPracticePopClose;
        this.vpContent = vpContent;
    }

    /**
     * Returns the stored root, the same object bind received, which is the view to add to a window
     * or container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied until the root
     * is placed in a container.
     */
    @NonNull
    public static ActivityDayPlanVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is the target of addView.
     */
    @NonNull
    public static ActivityDayPlanVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root rather than the
        // parent; a non-null parent still supplies LayoutParams to the root.
        View root = inflater.inflate(R.layout.activity_day_plan_video_details, parent, false);
        // Adding by hand puts the inflated root at the end of parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached; if bind throws, the root stays
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all 30 ids; rootView itself must be a ConstraintLayout
     * because it is cast when the binding is built.
     */
    @NonNull
    public static ActivityDayPlanVideoDetailsBinding bind(@NonNull View rootView) {
        // id is reassigned just before every lookup, so it always names the view last searched
        // for, which is the one the exception reports.
        int id = R.id.banner;
        // Each findViewById walks rootView and its descendants and yields null when the id is
        // absent; the cast to Banner is checked only at runtime.
        Banner banner = (Banner) rootView.findViewById(R.id.banner);
        // A null from any lookup skips every deeper block and falls through to the throw; there is
        // no partial binding and no default for a missing view.
        if (banner != null) {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(R.id.cl_bottom);
            if (clBottom != null) {
                id = R.id.cl_play_view;
                ConstraintLayout clPlayView = (ConstraintLayout) rootView.findViewById(R.id.cl_play_view);
                if (clPlayView != null) {
                    id = R.id.group_practice;
                    Group groupPractice = (Group) rootView.findViewById(R.id.group_practice);
                    if (groupPractice != null) {
                        id = R.id.group_tip;
                        Group groupTip = (Group) rootView.findViewById(R.id.group_tip);
                        if (groupTip != null) {
                            id = R.id.iv_cover_start;
                            ImageView ivCoverStart = (ImageView) rootView.findViewById(R.id.iv_cover_start);
                            if (ivCoverStart != null) {
                                id = R.id.iv_cover_view;
                                ImageView ivCoverView = (ImageView) rootView.findViewById(R.id.iv_cover_view);
                                if (ivCoverView != null) {
                                    id = R.id.iv_go_to_practice;
                                    ImageView ivGoToPractice = (ImageView) rootView.findViewById(R.id.iv_go_to_practice);
                                    if (ivGoToPractice != null) {
                                        id = R.id.iv_scale_tip_top;
                                        ImageView ivScaleTipTop = (ImageView) rootView.findViewById(R.id.iv_scale_tip_top);
                                        if (ivScaleTipTop != null) {
                                            id = R.id.iv_tip_close;
                                            ImageView ivTipClose = (ImageView) rootView.findViewById(R.id.iv_tip_close);
                                            if (ivTipClose != null) {
                                                id = R.id.iv_to_buy;
                                                ImageView ivToBuy = (ImageView) rootView.findViewById(R.id.iv_to_buy);
                                                if (ivToBuy != null) {
                                                    id = R.id.iv_to_summary;
                                                    ImageView ivToSummary = (ImageView) rootView.findViewById(R.id.iv_to_summary);
                                                    if (ivToSummary != null) {
                                                        id = R.id.iv_vip_back;
                                                        ImageView ivVipBack = (ImageView) rootView.findViewById(R.id.iv_vip_back);
                                                        if (ivVipBack != null) {
                                                            id = R.id.ll_scale_tip;
                                                            ConstraintLayout llScaleTip = (ConstraintLayout) rootView.findViewById(R.id.ll_scale_tip);
                                                            if (llScaleTip != null) {
                                                                id = R.id.ll_vip_view;
                                                                ConstraintLayout llVipView = (ConstraintLayout) rootView.findViewById(R.id.ll_vip_view);
                                                                if (llVipView != null) {
                                                                    // Reached only when the fifteen lookups before it
                                                                    // succeeded; the player view is resolved like any
                                                                    // other child, and no player setup happens here.
                                                                    id = R.id.mAliyunVodPlayerView;
                                                                    AliyunVodPlayerView mAliyunVodPlayerView = (AliyunVodPlayerView) rootView.findViewById(R.id.mAliyunVodPlayerView);
                                                                    if (mAliyunVodPlayerView != null) {
                                                                        id = R.id.mytitle_bar;
                                                                        MytitleBar mytitleBar = (MytitleBar) rootView.findViewById(R.id.mytitle_bar);
                                                                        if (mytitleBar != null) {
                                                                            id = R.id.stv_btn;
                                                                            SuperTextView stvBtn = (SuperTextView) rootView.findViewById(R.id.stv_btn);
                                                                            if (stvBtn != null) {
                                                                                id = R.id.stv_tip;
                                                                                SuperTextView stvTip = (SuperTextView) rootView.findViewById(R.id.stv_tip);
                                                                                if (stvTip != null) {
                                                                                    id = R.id.tab_detail;
                                                                                    MagicIndicator tabDetail = (MagicIndicator) rootView.findViewById(R.id.tab_detail);
                                                                                    if (tabDetail != null) {
                                                                                        id = R.id.tv_go_to_login;
                                                                                        TextView tvGoToLogin = (TextView) rootView.findViewById(R.id.tv_go_to_login);
                                                                                        if (tvGoToLogin != null) {
                                                                                            id = R.id.tv_pay_vip;
                                                                                            // Cast to ShapeTextView rather than TextView, the
                                                                                            // only lookup of that type in bind.
                                                                                            ShapeTextView tvPayVip = (ShapeTextView) rootView.findViewById(R.id.tv_pay_vip);
                                                                                            if (tvPayVip != null) {
                                                                                                id = R.id.tv_scale;
                                                                                                TextView tvScale = (TextView) rootView.findViewById(R.id.tv_scale);
                                                                                                if (tvScale != null) {
                                                                                                    id = R.id.tv_see_again;
                                                                                                    TextView tvSeeAgain = (TextView) rootView.findViewById(R.id.tv_see_again);
                                                                                                    if (tvSeeAgain != null) {
                                                                                                        id = R.id.tv_tip;
                                                                                                        TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
                                                                                                        if (tvTip != null) {
                                                                                                            id = R.id.tv_vip_tips;
                                                                                                            TextView tvVipTips = (TextView) rootView.findViewById(R.id.tv_vip_tips);
                                                                                                            if (tvVipTips != null) {
                                                                                                                id = R.id.tv_vip_title;
                                                                                                                TextView tvVipTitle = (TextView) rootView.findViewById(R.id.tv_vip_title);
                                                                                                                if (tvVipTitle != null) {
                                                                                                                    id = R.id.tv_vip_to_play;
                                                                                                                    TextView tvVipToPlay = (TextView) rootView.findViewById(R.id.tv_vip_to_play);
                                                                                                                    if (tvVipToPlay != null) {
                                                                                                                        id = R.id.view_practice_pop_close;
                                                                                                                        // No cast is applied, so this lookup can fail only
                                                                                                                        // because the id is absent, not through a type
                                                                                                                        // mismatch.
                                                                                                                        View viewPracticePopClose = rootView.findViewById(R.id.view_practice_pop_close);
                                                                                                                        if (viewPracticePopClose != null) {
                                                                                                                            id = R.id.vp_content;
                                                                                                                            ViewPager vpContent = (ViewPager) rootView.findViewById(R.id.vp_content);
                                                                                                                            if (vpContent != null) {
                                                                                                                                // Built only after all 30 lookups succeed, so no
                                                                                                                                // field of a returned binding is null.
                                                                                                                                return new ActivityDayPlanVideoDetailsBinding((ConstraintLayout) rootView, banner, clBottom, clPlayView, groupPractice, groupTip, ivCoverStart, ivCoverView, ivGoToPractice, ivScaleTipTop, ivTipClose, ivToBuy, ivToSummary, ivVipBack, llScaleTip, llVipView, mAliyunVodPlayerView, mytitleBar, stvBtn, stvTip, tabDetail, tvGoToLogin, tvPayVip, tvScale, tvSeeAgain, tvTip, tvVipTips, tvVipTitle, tvVipToPlay, viewPracticePopClose, vpContent);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view; getResourceName turns id into the form
        // package:type/entry. For example, if every view up to tab_detail exists but
        // tv_go_to_login is absent, id holds R.id.tv_go_to_login and the message ends in
        // id/tv_go_to_login.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
