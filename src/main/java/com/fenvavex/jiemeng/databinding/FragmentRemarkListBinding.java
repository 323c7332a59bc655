/*
 * Binds the fragment_remark_list layout, which has two ImageViews, a RecyclerView, a
 * SmartRefreshLayout and a SuperTextView under a ConstraintLayout root. Both inflate methods end
 * in bind. bind finds the five views in field order, builds the binding when all of them exist and
 * otherwise throws naming the first one that is absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentRemarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires both ImageViews. findViewById finds a view whatever its visibility, so hiding
   * them in the layout keeps binding working, but removing them makes bind throw.
   */
  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivNoData2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Looked up last, so its absence is reported only when the four earlier views all exist.
   */
  @NonNull
  public final SuperTextView stvTip;

  private FragmentRemarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoData1, @NonNull ImageView ivNoData2, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srlList, @NonNull SuperTextView stvTip) {
    this.rootView = rootView;
    this.ivNoData1 = ivNoData1;
    this.ivNoData2 = ivNoData2;
    this.rv = rv;
    this.srlList = srlList;
    this.stvTip = stvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but is attached only through addView; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_remark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemarkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_data1;
      ImageView ivNoData1 = (ImageView) rootView.findViewById(id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.iv_no_data2;
      ImageView ivNoData2 = (ImageView) rootView.findViewById(id);
      if (ivNoData2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.stv_tip;
      SuperTextView stvTip = (SuperTextView) rootView.findViewById(id);
      if (stvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast then requires a
      // ConstraintLayout top element.
      return new FragmentRemarkListBinding((ConstraintLayout) rootView, ivNoData1, ivNoData2, rv,
          srlList, stvTip);
    }
    // id still holds the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
