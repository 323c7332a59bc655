/*
 * Binds the views of the activity_login layout to typed, final fields. inflate builds the tree and
 * passes its root to bind, which looks up six required children by ID and throws a
 * NullPointerException naming the first one missing. The constructor stores each view under its
 * ID-derived field and, for all but tvTitle, a second time under an alias field.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  // The same views under the names the screen uses.
  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView cancel;

  /**
   * Only the six looked-up views are parameters; the five alias fields are filled from the same
   * arguments, so wechatIcon is ivWechat, wechat is tvWechat, phoneIcon is ivPhone, phone is
   * tvPhone and cancel is tvCancel. Because every field is final, a pair can never come to point
   * at different views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWechat, @NonNull TextView tvCancel, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.wechatIcon = ivWechat;
    this.wechat = tvWechat;
    this.phoneIcon = ivPhone;
    this.phone = tvPhone;
    this.cancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind gets the layout root; attachToParent true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding that view's ID, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ivPhone, ivWechat, tvCancel,
          tvPhone, tvTitle, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
