/*
 * Gives typed access to the views of the custom_full_port layout. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up each required view by id and builds the instance. Every field
 * is final and set once in the constructor, so a binding always reflects the single view tree it
 * was built from.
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
import android.widget.TextView;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final ImageView ivLoginMoreInfo;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ImageView ivYouke;

  @NonNull
  public final TextView tvYouke;

  private CustomFullPortBinding(@NonNull ConstraintLayout rootView, @NonNull View vStatusBar, @NonNull ImageView ivBack, @NonNull TextView tvPhoneLogin, @NonNull ImageView ivLoginMoreInfo, @NonNull ImageView ivWechat, @NonNull TextView tvWechat, @NonNull ImageView ivYouke, @NonNull TextView tvYouke) {
    this.rootView = rootView;
    this.vStatusBar = vStatusBar;
    this.ivBack = ivBack;
    this.tvPhoneLogin = tvPhoneLogin;
    this.ivLoginMoreInfo = ivLoginMoreInfo;
    this.ivWechat = ivWechat;
    this.tvWechat = tvWechat;
    this.ivYouke = ivYouke;
    this.tvYouke = tvYouke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the labeled block is left with
    // this still set to the failing id, which then names the view in the exception.
    int id;
    missingId: {
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_more_info;
      ImageView ivLoginMoreInfo = rootView.findViewById(id);
      if (ivLoginMoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.iv_youke;
      ImageView ivYouke = rootView.findViewById(id);
      if (ivYouke == null) {
        break missingId;
      }

      id = R.id.tv_youke;
      TextView tvYouke = rootView.findViewById(id);
      if (tvYouke == null) {
        break missingId;
      }

      return new CustomFullPortBinding((ConstraintLayout) rootView, vStatusBar, ivBack, tvPhoneLogin, ivLoginMoreInfo, ivWechat, tvWechat, ivYouke, tvYouke);
    }
    // Reached only when a lookup returned null. Lookups run in field order and stop at the first
    // miss, so if both iv_back and tv_wechat were absent, the message names iv_back only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
