/*
 * Binds the views of the activity_search_author layout to typed final fields, including an
 * embedded search bar that gets its own LayoutSearchBarBinding. inflate builds the tree and passes
 * its root to bind. bind checks six ids in order and wraps the search bar's view in the nested
 * binding as soon as it is found. It then either returns the finished binding or throws, naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ActivitySearchAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteHistory;

  /**
   * Nested binding over the view with id layout_search; its child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutSearchBarBinding layoutSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotAuthor;

  @NonNull
  public final TextView tvHotAuthor;

  @NonNull
  public final TextView tvSearchHistory;

  private ActivitySearchAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteHistory, @NonNull LayoutSearchBarBinding layoutSearch,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHotAuthor,
      @NonNull TextView tvHotAuthor, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.ivDeleteHistory = ivDeleteHistory;
    this.layoutSearch = layoutSearch;
    this.rvHistory = rvHistory;
    this.rvHotAuthor = rvHotAuthor;
    this.tvHotAuthor = tvHotAuthor;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, but attachToRoot stays false so the call returns the
    // layout's own root, which bind later casts to ConstraintLayout; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_search_author, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAuthorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = (ImageView) rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so any exception from the nested bind escapes
      // ahead of a missing rv_history or later id.
      LayoutSearchBarBinding binding_layoutSearch = LayoutSearchBarBinding.bind(layoutSearch);

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_author;
      RecyclerView rvHotAuthor = (RecyclerView) rootView.findViewById(id);
      if (rvHotAuthor == null) {
        break missingId;
      }

      id = R.id.tv_hot_author;
      TextView tvHotAuthor = (TextView) rootView.findViewById(id);
      if (tvHotAuthor == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = (TextView) rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      return new ActivitySearchAuthorBinding((ConstraintLayout) rootView, ivDeleteHistory,
          binding_layoutSearch, rvHistory, rvHotAuthor, tvHotAuthor, tvSearchHistory);
    }
    // Reached only by a break, with id still holding the failing lookup; a layout lacking both
    // rv_hot_author and tv_search_history reports rv_hot_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
