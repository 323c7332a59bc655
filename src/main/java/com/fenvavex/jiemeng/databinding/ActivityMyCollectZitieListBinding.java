/*
 * Binds the activity_my_collect_zitie_list layout to six typed views under a ConstraintLayout
 * root, among them a SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it
 * to bind. bind looks each view up in a fixed order and hands them all to the private constructor.
 * A missing ID makes bind throw instead of returning, so a binding always carries every view.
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

public final class ActivityMyCollectZitieListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvManage;

  /**
   * Typed as the library's SmartRefreshLayout, so callers get that class's API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMyCollectZitieListBinding(@NonNull ConstraintLayout rootView, @NonNull View topView, @NonNull ImageView ivBack, @NonNull TextView tvLeftText, @NonNull TextView tvManage, @NonNull SmartRefreshLayout srl, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.topView = topView;
    this.ivBack = ivBack;
    this.tvLeftText = tvLeftText;
    this.tvManage = tvManage;
    this.srl = srl;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectZitieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectZitieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: the parent, if any, only supplies layout params, and bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_collect_zitie_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectZitieListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Held as a plain View, so the lookup accepts any view class with the top_view ID.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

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

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      // The error names this ID only if the four lookups before it succeeded, since the block
      // exits at the first null.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityMyCollectZitieListBinding((ConstraintLayout) rootView, topView, ivBack, tvLeftText, tvManage, srl, rvList);
    }
    // Turns the failed ID into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
