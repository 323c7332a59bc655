/*
 * Binds the fragment_collect_list_with_author layout, whose list area is a DragFlowLayout rather
 * than a RecyclerView, together with a SmartRefreshLayout, a ShapeTextView and the view at v_emp
 * wrapped in a LayoutEmpListBinding. Both inflate overloads end in bind, which resolves
 * drag_flow_layout, srl_author, tv_to_login and v_emp in that order. It stops at the first absent
 * view and throws NullPointerException with its resource name. The constructor stores every child
 * under two field names, so flowLayout and dragFlowLayout, for instance, are the same object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentCollectListWithAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DragFlowLayout flowLayout;
  /** flowLayout, under the name the code uses. */
  public final DragFlowLayout dragFlowLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /** refreshLayout, under the name the code uses. */
  public final SmartRefreshLayout srlAuthor;

  @NonNull
  public final ShapeTextView loginText;
  /** loginText, under the name the code uses. */
  public final ShapeTextView tvToLogin;

  @NonNull
  public final LayoutEmpListBinding emptyView;
  /** emptyView, under the name the code uses. */
  public final LayoutEmpListBinding vEmp;

  private FragmentCollectListWithAuthorBinding(@NonNull ConstraintLayout root,
      @NonNull DragFlowLayout flowLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeTextView loginText, @NonNull LayoutEmpListBinding emptyView) {
    this.root = root;
    this.flowLayout = flowLayout;
    this.dragFlowLayout = flowLayout;
    this.refreshLayout = refreshLayout;
    this.srlAuthor = refreshLayout;
    this.loginText = loginText;
    this.tvToLogin = loginText;
    this.emptyView = emptyView;
    this.vEmp = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCollectListWithAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectListWithAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the inflated root while attachToRoot stays false;
    // attaching is a separate addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect_list_with_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectListWithAuthorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      // If drag_flow_layout is present but srl_author is not, the break leaves id at
      // R.id.srl_author. The thrown message then ends with the srl_author resource name, and the
      // tv_to_login and v_emp lookups never run.
      id = R.id.drag_flow_layout;
      DragFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.srl_author;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      ShapeTextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.v_emp;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The wrapper is created from the found view before the outer holder is constructed. An
      // exception from this call propagates straight out of bind rather than through the missingId
      // path.
      LayoutEmpListBinding binding_emptyView = LayoutEmpListBinding.bind(emptyView);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has already succeeded.
      return new FragmentCollectListWithAuthorBinding((ConstraintLayout) rootView, flowLayout,
          refreshLayout, loginText, binding_emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
