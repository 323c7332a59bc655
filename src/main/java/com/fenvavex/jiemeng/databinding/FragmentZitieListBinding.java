/*
 * Binds the fragment_zitie_list layout, whose root is a SmartRefreshLayout around a RecyclerView,
 * to typed fields. bind finds rv_works and throws if it is missing. It then passes the root view
 * as both rootView and root, and the constructor also copies root into refreshLayout, so three
 * fields refer to one object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentZitieListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvWorks;

  /**
   * Not found by ID: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout root;
  /** root, under the name the code uses. */
  public final SmartRefreshLayout refreshLayout;

  private FragmentZitieListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvWorks, @NonNull SmartRefreshLayout root) {
    this.rootView = rootView;
    this.rvWorks = rvWorks;
    this.root = root;
    this.refreshLayout = root;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZitieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZitieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_zitie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZitieListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_works;
      RecyclerView rvWorks = rootView.findViewById(id);
      if (rvWorks == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout, or this cast throws ClassCastException before the
      // binding is built.
      SmartRefreshLayout root = (SmartRefreshLayout) rootView;

      return new FragmentZitieListBinding((SmartRefreshLayout) rootView, rvWorks, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
