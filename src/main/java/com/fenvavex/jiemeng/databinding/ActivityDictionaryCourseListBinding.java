/*
 * Holds typed references to the views of the activity_dictionary_course_list layout: a title bar,
 * a list and a refresh container. Instances are built only through bind, reached directly or from
 * either inflate overload, so any instance has passed all three lookups. getRoot gives back the
 * top-level layout.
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

public final class ActivityDictionaryCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** The same views under the names the screen uses. */
  @NonNull
  public final RecyclerView rvList;

  private ActivityDictionaryCourseListBinding(@NonNull ConstraintLayout root,
      @NonNull MytitleBar titleBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    // rvList and recyclerView hold one reference; there is a single RecyclerView behind both
    // names.
    this.rvList = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDictionaryCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is neither attached
    // nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dictionary_course_list, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added only after
    // inflation, so bind runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryCourseListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleBar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run in the order titleBar, rv_list, srl_list, and if two are missing only the
      // earlier one is reported. Example: with rv_list absent, id still holds rv_list's id at the
      // break and the message names it.
      id = R.id.rv_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityDictionaryCourseListBinding((ConstraintLayout) rootView, titleBar,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
