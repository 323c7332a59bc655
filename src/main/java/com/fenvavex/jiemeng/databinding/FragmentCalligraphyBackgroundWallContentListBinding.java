/*
 * Wraps the fragment_calligraphy_background_wall_content_list layout, whose only required child is
 * the rv_wall RecyclerView. inflate creates the tree and delegates to bind, which fails fast if
 * rv_wall is absent, so callers never get a binding with a null list.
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

public final class FragmentCalligraphyBackgroundWallContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWall;

  private FragmentCalligraphyBackgroundWallContentListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvWall) {
    this.rootView = rootView;
    this.rvWall = rvWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalligraphyBackgroundWallContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligraphyBackgroundWallContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout parameters here; attaching, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_calligraphy_background_wall_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligraphyBackgroundWallContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_wall;
      // findViewById returns the first rv_wall found searching from the root downward, so a nested
      // layout reusing that id would be picked up if it came first.
      RecyclerView rvWall = rootView.findViewById(id);
      if (rvWall == null) {
        break missingId;
      }

      return new FragmentCalligraphyBackgroundWallContentListBinding((ConstraintLayout) rootView, rvWall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
