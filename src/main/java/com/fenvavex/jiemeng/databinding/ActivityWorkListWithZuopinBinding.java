/*
 * Binds the title bar, list and refresh layout of the activity_work_list_with_zuopin layout to
 * fields. bind looks up titleBar, rv_works and srl_works in that order and throws naming the first
 * one missing. Otherwise it stores them with the root through the private constructor; inflate
 * only builds the tree first.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityWorkListWithZuopinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MytitleBar titleBar;

  /**
   * Found under R.id.rv_works, the same id name the other work-list layouts use. Unlike some of
   * those bindings, this class has no rvWorks alias.
   */
  @NonNull
  public final RecyclerView worksList;

  @NonNull
  public final SmartRefreshLayout worksRefresh;

  private ActivityWorkListWithZuopinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MytitleBar titleBar, @NonNull RecyclerView worksList,
      @NonNull SmartRefreshLayout worksRefresh) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.worksList = worksList;
    this.worksRefresh = worksRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkListWithZuopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListWithZuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and addView attaches the root, so bind gets the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_list_with_zuopin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListWithZuopinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A null lookup exits with id set to the missing view. For example, if rv_works is absent
    // after titleBar was found, id is R.id.rv_works and srl_works is never checked.
    missingId: {
      id = R.id.titleBar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView worksList = rootView.findViewById(id);
      if (worksList == null) {
        break missingId;
      }

      id = R.id.srl_works;
      SmartRefreshLayout worksRefresh = rootView.findViewById(id);
      if (worksRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityWorkListWithZuopinBinding((ConstraintLayout) rootView, titleBar,
          worksList, worksRefresh);
    }
    // The message carries the full resource name from getResourceName, not the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
