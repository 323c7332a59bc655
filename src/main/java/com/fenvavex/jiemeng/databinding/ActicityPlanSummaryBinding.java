/*
 * Binds the acticity_plan_summary layout to a single VerticalViewPager found under R.id.vvp.
 * inflate builds the tree and passes it to bind, which returns the root with that pager or throws
 * NullPointerException naming the missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class ActicityPlanSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final VerticalViewPager pager;

  private ActicityPlanSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalViewPager pager) {
    this.root = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActicityPlanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityPlanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; addView does the attaching. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.acticity_plan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityPlanSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.vvp;
      VerticalViewPager pager = (VerticalViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though the
      // pager was found.
      return new ActicityPlanSummaryBinding((ConstraintLayout) rootView, pager);
    }
    // Here id can only be R.id.vvp, shown by getResourceName in its package:id/vvp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
