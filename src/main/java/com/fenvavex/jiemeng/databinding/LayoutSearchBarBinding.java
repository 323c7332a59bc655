/*
 * Binds the four views of layout_search_bar, found by id in bind, and also publishes them under
 * several extra field names. Both inflate overloads inflate without attaching, attach by hand if
 * asked, and then call bind. After construction every field is final, so the binding only hands
 * out references. getRoot returns the ConstraintLayout given to bind.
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

public final class LayoutSearchBarBinding implements ViewBinding {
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

  /** The same views under the names the dictionary and author search screens use. */
  @NonNull
  public final ShapeEditText edit;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView searchIcon;

  private LayoutSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearKey, @NonNull ShapeEditText edtSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClearKey = ivClearKey;
    this.edtSearch = edtSearch;
    this.tvSearch = tvSearch;
    // edit and etSearch both point to edtSearch, and ivClear and clearIcon both point to
    // ivClearKey. So each of those views has up to three fields, and all of them refer to one
    // object.
    this.edit = edtSearch;
    this.etSearch = edtSearch;
    this.ivClear = ivClearKey;
    // cancel is the back icon, and searchIcon is the TextView tvSearch, not an image, whatever the
    // names suggest.
    this.cancel = ivBack;
    this.clearIcon = ivClearKey;
    this.searchIcon = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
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

      // All four lookups must succeed before the cast and constructor run. The root must be a
      // ConstraintLayout, or ClassCastException is thrown here.
      return new LayoutSearchBarBinding((ConstraintLayout) rootView, ivBack, ivClearKey, edtSearch,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
