/*
 * Binds the activity_guide_make layout, whose root must be a ConstraintLayout, to its two TextView
 * buttons and its RecyclerView. Inflate creates the view tree and hands it to bind. Bind finds the
 * three views under the root in field order and either returns the binding or throws, naming the
 * first id it did not find.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class ActivityGuideMakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCreatePlan;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGuideMakeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnCreatePlan, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreatePlan = btnCreatePlan;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the same bind path serves both cases; attaching, when
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_guide_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideMakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id first is what lets the throw after the block report which lookup failed.
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create_plan;
      TextView btnCreatePlan = rootView.findViewById(id);
      if (btnCreatePlan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityGuideMakeBinding((ConstraintLayout) rootView, btnBack, btnCreatePlan, recyclerView);
    }
    // If btn_back is missing, the block is left on its first check and the message gives the
    // btn_back resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
