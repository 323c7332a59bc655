/*
 * Binds the activity_system_setting layout, whose root is a ConstraintLayout, to twelve required
 * child views, among them a SwitchButton, a MytitleBar and a ShapeConstraintLayout. inflate builds
 * the tree without attaching it, optionally adds it to the parent, then hands the root to bind.
 * bind checks each ID in order and passes the found views to the private constructor. A missing ID
 * ends binding with a NullPointerException carrying the resource name of the first one not found.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

/**
 * Instances come only from bind, so all twelve child fields are non-null once a binding exists.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnSwitchTj;

  @NonNull
  public final ShapeConstraintLayout clInfo;

  @NonNull
  public final MytitleBar mytitlebar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCacheManagerTips;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionList;

  @NonNull
  public final TextView tvThink;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTips;

  /**
   * The field named view is typed TextView, so the layout element with ID view must be a TextView
   * or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView view;

  /**
   * Stores exactly what bind found and does no checks here, so argument order must match the
   * parameter list.
   */
  private ActivitySystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnSwitchTj, @NonNull ShapeConstraintLayout clInfo,
      @NonNull MytitleBar mytitlebar, @NonNull TextView tvAgreement,
      @NonNull TextView tvCacheManagerTips, @NonNull TextView tvCacheSize,
      @NonNull TextView tvPermission, @NonNull TextView tvPermissionList, @NonNull TextView tvThink,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionTips, @NonNull TextView view) {
    this.rootView = rootView;
    this.btnSwitchTj = btnSwitchTj;
    this.clInfo = clInfo;
    this.mytitlebar = mytitlebar;
    this.tvAgreement = tvAgreement;
    this.tvCacheManagerTips = tvCacheManagerTips;
    this.tvCacheSize = tvCacheSize;
    this.tvPermission = tvPermission;
    this.tvPermissionList = tvPermissionList;
    this.tvThink = tvThink;
    this.tvVersion = tvVersion;
    this.tvVersionTips = tvVersionTips;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the layout's own ConstraintLayout as
    // the root passed to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that ID. For example, a missing
    // tv_cache_size means tv_permission and every later ID are never looked up.
    missingId: {
      id = R.id.btn_switch_tj;
      SwitchButton btnSwitchTj = rootView.findViewById(id);
      if (btnSwitchTj == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ShapeConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.mytitlebar;
      MytitleBar mytitlebar = rootView.findViewById(id);
      if (mytitlebar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache_manager_tips;
      TextView tvCacheManagerTips = rootView.findViewById(id);
      if (tvCacheManagerTips == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_list;
      TextView tvPermissionList = rootView.findViewById(id);
      if (tvPermissionList == null) {
        break missingId;
      }

      id = R.id.tv_think;
      TextView tvThink = rootView.findViewById(id);
      if (tvThink == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_tips;
      TextView tvVersionTips = rootView.findViewById(id);
      if (tvVersionTips == null) {
        break missingId;
      }

      // Looked up last, so this lookup runs only once all eleven earlier IDs were found.
      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout, after
      // every child lookup has already passed.
      return new ActivitySystemSettingBinding((ConstraintLayout) rootView, btnSwitchTj, clInfo,
          mytitlebar, tvAgreement, tvCacheManagerTips, tvCacheSize, tvPermission, tvPermissionList,
          tvThink, tvVersion, tvVersionTips, view);
    }
    // Turns the numeric id into its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
