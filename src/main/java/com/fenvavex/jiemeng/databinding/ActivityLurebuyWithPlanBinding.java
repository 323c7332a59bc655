/*
 * Binds the eight required child views of the activity_lurebuy_with_plan layout to final fields,
 * following the same pattern as ActivityLurebuyWithPayBinding. inflate inflates the layout,
 * attaches it if asked, and passes the root to bind. bind looks up each id in turn and throws with
 * the first missing id's resource name; otherwise it builds the object through the private
 * constructor.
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

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as a RecyclerView with no adapter or layout manager set here. The caller must attach
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final View vStatusBar;

  private ActivityLurebuyWithPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPlan, @NonNull TextView tvSkip,
      @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flexbox = flexbox;
    this.ivBack = ivBack;
    this.rvPlan = rvPlan;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back. Attaching is done next, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id names it in the exception.
    int id;
    // Lookups run in field order, and at any break id holds the id that was not found. For
    // example, if flexbox is missing, id is R.id.flexbox, and iv_back onward are never searched.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = rootView.findViewById(id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityLurebuyWithPlanBinding((ConstraintLayout) rootView, clContent, flexbox,
          ivBack, rvPlan, tvSkip, tvTips, tvTips1, vStatusBar);
    }
    // getResourceName gives the full resource name of the failing id, which the message carries in
    // place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
