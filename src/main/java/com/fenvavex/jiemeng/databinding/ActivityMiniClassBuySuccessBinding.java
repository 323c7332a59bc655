/*
 * Binds the activity_mini_class_buy_success layout to three typed views: a back ImageView and two
 * RecyclerViews. inflate creates the tree and passes it to bind, which checks each ID in turn and
 * throws, naming the first one it cannot find.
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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityMiniClassBuySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvJoin;

  /**
   * Private; bind is the only caller, and it passes views already checked against null.
   */
  private ActivityMiniClassBuySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvJoin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvDate = rvDate;
    this.rvJoin = rvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniClassBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniClassBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mini_class_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniClassBuySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_date;
      // The order of these checks decides which ID the error names when several are missing; with
      // both lists absent, for example, rv_date is reported and rv_join is never looked up.
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_join;
      RecyclerView rvJoin = rootView.findViewById(id);
      if (rvJoin == null) {
        break missingId;
      }

      // Cast requires the layout root to be a ConstraintLayout.
      return new ActivityMiniClassBuySuccessBinding((ConstraintLayout) rootView, ivBack, rvDate, rvJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
