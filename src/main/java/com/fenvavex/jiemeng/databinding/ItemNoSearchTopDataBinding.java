/*
 * Binds the item_no_search_top_data layout to a holder with its ConstraintLayout root and three
 * children: a TagFlowLayout, an ImageView and a TextView. inflate creates the tree and passes it
 * to bind, which resolves every child by id before building the immutable holder. A missing id
 * ends in a NullPointerException naming it.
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

import com.fenvavex.jiemeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemNoSearchTopDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvTitle;

  private ItemNoSearchTopDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivDel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivDel = ivDel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoSearchTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoSearchTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to resolve layout params; the view is attached
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_search_top_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoSearchTopDataBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth. The
    // labelled break leaves id at the failing lookup, so only the first absent view is reported.
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = (TagFlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemNoSearchTopDataBinding((ConstraintLayout) rootView, flowLayout, ivDel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
