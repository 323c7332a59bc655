/*
 * Binds the acticity_plan_no_buy_tip layout, whose only looked-up view is the SuperTextView under
 * R.id.stv_btn. inflate builds the tree and hands it to bind, which returns the root with that
 * button or throws NullPointerException naming the missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ActicityPlanNoBuyTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SuperTextView button;

  private ActicityPlanNoBuyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView button) {
    this.root = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActicityPlanNoBuyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityPlanNoBuyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; addView does the attaching. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.acticity_plan_no_buy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityPlanNoBuyTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.stv_btn;
      SuperTextView button = (SuperTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though the
      // button was found.
      return new ActicityPlanNoBuyTipBinding((ConstraintLayout) rootView, button);
    }
    // Here id can only be R.id.stv_btn, and the message carries its package:id/stv_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
