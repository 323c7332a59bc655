/*
 * Binds the views of the activity_work_list_with_authors layout: a Group, a RecyclerView, a
 * SmartRefreshLayout, search-float icons and a collect icon with its text. inflate builds the tree
 * and passes its root to bind. bind resolves eight ids in a fixed order and throws naming the
 * first missing one, or else calls the private constructor. Three views are stored under two field
 * names each, so state set through one name is visible through the other.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityWorkListWithAuthorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility to the ids it
   * references in the layout, so hiding it hides all of those members together.
   */
  @NonNull
  public final Group groupSearchFloat;

  @NonNull
  public final ImageView collectIcon;

  /**
   * Found under R.id.iv_search_float; ivSearchFloat holds the same object.
   */
  @NonNull
  public final AppCompatImageView searchFloatIcon;
  /** searchFloatIcon, under the name the code uses. */
  public final AppCompatImageView ivSearchFloat;

  /**
   * Found under R.id.iv_search_float_close; ivSearchFloatClose holds the same object.
   */
  @NonNull
  public final AppCompatImageView searchFloatCloseIcon;
  /** searchFloatCloseIcon, under the name the code uses. */
  public final AppCompatImageView ivSearchFloatClose;

  @NonNull
  public final MytitleBar titleBar;

  /**
   * Found under R.id.rv_works, the same id name the other work-list bindings use; rvWorks aliases
   * it.
   */
  @NonNull
  public final RecyclerView worksList;
  /** worksList, under the name the code uses. */
  public final RecyclerView rvWorks;

  /**
   * SmartRefreshLayout found under R.id.srl_works.
   */
  @NonNull
  public final SmartRefreshLayout worksRefresh;

  /**
   * Found under R.id.tv_collect. collectIcon is looked up separately from R.id.iv_collect, so each
   * must be updated on its own.
   */
  @NonNull
  public final TextView collectText;

  private ActivityWorkListWithAuthorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSearchFloat, @NonNull ImageView collectIcon,
      @NonNull AppCompatImageView searchFloatIcon,
      @NonNull AppCompatImageView searchFloatCloseIcon, @NonNull MytitleBar titleBar,
      @NonNull RecyclerView worksList, @NonNull SmartRefreshLayout worksRefresh,
      @NonNull TextView collectText) {
    // Each alias is assigned the same reference as its primary field, never a separate lookup.
    this.rootView = rootView;
    this.groupSearchFloat = groupSearchFloat;
    this.collectIcon = collectIcon;
    this.searchFloatIcon = searchFloatIcon;
    this.ivSearchFloat = searchFloatIcon;
    this.searchFloatCloseIcon = searchFloatCloseIcon;
    this.ivSearchFloatClose = searchFloatCloseIcon;
    this.titleBar = titleBar;
    this.worksList = worksList;
    this.rvWorks = worksList;
    this.worksRefresh = worksRefresh;
    this.collectText = collectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkListWithAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListWithAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and addView does the attaching so that bind sees the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_list_with_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListWithAuthorsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id intact. For example,
    // if srl_works is missing, six lookups succeed, id is R.id.srl_works, and tv_collect is never
    // checked.
    missingId: {
      id = R.id.group_search_float;
      // findViewById is generic and casts to the assigned type, so a view with this id but of
      // another class would throw ClassCastException here.
      Group groupSearchFloat = rootView.findViewById(id);
      if (groupSearchFloat == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_float;
      AppCompatImageView searchFloatIcon = rootView.findViewById(id);
      if (searchFloatIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_float_close;
      AppCompatImageView searchFloatCloseIcon = rootView.findViewById(id);
      if (searchFloatCloseIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView worksList = rootView.findViewById(id);
      if (worksList == null) {
        break missingId;
      }

      id = R.id.srl_works;
      SmartRefreshLayout worksRefresh = rootView.findViewById(id);
      if (worksRefresh == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; reaching it means all eight
      // lookups returned non-null.
      return new ActivityWorkListWithAuthorsBinding((ConstraintLayout) rootView, groupSearchFloat,
          collectIcon, searchFloatIcon, searchFloatCloseIcon, titleBar, worksList, worksRefresh,
          collectText);
    }
    // getResourceName makes the message name the view's resource entry instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
