/*
 * Binds R.layout.layout_complete_view, whose FrameLayout root holds two ImageViews found by
 * iv_replay and stop_fullscreen. Instances are created only through bind, which both inflate
 * overloads reach. bind checks the two ids in order and throws for the first one missing.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the root itself in bind, so it and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView replayButton;

  @NonNull
  public final ImageView stopFullscreenButton;

  private LayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull ImageView replayButton,
      @NonNull ImageView stopFullscreenButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.replayButton = replayButton;
    this.stopFullscreenButton = stopFullscreenButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any id is checked. No break comes before id is first assigned.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.iv_replay;
      ImageView replayButton = rootView.findViewById(id);
      if (replayButton == null) {
        break missingId;
      }

      // If both image views are absent, the search stops at iv_replay, and the message names only
      // that id.
      id = R.id.stop_fullscreen;
      ImageView stopFullscreenButton = rootView.findViewById(id);
      if (stopFullscreenButton == null) {
        break missingId;
      }

      // This cast of rootView repeats the one above, so it cannot fail here.
      return new LayoutCompleteViewBinding((FrameLayout) rootView, rootLayout, replayButton,
          stopFullscreenButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
