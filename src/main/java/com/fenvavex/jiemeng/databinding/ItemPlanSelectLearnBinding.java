/*
 * Binds item_plan_select_learn, a ConstraintLayout row holding two text views; inflate feeds the
 * created tree to bind, which fails fast if either child is absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemPlanSelectLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goTo;

  @NonNull
  public final TextView name;

  private ItemPlanSelectLearnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goTo,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.goTo = goTo;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSelectLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSelectLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the same bind call works whether or not the
    // caller then asks for addView; requesting attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_select_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSelectLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_go_to is checked before tv_name, so when both are missing the exception reports
      // tv_go_to.
      id = R.id.tv_go_to;
      TextView goTo = (TextView) rootView.findViewById(id);
      if (goTo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout, matching the
      // getRoot return type.
      return new ItemPlanSelectLearnBinding((ConstraintLayout) rootView, goTo, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
