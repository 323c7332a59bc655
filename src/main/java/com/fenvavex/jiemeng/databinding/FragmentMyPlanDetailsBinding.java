/*
 * Binds the views of the fragment_my_plan_details layout to typed final fields, so callers reach
 * each view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which then hand the root to bind, or passes an already inflated view to bind
 * directly. bind looks up all eighteen child views by id and stops at the first one that is
 * absent. Otherwise it passes them to the private constructor, and getRoot then returns the
 * layout's outer ConstraintLayout.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view that
 * a lookup actually found.
 */
public final class FragmentMyPlanDetailsBinding implements ViewBinding {
  /**
   * The layout's outer view, exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException
   * before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final ShapeConstraintLayout sclInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTips;

  @NonNull
  public final TextView tvDayTips1;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPlanPrograss;

  @NonNull
  public final TextView tvPlanPrograssTips;

  @NonNull
  public final TextView tvPlanPrograssTips1;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesTips;

  @NonNull
  public final TextView tvTimesTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Called only from bind, after each argument has been checked against null. It only stores
   * references and does no lookup of its own.
   */
  private FragmentMyPlanDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivModify, @NonNull ImageView ivTopBg, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvPlan, @NonNull ShapeConstraintLayout sclInfo, @NonNull TextView tvDay,
      @NonNull TextView tvDayTips, @NonNull TextView tvDayTips1, @NonNull TextView tvModify,
      @NonNull TextView tvPlanPrograss, @NonNull TextView tvPlanPrograssTips,
      @NonNull TextView tvPlanPrograssTips1, @NonNull TextView tvTimes, @NonNull TextView tvTimesTips,
      @NonNull TextView tvTimesTips1, @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivModify = ivModify;
    this.ivTopBg = ivTopBg;
    this.nsvContent = nsvContent;
    this.rvPlan = rvPlan;
    this.sclInfo = sclInfo;
    this.tvDay = tvDay;
    this.tvDayTips = tvDayTips;
    this.tvDayTips1 = tvDayTips1;
    this.tvModify = tvModify;
    this.tvPlanPrograss = tvPlanPrograss;
    this.tvPlanPrograssTips = tvPlanPrograssTips;
    this.tvPlanPrograssTips1 = tvPlanPrograssTips1;
    this.tvTimes = tvTimes;
    this.tvTimesTips = tvTimesTips;
    this.tvTimesTips1 = tvTimesTips1;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the same view that bind received, on every call, so it is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static FragmentMyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. The attachment that was
    // asked for is then done by addView just below.
    View root = inflater.inflate(R.layout.fragment_my_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within root, so it works the same whether or not root was attached.
    return bind(root);
  }

  /**
   * Checks the views in the same order as the fields and reports only the first one that is
   * missing, never a list.
   */
  @NonNull
  public static FragmentMyPlanDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break the id still names the view that
    // failed. For example, if iv_back is found but iv_modify is not, the block is left with id
    // equal to R.id.iv_modify.
    missingId: {
      id = R.id.iv_back;
      // findViewById is generic, so this assignment casts the result. A view of another class
      // under this id raises ClassCastException instead of the missing-view error.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.scl_info;
      ShapeConstraintLayout sclInfo = rootView.findViewById(id);
      if (sclInfo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_tips;
      TextView tvDayTips = rootView.findViewById(id);
      if (tvDayTips == null) {
        break missingId;
      }

      id = R.id.tv_day_tips1;
      TextView tvDayTips1 = rootView.findViewById(id);
      if (tvDayTips1 == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_plan_prograss;
      TextView tvPlanPrograss = rootView.findViewById(id);
      if (tvPlanPrograss == null) {
        break missingId;
      }

      id = R.id.tv_plan_prograss_tips;
      TextView tvPlanPrograssTips = rootView.findViewById(id);
      if (tvPlanPrograssTips == null) {
        break missingId;
      }

      id = R.id.tv_plan_prograss_tips1;
      TextView tvPlanPrograssTips1 = rootView.findViewById(id);
      if (tvPlanPrograssTips1 == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_times_tips;
      TextView tvTimesTips = rootView.findViewById(id);
      if (tvTimesTips == null) {
        break missingId;
      }

      id = R.id.tv_times_tips1;
      TextView tvTimesTips1 = rootView.findViewById(id);
      if (tvTimesTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned a view.
      return new FragmentMyPlanDetailsBinding((ConstraintLayout) rootView, ivBack, ivModify,
          ivTopBg, nsvContent, rvPlan, sclInfo, tvDay, tvDayTips, tvDayTips1, tvModify,
          tvPlanPrograss, tvPlanPrograssTips, tvPlanPrograssTips1, tvTimes, tvTimesTips,
          tvTimesTips1, tvTitle, vStatusBar);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. In the
    // example above, the message would end in id/iv_modify.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
