/*
 * Collects the ten views of the activity_search_zitie layout into typed final fields. One of them
 * is a nested LayoutSearchBar1Binding for the included search bar, not the LayoutSearchBarBinding
 * that the author and import-text screens use. Callers inflate the layout or hand an existing root
 * to bind. bind walks the ids in alphabetical field order and stops at the first missing one,
 * throwing with its resource name. Otherwise it builds the binding, whose getRoot returns the
 * ConstraintLayout at the top.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ActivitySearchZitieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivMoreHistory;

  /**
   * Its children are reached through this LayoutSearchBar1Binding, which bind builds from the view
   * with id layout_search.
   */
  @NonNull
  public final LayoutSearchBar1Binding layoutSearch;

  @NonNull
  public final RecyclerView rvDynastyList;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as a plain View; bind applies no cast to it, so any view type with the id v_line
   * satisfies the check.
   */
  @NonNull
  public final View vLine;

  private ActivitySearchZitieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivMoreHistory, @NonNull LayoutSearchBar1Binding layoutSearch,
      @NonNull RecyclerView rvDynastyList, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvWorks, @NonNull TextView tvSearchHistory, @NonNull TextView tvTips,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivMoreHistory = ivMoreHistory;
    this.layoutSearch = layoutSearch;
    this.rvDynastyList = rvDynastyList;
    this.rvHistory = rvHistory;
    this.rvWorks = rvWorks;
    this.tvSearchHistory = tvSearchHistory;
    this.tvTips = tvTips;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchZitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchZitieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; with true, the parent would
    // come back and the ConstraintLayout cast in bind would target it instead.
    View root = inflater.inflate(R.layout.activity_search_zitie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchZitieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_content;
      // A view with this id that is not a FrameLayout throws ClassCastException here instead of
      // reaching the missing-id path.
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = (ImageView) rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_more_history;
      ImageView ivMoreHistory = (ImageView) rootView.findViewById(id);
      if (ivMoreHistory == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The search bar binding is created mid-sequence, so if it throws, the six ids after
      // layout_search are never checked.
      LayoutSearchBar1Binding binding_layoutSearch = LayoutSearchBar1Binding.bind(layoutSearch);

      id = R.id.rv_dynasty_list;
      RecyclerView rvDynastyList = (RecyclerView) rootView.findViewById(id);
      if (rvDynastyList == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView rvWorks = (RecyclerView) rootView.findViewById(id);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = (TextView) rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The unchecked cast requires the root itself to be a ConstraintLayout; bind given any other
      // root fails with ClassCastException even when every id is found.
      return new ActivitySearchZitieBinding((ConstraintLayout) rootView, flContent, ivDeleteHistory,
          ivMoreHistory, binding_layoutSearch, rvDynastyList, rvHistory, rvWorks, tvSearchHistory,
          tvTips, vLine);
    }
    // With several ids absent, only the earliest in this order is named; missing both rv_works and
    // tv_tips reports rv_works.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
