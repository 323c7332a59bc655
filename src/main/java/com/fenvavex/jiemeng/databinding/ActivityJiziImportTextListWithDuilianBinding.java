/*
 * Turns the activity_jizi_import_text_list_with_duilian layout into an object holding its
 * ConstraintLayout root and three children: a MytitleBar, a SmartRefreshLayout and a RecyclerView.
 * The inflate overloads create the view tree and pass it to bind. bind resolves the children by id
 * in declared order and throws on the first one it cannot find. An instance therefore exists only
 * when all three views were found.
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
import com.fenvavex.jiemeng.view.MytitleBar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJiziImportTextListWithDuilianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityJiziImportTextListWithDuilianBinding(@NonNull ConstraintLayout rootView, @NonNull MytitleBar titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiziImportTextListWithDuilianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiziImportTextListWithDuilianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. A given parent only shapes the root's layout
    // parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_jizi_import_text_list_with_duilian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiziImportTextListWithDuilianBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the view that was missing.
    missingId: {
      id = R.id.title_bar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other top-level view type makes this cast
      // throw ClassCastException.
      return new ActivityJiziImportTextListWithDuilianBinding((ConstraintLayout) rootView, titleBar, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
