/*
 * Holds typed references to the seven child views of R.layout.layout_banner_video, among them a
 * VideoView from the imported player library, along with the ConstraintLayout root. Callers either
 * inflate through one of the inflate overloads or wrap an existing tree with bind; both paths end
 * in bind. bind resolves the children in a fixed order and throws on the first one missing, so a
 * returned binding never holds a null field.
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

import xyz.doikki.videoplayer.player.VideoView;

public final class LayoutBannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.cl, so it is a child layout and not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final SuperTextView backgroundView;

  @NonNull
  public final SuperTextView headView;

  @NonNull
  public final TextView textView;

  private LayoutBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView gifView,
      @NonNull ImageView playerIcon, @NonNull VideoView videoPlayer,
      @NonNull SuperTextView backgroundView, @NonNull SuperTextView headView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.gifView = gifView;
    this.playerIcon = playerIcon;
    this.videoPlayer = videoPlayer;
    this.backgroundView = backgroundView;
    this.headView = headView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The addView below attaches the root, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView playerIcon = rootView.findViewById(id);
      if (playerIcon == null) {
        break missingId;
      }

      // findViewById is generic, so the field type decides the cast. A view with id player that is
      // not a VideoView throws ClassCastException on this assignment instead of taking the
      // missing-view path.
      id = R.id.player;
      VideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.stv_bg;
      SuperTextView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      // stv_head and tv are the same id constants that other bindings here use. Each lookup
      // searches only this root's subtree, so the shared ids do not collide.
      id = R.id.stv_head;
      SuperTextView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout only
      // here.
      return new LayoutBannerVideoBinding((ConstraintLayout) rootView, container, gifView,
          playerIcon, videoPlayer, backgroundView, headView, textView);
    }
    // A layout that has cl and iv_gif but lacks iv_player breaks with id set to R.id.iv_player, so
    // the message names iv_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
