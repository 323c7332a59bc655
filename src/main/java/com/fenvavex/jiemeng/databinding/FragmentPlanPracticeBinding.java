/*
 * Binds the fragment_plan_practice layout, whose root is a NestedScrollView, to two RecyclerViews
 * and two TextViews. inflate creates the view tree and bind looks up each child by ID. bind
 * returns a binding only when all four views exist; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class FragmentPlanPracticeBinding implements ViewBinding {
  /**
   * This root is a NestedScrollView, and getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so instances come only from bind once all four lookups have succeeded.
   */
  private FragmentPlanPracticeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPractice, @NonNull RecyclerView rvTip,
      @NonNull TextView tvPracticeTitle, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.rvPractice = rvPractice;
    this.rvTip = rvTip;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static FragmentPlanPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_practice, rv_tip, tv_practice_title and tv_tip_title in order. id tracks the
   * current lookup, so the throw after the block names whichever one came back null first.
   */
  @NonNull
  public static FragmentPlanPracticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_practice;
      RecyclerView rvPractice = (RecyclerView) rootView.findViewById(id);
      if (rvPractice == null) {
        break missingId;
      }

      id = R.id.rv_tip;
      RecyclerView rvTip = (RecyclerView) rootView.findViewById(id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tvPracticeTitle = (TextView) rootView.findViewById(id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a layout with a different outer view class fails here
      // with ClassCastException.
      return new FragmentPlanPracticeBinding((NestedScrollView) rootView, rvPractice, rvTip,
          tvPracticeTitle, tvTipTitle);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
