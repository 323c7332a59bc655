/*
 * Binds the views of the activity_lurebuy_with_level layout to public typed fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves eight child views by ID in
 * a fixed order and stops at the first one it cannot find. When all are found, it wraps them with
 * the ConstraintLayout root in a new instance; otherwise it throws with the missing ID's resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  /**
   * FlexboxLayout from the Google flexbox library, which wraps its children onto new lines when a
   * row fills.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final View vStatusBar;

  /**
   * Private constructor. bind is the only caller, and it passes non-null views only.
   */
  private ActivityLurebuyWithLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvLevel, @NonNull TextView tvSkip,
      @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flexbox = flexbox;
    this.ivBack = ivBack;
    this.rvLevel = rvLevel;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below when it is
    // true.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithLevelBinding bind(@NonNull View rootView) {
    // Shared between the block and the error path: it keeps the last ID tried, which is the
    // missing one when a lookup fails.
    int id;
    missingId: {
      // Order matters only for the error: with several views absent, the first in this sequence is
      // reported.
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = (FlexboxLayout) rootView.findViewById(id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = (RecyclerView) rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // tv_tips_1 is a separate ID from tv_tips, so both must exist. Each is bound to its own
      // field, tvTips1 and tvTips.
      id = R.id.tv_tips_1;
      TextView tvTips1 = (TextView) rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // No cast here, so this lookup fails only when the ID is absent.
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // All eight lookups succeeded. Casting the root assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityLurebuyWithLevelBinding((ConstraintLayout) rootView, clContent, flexbox,
          ivBack, rvLevel, tvSkip, tvTips, tvTips1, vStatusBar);
    }
    // Turns the numeric ID into its resource name. For example, a missing tv_skip yields a message
    // ending in its tv_skip entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
