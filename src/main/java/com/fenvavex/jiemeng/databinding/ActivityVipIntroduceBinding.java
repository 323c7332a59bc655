/*
 * Binds the activity_vip_introduce layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up fourteen required views by id and hands them, with the root, to
 * the private constructor. If any lookup returns null, bind throws with that view's resource name
 * instead of returning a partly filled binding. Only ivExtra has an alias, ivAgreement, which
 * holds the same ImageView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All fields are final and set once from views bind has already checked, so no field of a built
 * instance is null.
 */
public final class ActivityVipIntroduceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ConstraintLayout clBottomBar;

    /**
     * ivAgreement below is the same ImageView, found under R.id.iv_extra. Changing it through
     * either name affects one view.
     */
    @NonNull
    public final ImageView ivExtra;
    /** ivExtra, as the screen's code names it. */
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAgreement;

    /**
     * Found by R.id.magic_indicator. Nothing in this class configures it, so it shows nothing
     * until other code sets it up.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RectangleIndicator rectangleIndicator;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeTextView tvToPay;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvVipAgreement;

    @NonNull
    public final View vStatusBar;

    /**
     * Parameter order must match the call in bind. Several neighbours share a type, so a swap
     * would compile and bind the wrong views.
     */
    private ActivityVipIntroduceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner bannerView, @NonNull ConstraintLayout clBottomBar,
            @NonNull ImageView ivExtra, @NonNull ImageView ivBack,
            @NonNull LinearLayout llAgreement, @NonNull MagicIndicator magicIndicator,
            @NonNull RectangleIndicator rectangleIndicator, @NonNull RecyclerView rvProduct,
            @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvTitle,
            @NonNull ShapeTextView tvToPay, @NonNull TextView tvUserAgreement,
            @NonNull TextView tvVipAgreement, @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.clBottomBar = clBottomBar;
        this.ivExtra = ivExtra;
        // Same reference as ivExtra, not a separate lookup.
        this.ivAgreement = ivExtra;
        this.ivBack = ivBack;
        this.llAgreement = llAgreement;
        this.magicIndicator = magicIndicator;
        this.rectangleIndicator = rectangleIndicator;
        this.rvProduct = rvProduct;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvTitle = tvTitle;
        this.tvToPay = tvToPay;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVipAgreement = tvVipAgreement;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's layout_ attributes produce no layout parameters until
        // something adds the view.
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call passes false for attaching, so parent only lends layout parameters. addView
     * adds the root only when attachToParent is true, and it throws NullPointerException if parent
     * is null then.
     */
    @NonNull
    public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipIntroduceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so after a break it names the first absent view in this
        // order, starting with banner_view.
        missingId: {
            id = R.id.banner_view;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cl_bottom_bar;
            ConstraintLayout clBottomBar = rootView.findViewById(id);
            if (clBottomBar == null) {
                break missingId;
            }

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

            id = R.id.ll_agreement;
            LinearLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rectangleIndicator;
            RectangleIndicator rectangleIndicator = rootView.findViewById(id);
            if (rectangleIndicator == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = rootView.findViewById(id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_privacy_agreement;
            TextView tvPrivacyAgreement = rootView.findViewById(id);
            if (tvPrivacyAgreement == null) {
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

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_vip_agreement;
            TextView tvVipAgreement = rootView.findViewById(id);
            if (tvVipAgreement == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            // Typed as plain View, so any view class under R.id.v_status_bar passes.
            View vStatusBar = rootView.findViewById(id);
            if (vStatusBar == null) {
                break missingId;
            }

            // The cast needs the given root to be a ConstraintLayout; otherwise it throws
            // ClassCastException even when every child view is present.
            return new ActivityVipIntroduceBinding((ConstraintLayout) rootView, bannerView,
                    clBottomBar, ivExtra, ivBack, llAgreement, magicIndicator, rectangleIndicator,
                    rvProduct, tvPrivacyAgreement, tvTitle, tvToPay, tvUserAgreement, tvVipAgreement,
                    vStatusBar);
        }
        // getResourceName gives the id's package:type/entry name, for example one ending in
        // :id/tv_title. The exception reports only that first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
