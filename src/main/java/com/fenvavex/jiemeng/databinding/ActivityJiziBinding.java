/*
 * Inflates the activity_jizi layout and binds its parts into public fields: the status bar view,
 * the back, close, menu and select-tip icons, the cancel and title texts, the login ShapeTextView,
 * the SmartRefreshLayout with its RecyclerView, and the RelativeLayout flAnimotionView. inflate
 * produces the view tree and passes it to bind, which checks eleven ids in order and then calls
 * the private constructor. A missing id stops the checks there and throws a NullPointerException
 * that names it. Unlike the other bindings here, no public field repeats the top view; it is
 * reached only through getRoot.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

/**
 * Created only by bind through the private constructor; every field is final and holds a view
 * found at bind time.
 */
public final class ActivityJiziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flAnimotionView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final RecyclerView rvJiziList;

  @NonNull
  public final SmartRefreshLayout srlJiziList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToLogin;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * The parameters after rootView follow bind's lookup order, which is alphabetical by id; keep
   * the two in step when adding a view.
   */
  private ActivityJiziBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flAnimotionView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivMenu, @NonNull ImageView ivSelectTip,
      @NonNull RecyclerView rvJiziList, @NonNull SmartRefreshLayout srlJiziList,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull ShapeTextView tvToLogin,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.flAnimotionView = flAnimotionView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivSelectTip = ivSelectTip;
    this.rvJiziList = rvJiziList;
    this.srlJiziList = srlJiziList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvToLogin = tvToLogin;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Typed as ConstraintLayout because bind casts the top view to that type when constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiziBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the top view is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated view. A given parent only
    // supplies layout params until it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_jizi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in parent when bind runs, so a missing id
    // throws with it left attached.
    return bind(root);
  }

  /**
   * The top view must be a ConstraintLayout; findViewById searches it and its descendants for each
   * id below.
   */
  @NonNull
  public static ActivityJiziBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here use underscores, such as fl_animotion_view, while fields use camel case; a layout
      // rename must update these R.id constants.
      id = R.id.fl_animotion_view;
      RelativeLayout flAnimotionView = rootView.findViewById(id);
      if (flAnimotionView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.rv_jizi_list;
      RecyclerView rvJiziList = rootView.findViewById(id);
      if (rvJiziList == null) {
        break missingId;
      }

      id = R.id.srl_jizi_list;
      SmartRefreshLayout srlJiziList = rootView.findViewById(id);
      if (srlJiziList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      ShapeTextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Here the top view is cast only at construction, so a top view of another type passes every
      // lookup and then throws ClassCastException instead of a NullPointerException.
      return new ActivityJiziBinding((ConstraintLayout) rootView, flAnimotionView, ivBack, ivClose,
          ivMenu, ivSelectTip, rvJiziList, srlJiziList, tvCancel, tvTitle, tvToLogin, vStatusBar);
    }
    // Reached only after a break, with id holding the first failed lookup; if tv_cancel and
    // tv_title are both absent, tv_cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
