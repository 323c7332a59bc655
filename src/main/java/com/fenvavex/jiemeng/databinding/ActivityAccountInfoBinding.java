/*
 * Gives typed access to the views of the activity_account_info layout: a title bar, an info
 * container and six text views. inflate builds the tree and passes it to bind. bind takes the root
 * itself as one field and looks up the remaining seven by id in a fixed order, stopping with
 * NullPointerException at the first absent id. On success, the private constructor stores the
 * references, and getRoot returns the root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, not a separate child. bind fills it by casting rootView, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Found under R.id.cl_info as a ShapeConstraintLayout. A plain ConstraintLayout under that id
   * would fail the cast in bind.
   */
  @NonNull
  public final ShapeConstraintLayout infoLayout;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final TextView logoutAccountTips;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView phoneTips;

  /**
   * Found under R.id.tv_wechat; wechatTips uses R.id.tv_wechat_tips.
   */
  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatTips;

  /**
   * Only bind calls this. phoneNum, phoneTips, wechat and wechatTips are all TextViews, so their
   * order must match bind's call exactly, or the fields get the wrong views.
   */
  private ActivityAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ShapeConstraintLayout infoLayout,
      @NonNull MytitleBar titleBar, @NonNull TextView logoutAccountTips,
      @NonNull TextView phoneNum, @NonNull TextView phoneTips, @NonNull TextView wechat,
      @NonNull TextView wechatTips) {
    this.root = rootView;
    this.layout = layout;
    this.infoLayout = infoLayout;
    this.titleBar = titleBar;
    this.logoutAccountTips = logoutAccountTips;
    this.phoneNum = phoneNum;
    this.phoneTips = phoneTips;
    this.wechat = wechat;
    this.wechatTips = wechatTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; addView does the attaching. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException at once, and no missing-id check is reached.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups stop at the first missing id. For example, with cl_info and title_bar present but
      // tv_logout_account_tips absent, id holds R.id.tv_logout_account_tips when the block exits.
      id = R.id.cl_info;
      ShapeConstraintLayout infoLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MytitleBar titleBar = (MytitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout_account_tips;
      TextView logoutAccountTips = (TextView) rootView.findViewById(id);
      if (logoutAccountTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView phoneNum = (TextView) rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView phoneTips = (TextView) rootView.findViewById(id);
      if (phoneTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView wechat = (TextView) rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tips;
      TextView wechatTips = (TextView) rootView.findViewById(id);
      if (wechatTips == null) {
        break missingId;
      }

      // Passes the cast root twice, once as root and once as layout, so both fields hold the same
      // view.
      return new ActivityAccountInfoBinding((ConstraintLayout) rootView, layout, infoLayout,
          titleBar, logoutAccountTips, phoneNum, phoneTips, wechat, wechatTips);
    }
    // getResourceName gives the id in package:id/entry form, for example ending in
    // id/tv_logout_account_tips for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
