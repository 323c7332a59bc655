/*
 * Binds the badge layout to typed references for a back image, one list, two text views and a
 * status-bar view under a ConstraintLayout root. inflate builds R.layout.activity_badge and defers
 * to bind. bind looks the five views up by ID in order and throws a NullPointerException naming
 * the first one that is absent.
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

public final class ActivityBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same RecyclerView instance as rv, because both fields are filled from one lookup of
   * R.id.rv. An adapter or layout manager set through either field applies to the one list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /** rv, as the screen names it. */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by R.id.v_status_bar and typed as plain View, so any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View statusBar;

  private ActivityBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    // rv reuses the recyclerView argument instead of doing a second lookup, so the two fields can
    // never point at different views.
    this.rv = recyclerView;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor and going straight
    // to the throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup uses the ID rv, yet the result fills recyclerView and, through the constructor,
      // rv as well.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      return new ActivityBadgeBinding((ConstraintLayout) rootView, ivBack, recyclerView, tvRule,
          tvTitle, statusBar);
    }
    // id holds the ID whose lookup came back null. For example, if iv_back, rv and tv_title were
    // present but tv_rule was not, the message names tv_rule and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
