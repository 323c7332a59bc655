/*
 * Binds the activity_my_collect_single_word_video_list layout to five typed views under a
 * ConstraintLayout root: a back image, two text views, a SmartRefreshLayout and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind checks each ID in a fixed order and either
 * builds the binding or throws, naming the first missing ID.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;

public final class ActivityMyCollectSingleWordVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  /**
   * Typed as the library's SmartRefreshLayout, so callers use its API directly without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideoList;

  private ActivityMyCollectSingleWordVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvLeftText, @NonNull TextView tvRightText, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideoList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.refreshLayout = refreshLayout;
    this.rvVideoList = rvVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectSingleWordVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectSingleWordVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view, not the parent; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_my_collect_single_word_video_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectSingleWordVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up separately from rvVideoList; bind does not check that one view sits inside the
      // other, only that both IDs exist.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = rootView.findViewById(id);
      if (rvVideoList == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new ActivityMyCollectSingleWordVideoListBinding((ConstraintLayout) rootView, ivBack, tvLeftText, tvRightText, refreshLayout, rvVideoList);
    }
    // id still holds the ID that broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
