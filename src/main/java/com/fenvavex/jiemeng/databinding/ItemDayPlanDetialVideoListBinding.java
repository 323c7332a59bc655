/*
 * Binds one inflated video-list item to typed fields. inflate builds the tree from
 * R.layout.item_day_plan_detial_video_list and passes the root to bind, which looks up nine child
 * views by id and hands them, with the root, to the private constructor. The root is stored twice,
 * as the private rootLayout that getRoot returns and as the public containerLayout, so both refer
 * to the same ConstraintLayout. Views are resolved once, at bind time, into final fields. A
 * missing child stops the bind with a NullPointerException naming the first absent id.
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

/**
 * Instances come only from inflate or bind because the constructor is private, so every field is
 * non-null once one exists.
 */
public final class ItemDayPlanDetialVideoListBinding implements ViewBinding {
    /**
     * Same object as containerLayout; it is private so the ViewBinding contract exposes it only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * An alias of the root rather than a child view: bind assigns it from rootView itself.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SuperTextView stvFinishTip;
    @NonNull
    public final SuperTextView stvIngTip;
    @NonNull
    public final SuperTextView stvLastTip;
    @NonNull
    public final SuperTextView stvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vMasking;

    private ItemDayPlanDetialVideoListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivImg,
            @NonNull ImageView ivLock, @NonNull ImageView ivPlay,
            @NonNull SuperTextView stvFinishTip, @NonNull SuperTextView stvIngTip,
            @NonNull SuperTextView stvLastTip, @NonNull SuperTextView stvTime,
            @NonNull TextView tvTitle, @NonNull View vMasking) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.ivImg = ivImg;
        this.ivLock = ivLock;
        this.ivPlay = ivPlay;
        this.stvFinishTip = stvFinishTip;
        this.stvIngTip = stvIngTip;
        this.stvLastTip = stvLastTip;
        this.stvTime = stvTime;
        this.tvTitle = tvTitle;
        this.vMasking = vMasking;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDayPlanDetialVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent LayoutParams, and passing false keeps addView
        // from being called on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDayPlanDetialVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a real parent, so the parent only supplies LayoutParams
        // and attaching is left to the addView below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_day_plan_detial_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDayPlanDetialVideoListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another class fails with
            // ClassCastException rather than with the missing-id message.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.iv_img;
            // findViewById searches the root and all its descendants. The generic result is cast
            // on assignment, so a view with this id but a different class throws
            // ClassCastException.
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = rootView.findViewById(id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.stv_finish_tip;
            SuperTextView stvFinishTip = rootView.findViewById(id);
            if (stvFinishTip == null) {
                break missingId;
            }

            id = R.id.stv_ing_tip;
            SuperTextView stvIngTip = rootView.findViewById(id);
            if (stvIngTip == null) {
                break missingId;
            }

            id = R.id.stv_last_tip;
            SuperTextView stvLastTip = rootView.findViewById(id);
            if (stvLastTip == null) {
                break missingId;
            }

            id = R.id.stv_time;
            SuperTextView stvTime = rootView.findViewById(id);
            if (stvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_masking;
            View vMasking = rootView.findViewById(id);
            if (vMasking == null) {
                break missingId;
            }

            return new ItemDayPlanDetialVideoListBinding((ConstraintLayout) rootView, containerLayout,
                    ivImg, ivLock, ivPlay, stvFinishTip, stvIngTip, stvLastTip, stvTime, tvTitle,
                    vMasking);
        }
        // id still holds the id whose lookup failed. For example, if iv_img and iv_lock resolve
        // but iv_play does not, id is R.id.iv_play and the message ends with its
        // package:id/iv_play name. Later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
