/*
 * Binds the activity_guide_plan2 layout to a BigImageView and two TextView buttons. Calls go from
 * inflate to bind. Bind requires each of the three ids below the root and a ConstraintLayout root,
 * and returns a binding whose final fields keep these views for its whole life.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.github.piasy.biv.view.BigImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

public final class ActivityGuidePlan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigImageView ivGuide;

  @NonNull
  public final TextView btnUnlockPlan;

  @NonNull
  public final TextView btnClose;

  /**
   * Private, so a binding exists only once bind has found every view, and its fields are never
   * null.
   */
  private ActivityGuidePlan2Binding(@NonNull ConstraintLayout rootView, @NonNull BigImageView ivGuide, @NonNull TextView btnUnlockPlan, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.btnUnlockPlan = btnUnlockPlan;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePlan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the root's LayoutParams, never attachment.
    View root = inflater.inflate(R.layout.activity_guide_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePlan2Binding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and the first miss jumps past the return to the throw.
    missingId: {
      id = R.id.iv_guide;
      BigImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.btn_unlock_plan;
      TextView btnUnlockPlan = rootView.findViewById(id);
      if (btnUnlockPlan == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      return new ActivityGuidePlan2Binding((ConstraintLayout) rootView, ivGuide, btnUnlockPlan, btnClose);
    }
    // With iv_guide and btn_unlock_plan present but btn_close absent, id holds R.id.btn_close, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
