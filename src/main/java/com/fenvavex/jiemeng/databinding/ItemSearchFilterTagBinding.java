/*
 * Wraps the item_search_filter_tag layout, whose root is itself a SuperTextView with no children
 * to look up. bind only checks for null and casts, so there is no missing-id path.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemSearchFilterTagBinding implements ViewBinding {
  @NonNull
  private final SuperTextView root;

  private ItemSearchFilterTagBinding(@NonNull SuperTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterTagBinding bind(@NonNull View rootView) {
    // Explicit null check, since no findViewById call here would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException instead.
    return new ItemSearchFilterTagBinding((SuperTextView) rootView);
  }
}
