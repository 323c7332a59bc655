/*
 * Holds typed references to the views of layout_search_bar_1, found once by bind and kept in final
 * fields. Both inflate overloads produce the root and delegate to bind. bind looks up the edit
 * field, back icon, clear icon and search text by id, in that order. The edit field and the clear
 * icon are each exposed under two field names, and both names point to the same instance.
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

import com.hjq.shape.view.ShapeEditText;
import com.fenvavex.jiemeng.R;

public final class LayoutSearchBar1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearKey;

  @NonNull
  public final ShapeEditText edtSearch;

  @NonNull
  public final TextView tvSearch;

  /** The same views under the names the copybook search screen uses. */
  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  private LayoutSearchBar1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearKey, @NonNull ShapeEditText edtSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClearKey = ivClearKey;
    this.edtSearch = edtSearch;
    this.tvSearch = tvSearch;
    // The aliases share one instance, not a copy. Text set through etSearch is read back through
    // edtSearch, and a listener set on ivClear is the one on ivClearKey.
    this.etSearch = edtSearch;
    this.ivClear = ivClearKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_bar_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBar1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_search;
      ShapeEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_key;
      ImageView ivClearKey = rootView.findViewById(id);
      if (ivClearKey == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new LayoutSearchBar1Binding((ConstraintLayout) rootView, ivBack, ivClearKey, edtSearch,
          tvSearch);
    }
    // id still holds the last id tried, for example R.id.tv_search when only the search text is
    // missing. getResourceName turns that id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
