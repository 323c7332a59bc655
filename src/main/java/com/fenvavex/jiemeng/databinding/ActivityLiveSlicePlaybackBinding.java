/*
 * Binds the views of the activity_live_slice_playback layout, which holds an AliyunVodPlayerView
 * plus overlay, preview and unlock views, to typed fields. inflate builds the tree and passes its
 * root to bind. bind checks each required child by ID and builds the binding only when all are
 * present, otherwise it throws a NullPointerException naming the first missing one. The root is
 * kept twice, as the private rootView returned by getRoot and as the public rootLayout, and both
 * refer to the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.fenvavex.jiemeng.R;

public final class ActivityLiveSlicePlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // The root layout, exposed as its own field
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout freePreviewLayout;

  @NonNull
  public final TextView masterCardTitle;

  @NonNull
  public final AppCompatTextView unlockBtn;

  @NonNull
  public final ConstraintLayout masterCardOverlay;

  @NonNull
  public final AliyunVodPlayerView aliyunVodPlayerView;

  @NonNull
  public final TextView expiredUnlockText;

  @NonNull
  public final ConstraintLayout previewExpired;

  @NonNull
  public final TextView expiredUnlockBtn;

  @NonNull
  public final ImageView expiredUnlockCloseBtn;

  /**
   * Parameters are grouped by type and differ from field order; the call in bind must follow this
   * order, and swapping two arguments of the same type, such as the three ConstraintLayouts or the
   * TextViews, would still compile.
   */
  private ActivityLiveSlicePlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AliyunVodPlayerView aliyunVodPlayerView, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout masterCardOverlay, @NonNull ConstraintLayout previewExpired,
      @NonNull ImageView closeIcon, @NonNull ImageView expiredUnlockCloseBtn,
      @NonNull LinearLayout freePreviewLayout, @NonNull TextView expiredUnlockBtn,
      @NonNull TextView expiredUnlockText, @NonNull TextView masterCardTitle,
      @NonNull AppCompatTextView unlockBtn) {
    this.rootView = rootView;
    this.aliyunVodPlayerView = aliyunVodPlayerView;
    this.rootLayout = rootLayout;
    this.masterCardOverlay = masterCardOverlay;
    this.previewExpired = previewExpired;
    this.closeIcon = closeIcon;
    this.expiredUnlockCloseBtn = expiredUnlockCloseBtn;
    this.freePreviewLayout = freePreviewLayout;
    this.expiredUnlockBtn = expiredUnlockBtn;
    this.expiredUnlockText = expiredUnlockText;
    this.masterCardTitle = masterCardTitle;
    this.unlockBtn = unlockBtn;
  }

  /**
   * Returns the same object as rootLayout, so either can be used to reach the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSlicePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind receives the layout root; attachToParent true needs a
   * non-null parent or addView throws.
   */
  @NonNull
  public static ActivityLiveSlicePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_slice_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSlicePlaybackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The player view is looked up first, so if it is missing the exception fires before the
      // root cast below runs.
      id = R.id.aliyun_vod_player_view;
      AliyunVodPlayerView aliyunVodPlayerView = rootView.findViewById(id);
      if (aliyunVodPlayerView == null) {
        break missingId;
      }

      // No lookup is made for the root: the given view is cast directly, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_master_card_overlay;
      ConstraintLayout masterCardOverlay = rootView.findViewById(id);
      if (masterCardOverlay == null) {
        break missingId;
      }

      id = R.id.cl_preview_expired;
      ConstraintLayout previewExpired = rootView.findViewById(id);
      if (previewExpired == null) {
        break missingId;
      }

      // If only the close icon is absent, id is R.id.iv_close when the block breaks, and the
      // message names that resource.
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_expired_unlock_close_btn;
      ImageView expiredUnlockCloseBtn = rootView.findViewById(id);
      if (expiredUnlockCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_free_preview;
      LinearLayout freePreviewLayout = rootView.findViewById(id);
      if (freePreviewLayout == null) {
        break missingId;
      }

      id = R.id.tv_expired_unlock_btn;
      TextView expiredUnlockBtn = rootView.findViewById(id);
      if (expiredUnlockBtn == null) {
        break missingId;
      }

      id = R.id.tv_expired_unlock_text;
      TextView expiredUnlockText = rootView.findViewById(id);
      if (expiredUnlockText == null) {
        break missingId;
      }

      id = R.id.tv_master_card_title;
      TextView masterCardTitle = rootView.findViewById(id);
      if (masterCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      AppCompatTextView unlockBtn = rootView.findViewById(id);
      if (unlockBtn == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and the rootLayout field.
      return new ActivityLiveSlicePlaybackBinding(rootLayout, aliyunVodPlayerView, rootLayout,
          masterCardOverlay, previewExpired, closeIcon, expiredUnlockCloseBtn, freePreviewLayout,
          expiredUnlockBtn, expiredUnlockText, masterCardTitle, unlockBtn);
    }
    // id is the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
