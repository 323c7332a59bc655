/*
 * Holds typed references to the views of the fragment_find2 layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate method, which
 * passes the new root to bind, or calls bind on a root it already has. bind resolves each required
 * id in a fixed order and builds the object only when every one is found. The first id it cannot
 * find stops the lookup and raises a NullPointerException that names that id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenvavex.linkage.LinkageIndicatorRecyclerView2;
import android.widget.TextView;

public final class FragmentFind2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view given to bind, cast to
   * ConstraintLayout, so a root of another class makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvTop4;

  /**
   * Its type comes from the linkage package. bind fails with the missing-id error if linkage_view
   * is absent, even after the six earlier views were found.
   */
  @NonNull
  public final LinkageIndicatorRecyclerView2 linkageView;

  private FragmentFind2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull View topView, @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTop3, @NonNull TextView tvTop4, @NonNull LinkageIndicatorRecyclerView2 linkageView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.topView = topView;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvTop4 = tvTop4;
    this.linkageView = linkageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params. The
    // view is added by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_find2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFind2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the view that
    // was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_top3;
      TextView tvTop3 = rootView.findViewById(id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R.id.tv_top4;
      TextView tvTop4 = rootView.findViewById(id);
      if (tvTop4 == null) {
        break missingId;
      }

      id = R.id.linkage_view;
      LinkageIndicatorRecyclerView2 linkageView = rootView.findViewById(id);
      if (linkageView == null) {
        break missingId;
      }

      return new FragmentFind2Binding((ConstraintLayout) rootView, appBarLayout, topView, tvTop1, tvTop2, tvTop3, tvTop4, linkageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
