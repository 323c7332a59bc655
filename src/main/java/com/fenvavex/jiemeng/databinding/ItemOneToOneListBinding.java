/*
 * Binds the item_one_to_one_list layout to a holder with ten child views and a
 * ShapeConstraintLayout root. The children are an ImageView, a RecyclerView, two SuperTextViews
 * and six TextViews. inflate creates the tree and delegates to bind, which resolves each id in
 * turn and builds the holder only after all are found. The first id that cannot be found stops
 * binding with a NullPointerException naming it. All fields are final and reference views inside
 * that one tree.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

/**
 * Instances hold no state beyond these view references; setting text, images or list data is left
 * to the caller.
 */
public final class ItemOneToOneListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rvHonors;

  @NonNull
  public final SuperTextView stv;

  @NonNull
  public final SuperTextView stvTip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemOneToOneListBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rvHonors, @NonNull SuperTextView stv, @NonNull SuperTextView stvTip,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rvHonors = rvHonors;
    this.stv = stv;
    this.stvTip = stvTip;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root keeps no parent-derived layout params.
   */
  @NonNull
  public static ItemOneToOneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneToOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the same bind path serves both cases; addView below
    // attaches only when asked, and it throws if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.item_one_to_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneToOneListBinding bind(@NonNull View rootView) {
    int id;
    // Each block step stores the id before searching, so a break carries the exact id that failed
    // out to the error below. Ten lookups run in the order listed, and the earliest missing one is
    // reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // bind only locates the RecyclerView; it sets no adapter or layout manager on it.
      id = R.id.rv_honors;
      RecyclerView rvHonors = (RecyclerView) rootView.findViewById(id);
      if (rvHonors == null) {
        break missingId;
      }

      id = R.id.stv;
      SuperTextView stv = (SuperTextView) rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      id = R.id.stv_tip;
      SuperTextView stvTip = (SuperTextView) rootView.findViewById(id);
      if (stvTip == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a ShapeConstraintLayout at the top of the layout; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new ItemOneToOneListBinding((ShapeConstraintLayout) rootView, iv, rvHonors, stv,
          stvTip, tv1, tv2, tv3, tvPrice, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
