/*
 * Binds the item_works_list_head layout by keeping final references to its root and four children:
 * one ImageView, two SuperTextViews and a TextView. Both inflate overloads end in bind, so the
 * lookups and the missing-view check live in one place, and any binding returned has every field
 * non-null.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemWorksListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SuperTextView stvBottom;

  @NonNull
  public final SuperTextView stvTop;

  @NonNull
  public final TextView tvBlockTips;

  private ItemWorksListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull SuperTextView stvBottom,
      @NonNull SuperTextView stvTop, @NonNull TextView tvBlockTips) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.stvBottom = stvBottom;
    this.stvTop = stvTop;
    this.tvBlockTips = tvBlockTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params on the root; the
    // explicit addView then honours attachToParent.
    View root = inflater.inflate(R.layout.item_works_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksListHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order iv_more, stv_bottom, stv_top, tv_block_tips. The first null
    // breaks out with id still holding that lookup's id.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.stv_bottom;
      SuperTextView stvBottom = (SuperTextView) rootView.findViewById(id);
      if (stvBottom == null) {
        break missingId;
      }

      id = R.id.stv_top;
      SuperTextView stvTop = (SuperTextView) rootView.findViewById(id);
      if (stvTop == null) {
        break missingId;
      }

      id = R.id.tv_block_tips;
      TextView tvBlockTips = (TextView) rootView.findViewById(id);
      if (tvBlockTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemWorksListHeadBinding((ConstraintLayout) rootView, ivMore, stvBottom, stvTop,
          tvBlockTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
