/*
 * Binds the three required views of the activity_logout_account layout. inflate creates the layout
 * without attaching it and may then add it to a parent. bind looks up titleBar, tv_logout and
 * tv_tips in that order, and returns a binding or throws NullPointerException with the resource
 * name of the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final TextView tvTips;

  private ActivityLogoutAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MytitleBar titleBar, @NonNull ShapeTextView tvLogout, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. A non-null parent only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking tv_logout passes the titleBar check, then breaks with id equal to
    // R.id.tv_logout, and the throw names that id. tv_tips is never looked up.
    missingId: {
      id = R.id.titleBar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ShapeTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new ActivityLogoutAccountBinding((ConstraintLayout) rootView, titleBar, tvLogout,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
