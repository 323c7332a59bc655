/*
 * Wraps the item_dynasty_list layout in a holder with typed fields for its root, a selection image
 * and a text view. Inflation forwards to bind, which casts the root and then finds the two
 * children by id. If a child is missing, bind throws an exception naming the first missing id
 * before any holder is built.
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

public final class ItemDynastyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final TextView tvDynasty;

  private ItemDynastyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivSelectTip,
      @NonNull TextView tvDynasty) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivSelectTip = ivSelectTip;
    this.tvDynasty = tvDynasty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynastyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynastyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item view rather than the parent, which bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynasty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynastyListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of any missing-id check. layout and rootView then hold the same
      // view.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_select_tip;
      ImageView ivSelectTip = rootView.findViewById(id);
      if (ivSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_dynasty;
      TextView tvDynasty = rootView.findViewById(id);
      if (tvDynasty == null) {
        break missingId;
      }

      return new ItemDynastyListBinding((ConstraintLayout) rootView, layout, ivSelectTip,
          tvDynasty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
