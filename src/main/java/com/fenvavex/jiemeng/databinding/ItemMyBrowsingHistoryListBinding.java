/*
 * Gives typed access to the item_my_browsing_history_list layout: a ConstraintLayout root with a
 * RoundedImageView, an ImageView, a SuperTextView, a ShapeTextView and a plain View, each held in
 * a final public field. The two inflate overloads share one path that inflates the layout and
 * calls bind. bind searches the root's subtree for the five IDs in declaration order and either
 * returns a filled instance or throws for the first ID not found.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemMyBrowsingHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final SuperTextView stvProgress;

  @NonNull
  public final ShapeTextView tvName;

  /**
   * Typed only as View, so any widget-specific use needs a cast.
   */
  @NonNull
  public final View viewProgress;

  private ItemMyBrowsingHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivVipTips,
      @NonNull SuperTextView stvProgress, @NonNull ShapeTextView tvName,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivVipTips = ivVipTips;
    this.stvProgress = stvProgress;
    this.tvName = tvName;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, narrowing ViewBinding's View
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent without adding it. A null parent leaves those params unset.
    View root = inflater.inflate(R.layout.item_my_browsing_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBrowsingHistoryListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = rootView.findViewById(id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.stv_progress;
      SuperTextView stvProgress = rootView.findViewById(id);
      if (stvProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // view_progress is the fifth and last lookup, so it is reported missing only when the first
      // four IDs all resolved.
      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ItemMyBrowsingHistoryListBinding((ConstraintLayout) rootView, ivImg, ivVipTips,
          stvProgress, tvName, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
