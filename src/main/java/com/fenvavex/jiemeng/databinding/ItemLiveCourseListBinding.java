/*
 * Binds the item_live_course_list layout to typed references for its root ConstraintLayout and six
 * children: an image, a nested RecyclerView, two SuperTextViews and two TextViews. inflate creates
 * and optionally attaches the tree, then delegates to bind. bind reuses the root as the layout
 * field and resolves each child by id in a fixed order. It either returns a fully populated holder
 * or throws NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemLiveCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvNum;

  @NonNull
  public final SuperTextView stvTop;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView iv, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvNum, @NonNull SuperTextView stvTop, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.iv = iv;
    this.rv = rv;
    this.stvNum = stvNum;
    this.stvTop = stvTop;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the inflated root is returned either way,
    // and is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before any
      // child lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The checks run in the order iv, rv, stv_num, stv_top, tv_price, tv_title. For example, if
      // both stv_num and tv_title are absent, the loop stops at stv_num, so that is the only id
      // named in the exception.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_num;
      SuperTextView stvNum = rootView.findViewById(id);
      if (stvNum == null) {
        break missingId;
      }

      id = R.id.stv_top;
      SuperTextView stvTop = rootView.findViewById(id);
      if (stvTop == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveCourseListBinding((ConstraintLayout) rootView, layout, iv, rv, stvNum,
          stvTop, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
