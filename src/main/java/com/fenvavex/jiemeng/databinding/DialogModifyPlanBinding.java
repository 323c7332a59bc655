/*
 * Binds the dialog_modify_plan layout, a ConstraintLayout root with a RecyclerView, a
 * ShapeTextView and a tip TextView. inflate parses the layout and hands the root to bind. bind
 * casts the root, checks rv_plan, tv_ok and tv_tips in that order, and throws NullPointerException
 * naming the first one missing. The binding only finds views and sets nothing on them.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class DialogModifyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * bind attaches no adapter, so the list shows no rows until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTips;

  private DialogModifyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvPlan, @NonNull ShapeTextView tvOk, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvPlan = rvPlan;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout's root rather than the parent; attaching follows only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modify_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException before
      // any missing child is named.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogModifyPlanBinding((ConstraintLayout) rootView, clRoot, rvPlan, tvOk, tvTips);
    }
    // id holds whichever of rv_plan, tv_ok or tv_tips failed first, for example tv_ok when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
