/*
 * Binds the fragment_booking layout's top image, the cl_today container and two RecyclerViews into
 * final fields. Both inflate overloads funnel into bind, which resolves the four ids in turn and
 * throws on the first one the tree lacks, so a successful return guarantees every field is
 * non-null.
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

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final ConstraintLayout clToday;

  @NonNull
  public final RecyclerView rvBooking;

  @NonNull
  public final RecyclerView rvToday;

  private FragmentBookingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopTitle, @NonNull ConstraintLayout clToday, @NonNull RecyclerView rvBooking, @NonNull RecyclerView rvToday) {
    this.rootView = rootView;
    this.ivTopTitle = ivTopTitle;
    this.clToday = clToday;
    this.rvBooking = rvBooking;
    this.rvToday = rvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot() to a container itself; with true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_title;
      ImageView ivTopTitle = rootView.findViewById(id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.cl_today;
      // clToday is a ConstraintLayout distinct from the root unless the root itself carries the
      // cl_today id, since findViewById tests the view it is called on before its children.
      ConstraintLayout clToday = rootView.findViewById(id);
      if (clToday == null) {
        break missingId;
      }

      id = R.id.rv_booking;
      RecyclerView rvBooking = rootView.findViewById(id);
      if (rvBooking == null) {
        break missingId;
      }

      id = R.id.rv_today;
      RecyclerView rvToday = rootView.findViewById(id);
      if (rvToday == null) {
        break missingId;
      }

      // None of the lookups above checks the root's type, so a root of another class throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentBookingBinding((ConstraintLayout) rootView, ivTopTitle, clToday, rvBooking, rvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
