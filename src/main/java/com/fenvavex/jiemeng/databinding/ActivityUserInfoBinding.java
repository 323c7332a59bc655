/*
 * Binds the views of the activity_user_info layout to typed fields, so screen code can reach them
 * without its own lookups. Both inflate overloads end in bind, which walks the inflated tree once
 * and looks up each required child by id. It then passes them all to the private constructor, and
 * getRoot hands back the top-level view for use as the content view. The fields are final and set
 * once, so a binding always reflects the tree it was built from, and inflating again yields a new
 * binding.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ShapeConstraintLayout clInfo;

  @NonNull
  public final ImageView ivCopyUserId;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvExportInfoTips;

  @NonNull
  public final TextView tvHeadTips;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvNikeNameTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdTips;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field of an
   * existing instance is non-null.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ShapeConstraintLayout clInfo,
      @NonNull ImageView ivCopyUserId, @NonNull RoundedImageView ivHead,
      @NonNull MytitleBar titleBar, @NonNull TextView tvAccountTips,
      @NonNull TextView tvExportInfoTips, @NonNull TextView tvHeadTips,
      @NonNull ShapeTextView tvLogout, @NonNull TextView tvNikeName,
      @NonNull TextView tvNikeNameTips, @NonNull TextView tvTips, @NonNull TextView tvUserId,
      @NonNull TextView tvUserIdTips) {
    this.rootView = rootView;
    this.layout = layout;
    this.clInfo = clInfo;
    this.ivCopyUserId = ivCopyUserId;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvAccountTips = tvAccountTips;
    this.tvExportInfoTips = tvExportInfoTips;
    this.tvHeadTips = tvHeadTips;
    this.tvLogout = tvLogout;
    this.tvNikeName = tvNikeName;
    this.tvNikeNameTips = tvNikeNameTips;
    this.tvTips = tvTips;
    this.tvUserId = tvUserId;
    this.tvUserIdTips = tvUserIdTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout parameters while the root stays the returned view; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Jumps out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so if tv_logout and tv_tips
      // were both absent only tv_logout would be reported.
      id = R.id.cl_info;
      ShapeConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_copy_user_id;
      ImageView ivCopyUserId = rootView.findViewById(id);
      if (ivCopyUserId == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_tips;
      TextView tvAccountTips = rootView.findViewById(id);
      if (tvAccountTips == null) {
        break missingId;
      }

      id = R.id.tv_export_info_tips;
      TextView tvExportInfoTips = rootView.findViewById(id);
      if (tvExportInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_head_tips;
      TextView tvHeadTips = rootView.findViewById(id);
      if (tvHeadTips == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ShapeTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_nike_name_tips;
      TextView tvNikeNameTips = rootView.findViewById(id);
      if (tvNikeNameTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_id_tips;
      TextView tvUserIdTips = rootView.findViewById(id);
      if (tvUserIdTips == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((ConstraintLayout) rootView, layout, clInfo, ivCopyUserId,
          ivHead, titleBar, tvAccountTips, tvExportInfoTips, tvHeadTips, tvLogout, tvNikeName,
          tvNikeNameTips, tvTips, tvUserId, tvUserIdTips);
    }
    // getResourceName gives the full name, such as com.fenvavex.jiemeng:id/tv_user_id, so the
    // message shows which layout id was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
