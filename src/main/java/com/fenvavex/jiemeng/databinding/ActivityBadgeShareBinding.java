/*
 * Binds the badge-share layout, whose root is a NestedScrollView, to typed references for fifteen
 * child views. These are two ConstraintLayout sections, four images, a SuperTextView, seven text
 * views and a plain View. inflate builds R.layout.activity_badge_share and passes the tree to
 * bind. bind checks each ID in turn and throws a NullPointerException naming the first one
 * missing, so every field of a returned binding is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityBadgeShareBinding implements ViewBinding {
  /**
   * Unlike the other layouts in this package, the root is a NestedScrollView, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ConstraintLayout, so the layout must declare cl_bottom with that class or the
   * assignment in bind fails with a ClassCastException. The same holds for clInfo.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInfo;

  /**
   * A SuperTextView from the com.coorchice library, found by R.id.stv_head. The layout must use
   * that class for this ID.
   */
  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownloadImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so any view class carrying view_info_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewInfoBottom;

  /**
   * Takes sixteen parameters, seven of them TextView. bind must pass them in field order, because
   * a swap among views of the same type compiles silently.
   */
  private ActivityBadgeShareBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivBadge, @NonNull ImageView ivBg, @NonNull ImageView ivCode,
      @NonNull ImageView ivInfo, @NonNull SuperTextView stvHead, @NonNull TextView tvAppName,
      @NonNull TextView tvCancel, @NonNull TextView tvDownloadImg, @NonNull TextView tvName,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareWx, @NonNull TextView tvTitle,
      @NonNull View viewInfoBottom) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.ivInfo = ivInfo;
    this.stvHead = stvHead;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvDownloadImg = tvDownloadImg;
    this.tvName = tvName;
    this.tvShareFriend = tvShareFriend;
    this.tvShareWx = tvShareWx;
    this.tvTitle = tvTitle;
    this.viewInfoBottom = viewInfoBottom;
  }

  /**
   * Returns the NestedScrollView root that bind cast, the view a caller places on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but always attaches false, so the parent only supplies layout
    // params. The addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_badge_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a NestedScrollView root. The fifteen lookups search its whole subtree, so the views
   * may be nested inside clInfo or clBottom.
   */
  @NonNull
  public static ActivityBadgeShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null result breaks out here and skips the return, so only a tree holding all fifteen IDs
    // reaches the constructor.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download_img;
      TextView tvDownloadImg = rootView.findViewById(id);
      if (tvDownloadImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = rootView.findViewById(id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_info_bottom;
      View viewInfoBottom = rootView.findViewById(id);
      if (viewInfoBottom == null) {
        break missingId;
      }

      // A root of any class other than NestedScrollView fails this cast with a ClassCastException,
      // not with the missing-view message.
      return new ActivityBadgeShareBinding((NestedScrollView) rootView, clBottom, clInfo, ivBadge,
          ivBg, ivCode, ivInfo, stvHead, tvAppName, tvCancel, tvDownloadImg, tvName, tvShareFriend,
          tvShareWx, tvTitle, viewInfoBottom);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
