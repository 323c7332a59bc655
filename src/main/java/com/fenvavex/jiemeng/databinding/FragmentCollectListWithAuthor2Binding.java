/*
 * Binds the fragment_collect_list_with_author2 layout: a RecyclerView found by rv_course, a
 * SmartRefreshLayout, a ShapeTextView, and the view at v_emp wrapped in a LayoutEmpListBinding.
 * bind resolves the four ids in order, wraps v_emp through LayoutEmpListBinding.bind, and hands
 * everything to the private constructor. The constructor stores the refresh layout, text view and
 * nested binding under two names each, while recyclerView has only one. Both inflate overloads end
 * in bind.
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

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentCollectListWithAuthor2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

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

  private FragmentCollectListWithAuthor2Binding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeTextView loginText, @NonNull LayoutEmpListBinding emptyView) {
    this.root = root;
    this.recyclerView = recyclerView;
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
  public static FragmentCollectListWithAuthor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectListWithAuthor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; addView attaches it afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect_list_with_author2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectListWithAuthor2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      // The id is rv_course, the same id FragmentCollectCourseBinding looks up. findViewById
      // searches only this root and its descendants, so the two layouts do not pick up each
      // other's views.
      id = R.id.rv_course;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // v_emp is fetched as a plain View because only LayoutEmpListBinding needs its concrete
      // children. If it is missing, the message names v_emp after the first three lookups have
      // already succeeded.
      id = R.id.v_emp;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built before the outer holder exists. If this call throws, the
      // exception leaves bind directly instead of going through the missingId path below.
      LayoutEmpListBinding binding_emptyView = LayoutEmpListBinding.bind(emptyView);

      return new FragmentCollectListWithAuthor2Binding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, loginText, binding_emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
