/*
 * Binds the title bar, list and refresh layout of the activity_works_list_with_type layout to
 * fields. bind looks up titleBar, rv_works and srl_works in that order, throwing with the first
 * missing id's name. Otherwise it calls the private constructor, which also stores the list under
 * a second name; inflate only builds the tree first.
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

public final class ActivityWorksListWithTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MytitleBar titleBar;

  /**
   * Found under R.id.rv_works; rvWorks is assigned the same reference, so adapter or layout
   * changes through either name affect one RecyclerView.
   */
  @NonNull
  public final RecyclerView worksList;
  /** worksList, under the name the code uses. */
  public final RecyclerView rvWorks;

  @NonNull
  public final SmartRefreshLayout worksRefresh;

  private ActivityWorksListWithTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MytitleBar titleBar, @NonNull RecyclerView worksList,
      @NonNull SmartRefreshLayout worksRefresh) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.worksList = worksList;
    this.rvWorks = worksList;
    this.worksRefresh = worksRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksListWithTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksListWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and addView does the attaching so that bind receives the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_works_list_with_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksListWithTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each null check jumps out with id unchanged. For example, a layout missing srl_works passes
    // two lookups and reports R.id.srl_works by name.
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

      // The cast needs a ConstraintLayout root; all three lookups have succeeded by this point.
      return new ActivityWorksListWithTypeBinding((ConstraintLayout) rootView, titleBar, worksList,
          worksRefresh);
    }
    // getResourceName converts the failing id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
