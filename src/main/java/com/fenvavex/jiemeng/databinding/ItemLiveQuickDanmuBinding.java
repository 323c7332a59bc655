/*
 * Binds the item_live_quick_danmu layout, which has a FrameLayout root holding one
 * AppCompatImageView. inflate creates the tree, optionally attaches it to a parent, and delegates
 * to bind. bind looks up the image by id and either returns the holder or throws
 * NullPointerException naming that id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemLiveQuickDanmuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuickDanmu;

  private ItemLiveQuickDanmuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivQuickDanmu) {
    this.rootView = rootView;
    this.ivQuickDanmu = ivQuickDanmu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveQuickDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveQuickDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent and
    // still returns the root; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_quick_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveQuickDanmuBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // With a single required child, this id is the only one the exception can ever report.
      id = R.id.iv_quick_danmu;
      AppCompatImageView ivQuickDanmu = rootView.findViewById(id);
      if (ivQuickDanmu == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new ItemLiveQuickDanmuBinding((FrameLayout) rootView, ivQuickDanmu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
