/*
 * Inflates the pop_copy_hand_image_edit layout and binds its ConstraintLayout root, a MySeekBar
 * and a tips TextView into final fields. Each inflate call passes through bind, which checks every
 * child before any instance is built, so a returned binding never holds a null view.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;

public final class PopCopyHandImageEditBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, which is only valid because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView tvTips;

  private PopCopyHandImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySeekBar seekBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopyHandImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets only the default layout params that a root inflated without a
    // container receives, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyHandImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_copy_hand_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyHandImageEditBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The seek bar is looked up before the tips text, so if both are absent the error names
      // seekBar.
      id = R.id.seekBar;
      MySeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new PopCopyHandImageEditBinding((ConstraintLayout) rootView, seekBar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
