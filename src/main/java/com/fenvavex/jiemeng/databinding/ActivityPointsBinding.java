/*
 * Holds direct references to the views of the activity_points layout so callers skip repeated
 * lookups. Either inflate overload creates the tree and hands its root to bind, which finds each
 * required child by id and builds the holder; bind can also be called on a tree inflated
 * elsewhere. Every field is final and set once in the private constructor, so a binding always
 * reflects the tree it was built from. The lookup order in bind decides which absent view is named
 * when the layout lacks one.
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

/**
 * Every public view field is non-null once construction succeeds, because bind builds no object
 * while any lookup came back null.
 */
public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGet;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SuperTextView stvTopBg;

  @NonNull
  public final TextView tvGetTitle;

  @NonNull
  public final TextView tvGoToDetail;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View viewLine;

  private ActivityPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTopInfo,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvGet, @NonNull RecyclerView rvShop,
      @NonNull SuperTextView stvTopBg, @NonNull TextView tvGetTitle,
      @NonNull TextView tvGoToDetail, @NonNull TextView tvRule, @NonNull TextView tvShopTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTopNum, @NonNull TextView tvTopTitle,
      @NonNull View vStatusBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clTopInfo = clTopInfo;
    this.ivBack = ivBack;
    this.rvGet = rvGet;
    this.rvShop = rvShop;
    this.stvTopBg = stvTopBg;
    this.tvGetTitle = tvGetTitle;
    this.tvGoToDetail = tvGoToDetail;
    this.tvRule = tvRule;
    this.tvShopTitle = tvShopTitle;
    this.tvTitle = tvTitle;
    this.tvTopNum = tvTopNum;
    this.tvTopTitle = tvTopTitle;
    this.vStatusBar = vStatusBar;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the top of the inflated tree
   * rather than any parent it was attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params for the
   * root, so the root's layout attributes get no params until it is added somewhere.
   */
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself instead of
    // the parent, while a given parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    // Attaching is done here by hand, so a true attachToParent needs a non-null parent for the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Finds fifteen children by id under rootView and throws on the first absent one; if tv_rule and
   * view_line were both missing, the exception names tv_rule, since its lookup comes first.
   */
  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = rootView.findViewById(id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_get;
      RecyclerView rvGet = rootView.findViewById(id);
      if (rvGet == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.stv_top_bg;
      SuperTextView stvTopBg = rootView.findViewById(id);
      if (stvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_get_title;
      TextView tvGetTitle = rootView.findViewById(id);
      if (tvGetTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_detail;
      TextView tvGoToDetail = rootView.findViewById(id);
      if (tvGoToDetail == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      TextView tvTopNum = rootView.findViewById(id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new ActivityPointsBinding((ConstraintLayout) rootView, clInfo, clTopInfo, ivBack,
          rvGet, rvShop, stvTopBg, tvGetTitle, tvGoToDetail, tvRule, tvShopTitle, tvTitle, tvTopNum,
          tvTopTitle, vStatusBar, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding ends in a NullPointerException instead of a holder
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
