/*
 * Wraps the item_filter_tag layout, whose whole tree is a single SuperTextView, so the holder has
 * no child fields and getRoot() is the only access to the view.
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

public final class ItemFilterTagBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  private ItemFilterTagBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTagBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. The only checks are this null test
    // and the cast below, which throws ClassCastException if the inflated root is not a
    // SuperTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFilterTagBinding((SuperTextView) rootView);
  }
}
