/*
 * Holds typed references into the item_browsing_history_list layout: the root ConstraintLayout,
 * three images, a SuperTextView, two TextViews and two plain Views. inflate creates the tree, and
 * bind fills the fields by looking up each child ID in turn, throwing if any is absent. The layout
 * field and the private rootView are the same object, so code may reach the root through either
 * layout or getRoot.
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

public final class ItemBrowsingHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind takes it from the root cast rather than from a findViewById
   * lookup, so no ID is checked for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final SuperTextView stvProgress;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vMask;

  @NonNull
  public final View viewProgress;

  private ItemBrowsingHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivImg, @NonNull ImageView ivSelectTip,
      @NonNull ImageView ivVipTips, @NonNull SuperTextView stvProgress,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull View vMask,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivImg = ivImg;
    this.ivSelectTip = ivSelectTip;
    this.ivVipTips = ivVipTips;
    this.stvProgress = stvProgress;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.vMask = vMask;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root element's layout_ attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent when attachToParent is true, so a null parent is only valid with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_browsing_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowsingHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException ahead of the missing-ID check, rather than the
      // NullPointerException below.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select_tip;
      ImageView ivSelectTip = rootView.findViewById(id);
      if (ivSelectTip == null) {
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

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Plain View lookups accept a widget of any class with these IDs. Only the presence of
      // v_mask and view_progress is checked, not their type.
      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ItemBrowsingHistoryListBinding((ConstraintLayout) rootView, layout, ivImg,
          ivSelectTip, ivVipTips, stvProgress, tvAuthor, tvName, vMask, viewProgress);
    }
    // Reached only through a break, with id holding the first absent view; for example,
    // iv_vip_tips if it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
