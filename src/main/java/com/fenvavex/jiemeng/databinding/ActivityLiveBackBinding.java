/*
 * Binds the views of the activity_live_back layout, whose root is a LinearLayout holding a player
 * view, a title bar, a frame, a back image and a title text, to public final fields. The inflate
 * methods build the view tree and pass it to bind, which looks up each of the five children by id.
 * bind either returns a binding with all of them set or throws, so a binding never holds a null
 * view.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.fenvavex.jiemeng.R;

/**
 * 直播回放界面
 */
public final class ActivityLiveBackBinding implements ViewBinding {
    /**
     * Set from the view passed to bind and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AliyunVodPlayerView aliyunVodPlayerView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final FrameLayout flIm;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityLiveBackBinding(@NonNull LinearLayout rootView,
            @NonNull AliyunVodPlayerView aliyunVodPlayerView, @NonNull ConstraintLayout clTitle,
            @NonNull FrameLayout flIm, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.aliyunVodPlayerView = aliyunVodPlayerView;
        this.clTitle = clTitle;
        this.flIm = flIm;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLiveBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout_* attributes get no parent LayoutParams, and
        // the tree stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams generated from it, while
        // attaching is done by addView below; parent must therefore be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_live_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveBackBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.aliyun_vod_player_view;
            AliyunVodPlayerView aliyunVodPlayerView = rootView.findViewById(id);
            if (aliyunVodPlayerView == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.fl_im;
            FrameLayout flIm = rootView.findViewById(id);
            if (flIm == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type raises
            // ClassCastException here instead of the missing-view error.
            return new ActivityLiveBackBinding((LinearLayout) rootView, aliyunVodPlayerView,
                    clTitle, flIm, ivBack, tvTitle);
        }
        // id still holds the value of the lookup that failed; a layout lacking cl_title, for
        // example, reports that name even if later ids are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
