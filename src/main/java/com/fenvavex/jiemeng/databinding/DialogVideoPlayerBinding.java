/*
 * Gives typed access to all views of the video player layout, which has twenty-seven required
 * references including the root. The inflate overloads build the tree from
 * R.layout.dialog_video_player and pass it to bind. bind checks twenty-six children by ID in a
 * fixed order and then builds one instance. The root is stored twice, once as the private root
 * behind getRoot and once as the public clPlayerContainer, so both refer to the same object. A
 * missing child ends the lookups and throws a NullPointerException that names its ID.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

/**
 * 视频播放器
 */
public final class DialogVideoPlayerBinding implements ViewBinding {
    /**
     * Same object as clPlayerContainer, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Full and Small names form two matching sets of eight views: a container, play state,
     * screen mode, volume, seek bar, duration, position and speed. bind requires both sets to be
     * present in the layout.
     */
    @NonNull
    public final ConstraintLayout clFullControl;

    /**
     * Declared as a LinearLayout despite its cl prefix. If the view with ID cl_play_view is of
     * another type, the assignment in bind throws ClassCastException and not the missing-view
     * error.
     */
    @NonNull
    public final LinearLayout clPlayView;

    @NonNull
    public final ConstraintLayout clSmallControl;

    // The root layout, also exposed as a field
    @NonNull
    public final ConstraintLayout clPlayerContainer;

    @NonNull
    public final ConstraintLayout clVideoView;

    @NonNull
    public final ConstraintLayout clVipView;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivFullPlayState;

    @NonNull
    public final ImageView ivFullScreenMode;

    @NonNull
    public final ImageView ivFullVolume;

    @NonNull
    public final ImageView ivSmallPlayState;

    @NonNull
    public final ImageView ivSmallScreenMode;

    @NonNull
    public final ImageView ivSmallVolume;

    @NonNull
    public final ImageView ivWordCoverImg;

    @NonNull
    public final ImageView ivWordImgTips;

    /**
     * Only found here. No adapter or layout manager is set, and a RecyclerView shows no items
     * until the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvVideoList;

    /**
     * Found only; no range or change listener is set here, so the caller must configure each seek
     * bar before use.
     */
    @NonNull
    public final SeekBar sbFullSeekbar;

    @NonNull
    public final SeekBar sbSmallSeekbar;

    @NonNull
    public final TextView tvFullDuration;

    @NonNull
    public final TextView tvFullPlayPostion;

    @NonNull
    public final TextView tvFullSpeed;

    @NonNull
    public final TextView tvPayTip;

    /**
     * Typed as the library's ShapeTextView, so the tv_pay_vip element must be that class or a
     * subclass, or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvPayVip;

    @NonNull
    public final TextView tvSmallDuration;

    @NonNull
    public final TextView tvSmallPlayPostion;

    @NonNull
    public final TextView tvSmallSpeed;

    /**
     * Arguments are positional and many share a type: twenty of them are ImageView or TextView.
     * Swapping two of the same type compiles without error, so the order must match the call at
     * the end of bind.
     */
    private DialogVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFullControl, @NonNull LinearLayout clPlayView,
            @NonNull ConstraintLayout clSmallControl, @NonNull ConstraintLayout clPlayerContainer,
            @NonNull ConstraintLayout clVideoView,
            @NonNull ConstraintLayout clVipView, @NonNull ImageView ivCollect,
            @NonNull ImageView ivFullPlayState, @NonNull ImageView ivFullScreenMode,
            @NonNull ImageView ivFullVolume, @NonNull ImageView ivSmallPlayState,
            @NonNull ImageView ivSmallScreenMode, @NonNull ImageView ivSmallVolume,
            @NonNull ImageView ivWordCoverImg, @NonNull ImageView ivWordImgTips,
            @NonNull RecyclerView rvVideoList, @NonNull SeekBar sbFullSeekbar,
            @NonNull SeekBar sbSmallSeekbar, @NonNull TextView tvFullDuration,
            @NonNull TextView tvFullPlayPostion, @NonNull TextView tvFullSpeed,
            @NonNull TextView tvPayTip, @NonNull ShapeTextView tvPayVip,
            @NonNull TextView tvSmallDuration, @NonNull TextView tvSmallPlayPostion,
            @NonNull TextView tvSmallSpeed) {
        this.rootView = rootView;
        this.clFullControl = clFullControl;
        this.clPlayView = clPlayView;
        this.clSmallControl = clSmallControl;
        this.clPlayerContainer = clPlayerContainer;
        this.clVideoView = clVideoView;
        this.clVipView = clVipView;
        this.ivCollect = ivCollect;
        this.ivFullPlayState = ivFullPlayState;
        this.ivFullScreenMode = ivFullScreenMode;
        this.ivFullVolume = ivFullVolume;
        this.ivSmallPlayState = ivSmallPlayState;
        this.ivSmallScreenMode = ivSmallScreenMode;
        this.ivSmallVolume = ivSmallVolume;
        this.ivWordCoverImg = ivWordCoverImg;
        this.ivWordImgTips = ivWordImgTips;
        this.rvVideoList = rvVideoList;
        this.sbFullSeekbar = sbFullSeekbar;
        this.sbSmallSeekbar = sbSmallSeekbar;
        this.tvFullDuration = tvFullDuration;
        this.tvFullPlayPostion = tvFullPlayPostion;
        this.tvFullSpeed = tvFullSpeed;
        this.tvPayTip = tvPayTip;
        this.tvPayVip = tvPayVip;
        this.tvSmallDuration = tvSmallDuration;
        this.tvSmallPlayPostion = tvSmallPlayPostion;
        this.tvSmallSpeed = tvSmallSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout-param creation here, and attaching is done explicitly
        // below. When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order written. id always holds the ID being looked up, so a break
        // carries the first missing ID to the exception below and leaves later views unchecked.
        missingId: {
            id = R.id.cl_full_control;
            ConstraintLayout clFullControl = rootView.findViewById(id);
            if (clFullControl == null) {
                break missingId;
            }

            id = R.id.cl_play_view;
            LinearLayout clPlayView = rootView.findViewById(id);
            if (clPlayView == null) {
                break missingId;
            }

            id = R.id.cl_small_control;
            ConstraintLayout clSmallControl = rootView.findViewById(id);
            if (clSmallControl == null) {
                break missingId;
            }

            // No lookup is made because the container is the root itself. The cast happens after
            // the first three lookups succeed, so a root that is not a ConstraintLayout throws
            // ClassCastException before cl_video_view is checked.
            ConstraintLayout clPlayerContainer = (ConstraintLayout) rootView;

            id = R.id.cl_video_view;
            ConstraintLayout clVideoView = rootView.findViewById(id);
            if (clVideoView == null) {
                break missingId;
            }

            id = R.id.cl_vip_view;
            ConstraintLayout clVipView = rootView.findViewById(id);
            if (clVipView == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_full_play_state;
            ImageView ivFullPlayState = rootView.findViewById(id);
            if (ivFullPlayState == null) {
                break missingId;
            }

            id = R.id.iv_full_screen_mode;
            ImageView ivFullScreenMode = rootView.findViewById(id);
            if (ivFullScreenMode == null) {
                break missingId;
            }

            id = R.id.iv_full_volume;
            ImageView ivFullVolume = rootView.findViewById(id);
            if (ivFullVolume == null) {
                break missingId;
            }

            id = R.id.iv_small_play_state;
            ImageView ivSmallPlayState = rootView.findViewById(id);
            if (ivSmallPlayState == null) {
                break missingId;
            }

            id = R.id.iv_small_screen_mode;
            ImageView ivSmallScreenMode = rootView.findViewById(id);
            if (ivSmallScreenMode == null) {
                break missingId;
            }

            id = R.id.iv_small_volume;
            ImageView ivSmallVolume = rootView.findViewById(id);
            if (ivSmallVolume == null) {
                break missingId;
            }

            id = R.id.iv_word_cover_img;
            ImageView ivWordCoverImg = rootView.findViewById(id);
            if (ivWordCoverImg == null) {
                break missingId;
            }

            id = R.id.iv_word_img_tips;
            ImageView ivWordImgTips = rootView.findViewById(id);
            if (ivWordImgTips == null) {
                break missingId;
            }

            id = R.id.rv_video_list;
            RecyclerView rvVideoList = rootView.findViewById(id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.sb_full_seekbar;
            SeekBar sbFullSeekbar = rootView.findViewById(id);
            if (sbFullSeekbar == null) {
                break missingId;
            }

            id = R.id.sb_small_seekbar;
            SeekBar sbSmallSeekbar = rootView.findViewById(id);
            if (sbSmallSeekbar == null) {
                break missingId;
            }

            id = R.id.tv_full_duration;
            TextView tvFullDuration = rootView.findViewById(id);
            if (tvFullDuration == null) {
                break missingId;
            }

            id = R.id.tv_full_play_postion;
            TextView tvFullPlayPostion = rootView.findViewById(id);
            if (tvFullPlayPostion == null) {
                break missingId;
            }

            id = R.id.tv_full_speed;
            TextView tvFullSpeed = rootView.findViewById(id);
            if (tvFullSpeed == null) {
                break missingId;
            }

            id = R.id.tv_pay_tip;
            TextView tvPayTip = rootView.findViewById(id);
            if (tvPayTip == null) {
                break missingId;
            }

            id = R.id.tv_pay_vip;
            ShapeTextView tvPayVip = rootView.findViewById(id);
            if (tvPayVip == null) {
                break missingId;
            }

            id = R.id.tv_small_duration;
            TextView tvSmallDuration = rootView.findViewById(id);
            if (tvSmallDuration == null) {
                break missingId;
            }

            id = R.id.tv_small_play_postion;
            TextView tvSmallPlayPostion = rootView.findViewById(id);
            if (tvSmallPlayPostion == null) {
                break missingId;
            }

            id = R.id.tv_small_speed;
            TextView tvSmallSpeed = rootView.findViewById(id);
            if (tvSmallSpeed == null) {
                break missingId;
            }

            // clPlayerContainer is passed first as the root and again as the field of that name.
            // This is why getRoot and clPlayerContainer return the same view.
            return new DialogVideoPlayerBinding(clPlayerContainer, clFullControl, clPlayView,
                    clSmallControl, clPlayerContainer, clVideoView, clVipView, ivCollect,
                    ivFullPlayState, ivFullScreenMode, ivFullVolume, ivSmallPlayState,
                    ivSmallScreenMode, ivSmallVolume, ivWordCoverImg, ivWordImgTips, rvVideoList,
                    sbFullSeekbar, sbSmallSeekbar, tvFullDuration, tvFullPlayPostion, tvFullSpeed,
                    tvPayTip, tvPayVip, tvSmallDuration, tvSmallPlayPostion, tvSmallSpeed);
        }
        // Reached only by a break from the block, and converts the failing ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
