/*
 * Binds the activity_my_collect_zitie layout to eight typed views under a ConstraintLayout root: a
 * plain View bar, four ImageViews, two TextViews and a FrameLayout. The inflate overloads build
 * the tree and pass it to bind. bind checks each ID in order, from v_custom_bar to
 * fl_animotion_view. Only when all are present does bind call the private constructor; otherwise
 * it throws with the first missing ID's name.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActivityMyCollectZitieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vCustomBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FrameLayout flAnimotionView;

  /**
   * Stores references only; bind has already ensured every argument is non-null.
   */
  private ActivityMyCollectZitieBinding(@NonNull ConstraintLayout rootView, @NonNull View vCustomBar, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull ImageView ivSelectTip, @NonNull ImageView ivMenu, @NonNull TextView tvCancel, @NonNull FrameLayout flAnimotionView) {
    this.rootView = rootView;
    this.vCustomBar = vCustomBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.ivSelectTip = ivSelectTip;
    this.ivMenu = ivMenu;
    this.tvCancel = tvCancel;
    this.flAnimotionView = flAnimotionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectZitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectZitieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view given to bind is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_collect_zitie, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectZitieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Held as a plain View, so any view class with this ID passes the lookup.
      id = R.id.v_custom_bar;
      View vCustomBar = rootView.findViewById(id);
      if (vCustomBar == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_select_tip;
      ImageView ivSelectTip = rootView.findViewById(id);
      if (ivSelectTip == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Last check; a FrameLayout is expected here, and a view of another class with this ID makes
      // the generic cast throw ClassCastException.
      id = R.id.fl_animotion_view;
      FrameLayout flAnimotionView = rootView.findViewById(id);
      if (flAnimotionView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, even after every lookup
      // succeeded.
      return new ActivityMyCollectZitieBinding((ConstraintLayout) rootView, vCustomBar, ivBack, ivClose, tvTitle, ivSelectTip, ivMenu, tvCancel, flAnimotionView);
    }
    // Only reached by a break; getResourceName names the ID that failed, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
