/*
 * Wraps the inflated layout_jizi_word_list_view tree, whose ShapeLinearLayout root is the only
 * view exposed, both through getRoot and through the public wordList field. bind performs no child
 * lookups, so it cannot fail with a missing-view error.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.fenvavex.jiemeng.R;

public final class LayoutJiziWordListViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout wordList;

  private LayoutJiziWordListViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout wordList) {
    this.rootView = rootView;
    this.wordList = wordList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiziWordListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiziWordListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jizi_word_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiziWordListViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. Otherwise a root of
    // another type fails at the cast below, and on success wordList and rootView are the same
    // object.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeLinearLayout wordList = (ShapeLinearLayout) rootView;

    return new LayoutJiziWordListViewBinding((ShapeLinearLayout) rootView, wordList);
  }
}
