/*
 * Holds the inflated fragment_calligrapy_pager_with_chicun layout: a ConstraintLayout root
 * returned by getRoot and the rvChicun RecyclerView found inside it. inflate creates the view tree
 * and passes it to bind, which checks for the list and builds the instance through the private
 * constructor.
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

public final class FragmentCalligrapyPagerWithChicunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChicun;

  private FragmentCalligrapyPagerWithChicunBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvChicun) {
    this.rootView = rootView;
    this.rvChicun = rvChicun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalligrapyPagerWithChicunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithChicunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because false makes inflate
    // return the inflated layout rather than parent, so bind receives the layout root. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_calligrapy_pager_with_chicun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithChicunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_chicun;
      RecyclerView rvChicun = rootView.findViewById(id);
      if (rvChicun == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a caller binds a root that is not a
      // ConstraintLayout.
      return new FragmentCalligrapyPagerWithChicunBinding((ConstraintLayout) rootView, rvChicun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
