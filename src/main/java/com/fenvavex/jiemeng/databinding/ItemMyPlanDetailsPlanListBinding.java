/*
 * Binds the item_my_plan_details_plan_list layout, exposing its ConstraintLayout root, an
 * ImageView, a nested RecyclerView, a TextView and a plain View. The inflate overloads produce the
 * view tree and pass it to bind. bind finds the four children by ID under the root and either
 * constructs the binding or throws for the first one missing.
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

import com.fenvavex.jiemeng.R;

public final class ItemMyPlanDetailsPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemMyPlanDetailsPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull RecyclerView rvPlanList, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rvPlanList = rvPlanList;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlanDetailsPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlanDetailsPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_plan_details_plan_list, parent, false);
    // addView runs before bind, so if a child is missing, the NullPointerException is thrown after
    // the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlanDetailsPlanListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = rootView.findViewById(id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemMyPlanDetailsPlanListBinding((ConstraintLayout) rootView, ivState, rvPlanList,
          tvTitle, vLine);
    }
    // For example, a layout lacking v_line passes the first three lookups and leaves id at
    // R.id.v_line, so the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
