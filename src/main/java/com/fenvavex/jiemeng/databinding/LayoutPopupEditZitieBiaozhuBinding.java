/*
 * Binds layout_popup_edit_zitie_biaozhu, a ConstraintLayout root with four required children:
 * clPanel, flContent, iv_close and outView. inflate creates the tree and always passes it through
 * bind, which can also wrap an existing tree. bind fails on the first absent ID, in that order, by
 * throwing a NullPointerException that names it, so fields are never null.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutPopupEditZitieBiaozhuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outView;

  /**
   * Private, so the only path to an instance is bind after it has found all four views.
   */
  private LayoutPopupEditZitieBiaozhuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull View outView) {
    this.rootView = rootView;
    this.clPanel = clPanel;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.outView = outView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupEditZitieBiaozhuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupEditZitieBiaozhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters. The actual add follows if
    // requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_edit_zitie_biaozhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupEditZitieBiaozhuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view. For example, if
    // flContent is absent, clPanel passes, id is R.id.flContent, and iv_close is never searched.
    missingId: {
      id = R.id.clPanel;
      ConstraintLayout clPanel = (ConstraintLayout) rootView.findViewById(id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass, so a root of another class throws
      // ClassCastException here.
      return new LayoutPopupEditZitieBiaozhuBinding((ConstraintLayout) rootView, clPanel, flContent,
          ivClose, outView);
    }
    // Reached only by a break. The exception message carries the package:type/entry name of the
    // failed ID, such as one ending in id/flContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
