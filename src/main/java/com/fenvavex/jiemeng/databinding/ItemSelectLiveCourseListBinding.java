/*
 * Binds an item_select_live_course_list row: a ConstraintLayout root holding a checkbox, a nested
 * ConstraintLayout, an image, a RecyclerView, two SuperTextViews and three TextViews, each exposed
 * as a final field. inflate turns the layout into a view tree and passes it to bind. bind resolves
 * the nine ids in sequence and builds the binding through the private constructor only if all are
 * present. The nested RecyclerView is kept here only as a reference; no adapter or layout manager
 * is set on it in this class.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemSelectLiveCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox selectBox;

  /**
   * A second ConstraintLayout inside the root, distinct from the object getRoot returns. Both have
   * the same type, so use this field rather than the getter when the inner layout is meant.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SuperTextView numView;

  @NonNull
  public final SuperTextView topView;

  @NonNull
  public final TextView firstTip;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemSelectLiveCourseListBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox selectBox, @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull RecyclerView list, @NonNull SuperTextView numView, @NonNull SuperTextView topView,
      @NonNull TextView firstTip, @NonNull TextView price, @NonNull TextView title) {
    this.root = root;
    this.selectBox = selectBox;
    this.container = container;
    this.image = image;
    this.list = list;
    this.numView = numView;
    this.topView = topView;
    this.firstTip = firstTip;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflation never attaches; parent only shapes the layout
    // params. Attaching is decided by the next check, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_live_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLiveCourseListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one stops the search. For example, with
      // both cb_select and tv_title missing, the error names only cb_select.
      id = R.id.cb_select;
      CheckBox selectBox = rootView.findViewById(id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.stv_num;
      SuperTextView numView = rootView.findViewById(id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.stv_top;
      SuperTextView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_first_tip;
      TextView firstTip = rootView.findViewById(id);
      if (firstTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so every field the constructor stores is
      // non-null. The cast requires a ConstraintLayout root.
      return new ItemSelectLiveCourseListBinding((ConstraintLayout) rootView, selectBox, container,
          image, list, numView, topView, firstTip, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
