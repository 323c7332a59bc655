/*
 * Binds the fragment_calligrapy_pager_with_chenxian layout to a holder with its ConstraintLayout
 * root and the rvChenxian list. Callers get an instance through inflate, which inflates and then
 * calls bind, or through bind on a root they already hold.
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

public final class FragmentCalligrapyPagerWithChenxianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChenxian;

  private FragmentCalligrapyPagerWithChenxianBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvChenxian) {
    this.rootView = rootView;
    this.rvChenxian = rvChenxian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalligrapyPagerWithChenxianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithChenxianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calligrapy_pager_with_chenxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithChenxianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_chenxian;
      // findViewById checks the root and all its descendants, so rv_chenxian may sit at any depth
      // under the root.
      RecyclerView rvChenxian = rootView.findViewById(id);
      if (rvChenxian == null) {
        break missingId;
      }

      return new FragmentCalligrapyPagerWithChenxianBinding((ConstraintLayout) rootView, rvChenxian);
    }
    // Reached only when the break left the block. id then holds R.id.rv_chenxian, and
    // getResourceName turns it into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
