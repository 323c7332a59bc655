/*
 * Holds typed references to the views of the video-detail fragment layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required view by id in a fixed order and throws if any one is absent, so a built
 * instance never holds a null view. Two extra fields point at the same recycler and VIP layout
 * objects as their primary fields.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

/**
 * Instances are created only by bind, through the private constructor, so every public view field
 * is filled from one root view.
 */
public final class FragmentCopaywritingDetailsWithVideoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AliyunVodPlayerView aliyunVodPlayerView;

    @NonNull
    public final ConstraintLayout fullControlLayout;

    @NonNull
    public final ConstraintLayout videoViewLayout;

    @NonNull
    public final ConstraintLayout vipViewLayout;

    @NonNull
    public final ImageView fullPlayStateImage;

    @NonNull
    public final ImageView fullScreenModeImage;

    @NonNull
    public final ImageView fullVolumeImage;

    @NonNull
    public final RecyclerView wordVideoListRecycler;

    @NonNull
    public final SeekBar fullSeekBar;

    @NonNull
    public final TextView fullDurationText;

    @NonNull
    public final TextView fullPlayPositionText;

    @NonNull
    public final TextView fullSpeedText;

    @NonNull
    public final ShapeTextView payVipText;

    @NonNull
    public final TextView wordTipsText;

    /** The same views under the names the video fragment uses. */
    @NonNull
    public final RecyclerView rvWordVideoList;

    /**
     * clVipView is given the same vipViewLayout object in the constructor, so hiding or showing it
     * through either name changes the one view.
     */
    @NonNull
    public final ConstraintLayout clVipView;

    /**
     * Takes views that bind has already checked for null, stores each once, then copies two of
     * them into the alias fields, so an alias can never disagree with its primary field.
     */
    private FragmentCopaywritingDetailsWithVideoBinding(@NonNull NestedScrollView rootView,
            @NonNull AliyunVodPlayerView aliyunVodPlayerView,
            @NonNull ConstraintLayout fullControlLayout, @NonNull ConstraintLayout videoViewLayout,
            @NonNull ConstraintLayout vipViewLayout, @NonNull ImageView fullPlayStateImage,
            @NonNull ImageView fullScreenModeImage, @NonNull ImageView fullVolumeImage,
            @NonNull RecyclerView wordVideoListRecycler, @NonNull SeekBar fullSeekBar,
            @NonNull TextView fullDurationText, @NonNull TextView fullPlayPositionText,
            @NonNull TextView fullSpeedText, @NonNull ShapeTextView payVipText,
            @NonNull TextView wordTipsText) {
        this.rootView = rootView;
        this.aliyunVodPlayerView = aliyunVodPlayerView;
        this.fullControlLayout = fullControlLayout;
        this.videoViewLayout = videoViewLayout;
        this.vipViewLayout = vipViewLayout;
        this.fullPlayStateImage = fullPlayStateImage;
        this.fullScreenModeImage = fullScreenModeImage;
        this.fullVolumeImage = fullVolumeImage;
        this.wordVideoListRecycler = wordVideoListRecycler;
        this.fullSeekBar = fullSeekBar;
        this.fullDurationText = fullDurationText;
        this.fullPlayPositionText = fullPlayPositionText;
        this.fullSpeedText = fullSpeedText;
        this.payVipText = payVipText;
        this.wordTipsText = wordTipsText;
        // The aliases reuse the references instead of doing a second lookup, so both names point
        // at one RecyclerView and one ConstraintLayout.
        this.rvWordVideoList = wordVideoListRecycler;
        this.clVipView = vipViewLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that bind cast the root to, the top of the inflated layout.
        return rootView;
    }

    @NonNull
    public static FragmentCopaywritingDetailsWithVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and false, the layout is inflated without container layout params and
        // stays detached, so the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopaywritingDetailsWithVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The parent is still passed
        // so the inflater can build matching layout params for root, and addView below does the
        // attaching. This way inflate returns the layout's own root rather than the parent, and
        // bind needs that root.
        View root = inflater.inflate(R.layout.fragment_copaywriting_details_with_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopaywritingDetailsWithVideoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id just
        // tried, which skips the return. The block cannot end normally because its last statement
        // returns. Lookups run in a fixed order: if cl_video_view and tv_word_tips are both
        // absent, the first two lookups pass and only cl_video_view is reported.
        missingId: {
            id = R.id.aliyun_vod_player_view;
            // findViewById searches rootView and its descendants. The cast throws
            // ClassCastException if the view with this id has another type, and that exception is
            // not turned into the missing-view message.
            AliyunVodPlayerView aliyunVodPlayerView = (AliyunVodPlayerView) rootView.findViewById(id);
            if (aliyunVodPlayerView == null) {
                break missingId;
            }

            id = R.id.cl_full_control;
            ConstraintLayout fullControlLayout = (ConstraintLayout) rootView.findViewById(id);
            if (fullControlLayout == null) {
                break missingId;
            }

            id = R.id.cl_video_view;
            ConstraintLayout videoViewLayout = (ConstraintLayout) rootView.findViewById(id);
            if (videoViewLayout == null) {
                break missingId;
            }

            id = R.id.cl_vip_view;
            ConstraintLayout vipViewLayout = (ConstraintLayout) rootView.findViewById(id);
            if (vipViewLayout == null) {
                break missingId;
            }

            id = R.id.iv_full_play_state;
            ImageView fullPlayStateImage = (ImageView) rootView.findViewById(id);
            if (fullPlayStateImage == null) {
                break missingId;
            }

            id = R.id.iv_full_screen_mode;
            ImageView fullScreenModeImage = (ImageView) rootView.findViewById(id);
            if (fullScreenModeImage == null) {
                break missingId;
            }

            id = R.id.iv_full_volume;
            ImageView fullVolumeImage = (ImageView) rootView.findViewById(id);
            if (fullVolumeImage == null) {
                break missingId;
            }

            id = R.id.rv_word_video_list;
            RecyclerView wordVideoListRecycler = (RecyclerView) rootView.findViewById(id);
            if (wordVideoListRecycler == null) {
                break missingId;
            }

            id = R.id.sb_full_seekbar;
            SeekBar fullSeekBar = (SeekBar) rootView.findViewById(id);
            if (fullSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_full_duration;
            TextView fullDurationText = (TextView) rootView.findViewById(id);
            if (fullDurationText == null) {
                break missingId;
            }

            id = R.id.tv_full_play_postion;
            TextView fullPlayPositionText = (TextView) rootView.findViewById(id);
            if (fullPlayPositionText == null) {
                break missingId;
            }

            id = R.id.tv_full_speed;
            TextView fullSpeedText = (TextView) rootView.findViewById(id);
            if (fullSpeedText == null) {
                break missingId;
            }

            id = R.id.tv_pay_vip;
            ShapeTextView payVipText = (ShapeTextView) rootView.findViewById(id);
            if (payVipText == null) {
                break missingId;
            }

            id = R.id.tv_word_tips;
            TextView wordTipsText = (TextView) rootView.findViewById(id);
            if (wordTipsText == null) {
                break missingId;
            }

            // The root must itself be a NestedScrollView; otherwise this cast throws
            // ClassCastException after all lookups have succeeded.
            return new FragmentCopaywritingDetailsWithVideoBinding((NestedScrollView) rootView,
                    aliyunVodPlayerView, fullControlLayout, videoViewLayout, vipViewLayout,
                    fullPlayStateImage, fullScreenModeImage, fullVolumeImage, wordVideoListRecycler,
                    fullSeekBar, fullDurationText, fullPlayPositionText, fullSpeedText, payVipText,
                    wordTipsText);
        }
        // getResourceName turns the failing id into its resource name, of the form
        // package:id/tv_word_tips, so the message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never null-check a binding; nothing
        // here catches the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
