/*
 * Binds the views of the fragment_live_back layout to typed public fields, so callers reach its
 * playback controls without looking them up again. An instance comes from either inflate overload,
 * which inflates the layout and passes its root to bind, or from calling bind on a root that is
 * already inflated. bind finds all ten child views by ID before it runs the private constructor,
 * so every field of a returned instance is set. getRoot hands back the layout's top view for use
 * as the fragment's content.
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
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class FragmentLiveBackBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFullControl;

  @NonNull
  public final LinearLayout clPlayView;

  @NonNull
  public final ConstraintLayout clVideoView;

  @NonNull
  public final ImageView ivFullPlayState;

  @NonNull
  public final ImageView ivFullScreenMode;

  @NonNull
  public final ImageView ivFullVolume;

  @NonNull
  public final SeekBar sbFullSeekbar;

  @NonNull
  public final TextView tvFullDuration;

  @NonNull
  public final TextView tvFullPlayPostion;

  @NonNull
  public final TextView tvFullSpeed;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   * The argument order must match the call in bind, because several parameters share a type;
   * swapping two ImageViews or TextViews would still compile but bind the wrong views.
   */
  private FragmentLiveBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFullControl, @NonNull LinearLayout clPlayView,
      @NonNull ConstraintLayout clVideoView, @NonNull ImageView ivFullPlayState,
      @NonNull ImageView ivFullScreenMode, @NonNull ImageView ivFullVolume,
      @NonNull SeekBar sbFullSeekbar, @NonNull TextView tvFullDuration,
      @NonNull TextView tvFullPlayPostion, @NonNull TextView tvFullSpeed) {
    this.rootView = rootView;
    this.clFullControl = clFullControl;
    this.clPlayView = clPlayView;
    this.clVideoView = clVideoView;
    this.ivFullPlayState = ivFullPlayState;
    this.ivFullScreenMode = ivFullScreenMode;
    this.ivFullVolume = ivFullVolume;
    this.sbFullSeekbar = sbFullSeekbar;
    this.tvFullDuration = tvFullDuration;
    this.tvFullPlayPostion = tvFullPlayPostion;
    this.tvFullSpeed = tvFullSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent then only supplies layout params for
    // the root, and the step below attaches it. If true were passed, inflate would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets each failed check jump past the constructor while id still holds the
    // ID that was not found. For example, if iv_full_volume is absent, the five lookups before it
    // succeed and the exception names iv_full_volume.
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

      id = R.id.cl_video_view;
      ConstraintLayout clVideoView = rootView.findViewById(id);
      if (clVideoView == null) {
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

      id = R.id.sb_full_seekbar;
      SeekBar sbFullSeekbar = rootView.findViewById(id);
      if (sbFullSeekbar == null) {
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

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentLiveBackBinding((ConstraintLayout) rootView, clFullControl, clPlayView,
          clVideoView, ivFullPlayState, ivFullScreenMode, ivFullVolume, sbFullSeekbar,
          tvFullDuration, tvFullPlayPostion, tvFullSpeed);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    // The method throws rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
