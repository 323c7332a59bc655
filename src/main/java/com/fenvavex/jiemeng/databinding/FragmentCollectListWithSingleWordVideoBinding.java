/*
 * Gives typed access to the fragment_collect_list_with_single_word_video layout: a RecyclerView, a
 * SmartRefreshLayout and a ShapeTextView, each reachable under two field names that refer to one
 * object. bind finds rv_video_list, srl_video_list and tv_to_login in that order under the root.
 * It throws NullPointerException naming the first one it cannot find, and otherwise builds the
 * holder through the private constructor. The inflate overloads create the root and then defer to
 * bind, so every path to an instance goes through the same lookups.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentCollectListWithSingleWordVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;
  /** recyclerView, under the name the code uses. */
  public final RecyclerView rvVideoList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /** refreshLayout, under the name the code uses. */
  public final SmartRefreshLayout srlVideoList;

  @NonNull
  public final ShapeTextView loginText;
  /** loginText, under the name the code uses. */
  public final ShapeTextView tvToLogin;

  /**
   * Each argument fills both of its field names, so rvVideoList, srlVideoList and tvToLogin always
   * equal recyclerView, refreshLayout and loginText.
   */
  private FragmentCollectListWithSingleWordVideoBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeTextView loginText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rvVideoList = recyclerView;
    this.refreshLayout = refreshLayout;
    this.srlVideoList = refreshLayout;
    this.loginText = loginText;
    this.tvToLogin = loginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCollectListWithSingleWordVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectListWithSingleWordVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root layout params from
    // parent; it is attached only by addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_collect_list_with_single_word_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectListWithSingleWordVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      id = R.id.rv_video_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_video_list;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // tv_to_login is also the id the other collect-list bindings use. findViewById searches only
      // this rootView and its descendants, so a view from another layout is never returned.
      id = R.id.tv_to_login;
      ShapeTextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentCollectListWithSingleWordVideoBinding((ConstraintLayout) rootView,
          recyclerView, refreshLayout, loginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
