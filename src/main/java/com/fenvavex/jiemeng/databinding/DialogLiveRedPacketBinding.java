/*
 * Binds the dialog_live_red_packet layout to typed fields. inflate parses the layout, adds it to a
 * parent when asked, and passes the root to bind. bind finds each required child by ID and throws
 * with that ID's resource name if one is absent. The root must be a ConstraintLayout, and clRoot
 * refers to that same root object. After construction the object only holds the view references
 * and exposes the root through getRoot.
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

import com.fenvavex.jiemeng.R;

public final class DialogLiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCountdownOnes;

  @NonNull
  public final TextView tvCountdownTens;

  private DialogLiveRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvCountdownOnes, @NonNull TextView tvCountdownTens) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llCountdown = llCountdown;
    this.tvCountdownOnes = tvCountdownOnes;
    this.tvCountdownTens = tvCountdownTens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's root and
    // not the parent; a non-null parent only supplies layout parameters. With attachToParent true,
    // the view is added here by hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast here, after fl_content is found, so a missing fl_content is reported
      // before a root of the wrong type would throw ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_ones;
      TextView tvCountdownOnes = rootView.findViewById(id);
      if (tvCountdownOnes == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tens;
      TextView tvCountdownTens = rootView.findViewById(id);
      if (tvCountdownTens == null) {
        break missingId;
      }

      return new DialogLiveRedPacketBinding((ConstraintLayout) rootView, flContent, clRoot, ivBg, ivClose,
          llCountdown, tvCountdownOnes, tvCountdownTens);
    }
    // Reached only through a break, so id still holds the last ID assigned, which is the lookup
    // that returned null. For example, if iv_close is absent, id is R.id.iv_close and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
