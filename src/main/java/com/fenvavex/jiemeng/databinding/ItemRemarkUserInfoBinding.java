/*
 * Binds the item_remark_user_info layout, a ConstraintLayout root with three required children: a
 * TagFlowLayout, a SuperTextView and a TextView. inflate creates the layout and passes its root to
 * bind, which looks the children up in order and either builds the binding or throws naming the
 * first absent id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemRemarkUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final SuperTextView stv;

  @NonNull
  public final TextView tvTitle;

  private ItemRemarkUserInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TagFlowLayout flowLayout, @NonNull SuperTextView stv, @NonNull TextView tvTitle) {
    this.root = root;
    this.flowLayout = flowLayout;
    this.stv = stv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRemarkUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remark_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order flow_layout, stv, tv_title, and the block is left at the first
    // null. Example: with both flow_layout and tv_title absent, id is R.id.flow_layout at the
    // break, so only flow_layout appears in the exception.
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.stv;
      SuperTextView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRemarkUserInfoBinding((ConstraintLayout) rootView, flowLayout, stv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
