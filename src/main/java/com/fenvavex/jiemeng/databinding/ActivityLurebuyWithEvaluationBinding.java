/*
 * Binds the views of the activity_lurebuy_with_evaluation layout: a ConstraintLayout root holding
 * six required children, among them a NestedScrollView and a RecyclerView. Each inflate method
 * inflates the layout and delegates to bind. bind looks up each child by ID, checks that it is
 * present and builds an instance whose public fields give direct typed access. A missing child
 * stops binding with an exception that names its ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithEvaluationBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through the interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so only bind creates instances, and only after all six children are found.
   */
  private ActivityLurebuyWithEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvEvaluation, @NonNull ShapeTextView tvOk, @NonNull TextView tvTips,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nsvContent = nsvContent;
    this.rvEvaluation = rvEvaluation;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithEvaluationBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the code after the labelled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_evaluation;
      RecyclerView rvEvaluation = (RecyclerView) rootView.findViewById(id);
      if (rvEvaluation == null) {
        break missingId;
      }

      // Cast to the library's ShapeTextView. A view of another class under this ID fails with a
      // ClassCastException, not with the missing-view error.
      id = R.id.tv_ok;
      ShapeTextView tvOk = (ShapeTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root itself is cast, so the layout
      // root must be a ConstraintLayout.
      return new ActivityLurebuyWithEvaluationBinding((ConstraintLayout) rootView, ivBack,
          nsvContent, rvEvaluation, tvOk, tvTips, vStatusBar);
    }
    // Only reached by a break. If rv_evaluation were absent, id would hold R.id.rv_evaluation, and
    // the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
