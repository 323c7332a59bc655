/*
 * Gives typed access to the activity_search_import_text layout: a delete icon, an embedded search
 * bar wrapped in its own LayoutSearchBarBinding, a history RecyclerView and its heading text. The
 * two inflate overloads create the tree and defer to bind. bind verifies four ids in order and
 * throws on the first absent one, so a returned binding never has a null field.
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

public final class ActivitySearchImportTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LayoutSearchBarBinding layoutSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Private so every instance comes from bind, after each argument has been checked.
   */
  private ActivitySearchImportTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteHistory, @NonNull LayoutSearchBarBinding layoutSearch,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.ivDeleteHistory = ivDeleteHistory;
    this.layoutSearch = layoutSearch;
    this.rvHistory = rvHistory;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchImportTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchImportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; a null
    // parent also leaves the root without parent-derived layout params.
    View root = inflater.inflate(R.layout.activity_search_import_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchImportTextBinding bind(@NonNull View rootView) {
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
      // The nested binding receives the included view itself as its root, and runs before
      // rv_history and tv_search_history are looked up.
      LayoutSearchBarBinding binding_layoutSearch = LayoutSearchBarBinding.bind(layoutSearch);

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = (TextView) rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      return new ActivitySearchImportTextBinding((ConstraintLayout) rootView, ivDeleteHistory,
          binding_layoutSearch, rvHistory, tvSearchHistory);
    }
    // id still names the lookup that failed; getResourceName turns it into package:id/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
