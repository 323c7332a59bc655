/*
 * Collects the views of the activity_dictionary_search layout: a delete icon, a history list, a
 * history label and an included search bar that gets its own nested binding. The inflate overloads
 * inflate the layout and hand its root to bind. bind checks each id in order and wraps the search
 * bar view in a LayoutSearchBarBinding. It throws naming the first absent view.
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

public final class ActivityDictionarySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView deleteHistoryIcon;

  /**
   * Typed as the nested binding rather than a view; the view it was built from is the one bind
   * found under layout_search.
   */
  @NonNull
  public final LayoutSearchBarBinding searchBar;

  @NonNull
  public final RecyclerView historyList;

  /** historyList under the name the screen uses. */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView searchHistoryText;

  private ActivityDictionarySearchBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView deleteHistoryIcon, @NonNull LayoutSearchBarBinding searchBar,
      @NonNull RecyclerView historyList, @NonNull TextView searchHistoryText) {
    this.root = root;
    this.deleteHistoryIcon = deleteHistoryIcon;
    this.searchBar = searchBar;
    this.historyList = historyList;
    // rvHistory is the same object as historyList, not a second list.
    this.rvHistory = historyList;
    this.searchHistoryText = searchHistoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDictionarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dictionary_search, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionarySearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete_history;
      ImageView deleteHistoryIcon = rootView.findViewById(id);
      if (deleteHistoryIcon == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View searchBar = rootView.findViewById(id);
      // The null check comes before LayoutSearchBarBinding.bind, so a missing layout_search is
      // reported by its own id instead of a null view being handed to the nested binding.
      if (searchBar == null) {
        break missingId;
      }
      LayoutSearchBarBinding binding_searchBar = LayoutSearchBarBinding.bind(searchBar);

      id = R.id.rv_history;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView searchHistoryText = rootView.findViewById(id);
      if (searchHistoryText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityDictionarySearchBinding((ConstraintLayout) rootView, deleteHistoryIcon,
          binding_searchBar, historyList, searchHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
