/*
 * Collects the views of the fragment_jizi layout into one object: a plain View, header images and
 * texts, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and delegates to bind,
 * which searches the root for each of the nine ids in order. On success it returns an instance
 * whose fields are all non-null. The first absent id aborts with a NullPointerException carrying
 * that id's resource name.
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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;

public final class FragmentJiziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under view_status_bar.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Held as a field separate from rvJiziList. bind looks up both by id from the root, so it does
   * not check that the list sits inside the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout srlJiziList;

  @NonNull
  public final RecyclerView rvJiziList;

  private FragmentJiziBinding(@NonNull ConstraintLayout rootView, @NonNull View viewStatusBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivMenu, @NonNull ImageView ivSelectTip, @NonNull TextView tvCancel, @NonNull TextView tvToLogin, @NonNull SmartRefreshLayout srlJiziList, @NonNull RecyclerView rvJiziList) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivMenu = ivMenu;
    this.ivSelectTip = ivSelectTip;
    this.tvCancel = tvCancel;
    this.tvToLogin = tvToLogin;
    this.srlJiziList = srlJiziList;
    this.rvJiziList = rvJiziList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true the root is added to parent
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_jizi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiziBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then looks up the view and breaks on null. For example, if
    // tv_cancel is missing, id is R.id.tv_cancel at the break, and the lookups for tv_to_login,
    // srl_jizi_list and rv_jizi_list never run.
    missingId: {
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_select_tip;
      ImageView ivSelectTip = rootView.findViewById(id);
      if (ivSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.srl_jizi_list;
      SmartRefreshLayout srlJiziList = rootView.findViewById(id);
      if (srlJiziList == null) {
        break missingId;
      }

      id = R.id.rv_jizi_list;
      RecyclerView rvJiziList = rootView.findViewById(id);
      if (rvJiziList == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-id error.
      return new FragmentJiziBinding((ConstraintLayout) rootView, viewStatusBar, ivBack, tvTitle, ivMenu, ivSelectTip, tvCancel, tvToLogin, srlJiziList, rvJiziList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
