/*
 * Gives typed access to the four child views of the layout_popup_jizi_select layout plus its
 * ConstraintLayout root. inflate builds the tree, and bind resolves clPanel, flContent, ivClose
 * and outView by id in that order. It throws for the first one that is absent, so a returned
 * instance never holds a null view.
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

public final class LayoutPopupJiziSelectBinding implements ViewBinding {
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

  private LayoutPopupJiziSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
      @NonNull View outView) {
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
  public static LayoutPopupJiziSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupJiziSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_jizi_select, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call; the
      // one-argument overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupJiziSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clPanel;
      ConstraintLayout clPanel = rootView.findViewById(id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.outView;
      // The field is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      return new LayoutPopupJiziSelectBinding((ConstraintLayout) rootView, clPanel, flContent,
          ivClose, outView);
    }
    // getResourceName turns the numeric id back into its package:type/name form, giving a readable
    // message for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
