/*
 * Gives typed access to the views of the activity_login_with_phone layout. inflate builds the
 * layout and passes its root to bind. bind looks up fourteen required views by id in a fixed
 * order, and either returns a binding that holds all of them or throws NullPointerException naming
 * the first id it could not find. One more view, the one at R.id.iv_agreement, is looked up in the
 * constructor instead of in bind. Whether it is present has no effect on whether a binding is
 * made.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.TimeButton;

public final class ActivityLoginWithPhoneBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout and returned unchanged by getRoot. A
   * layout whose root element is another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final ShapeEditText edtCode;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView stvLogin;

  @NonNull
  public final ShapeView svPhoneNum;

  @NonNull
  public final TimeButton tbTime;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  // The consent icon, under the name the login screen uses.
  @NonNull
  public final ImageView eleVisible;

  /**
   * Stores each argument unchanged in the final field of the same name, so the set of views is
   * fixed for the binding's lifetime. The parameter order matches the order in which bind finds
   * the views.
   */
  private ActivityLoginWithPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull ShapeEditText edtCode,
      @NonNull EditText edtPhoneNum, @NonNull ImageView ivClearPhone, @NonNull ImageView ivBack,
      @NonNull ShapeTextView stvLogin, @NonNull ShapeView svPhoneNum, @NonNull TimeButton tbTime,
      @NonNull TextView tvAgreement, @NonNull TextView tvCancel, @NonNull TextView tvCodeTips,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.edtCode = edtCode;
    this.edtPhoneNum = edtPhoneNum;
    this.ivClearPhone = ivClearPhone;
    this.ivBack = ivBack;
    this.stvLogin = stvLogin;
    this.svPhoneNum = svPhoneNum;
    this.tbTime = tbTime;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvCodeTips = tvCodeTips;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    // Searches the root and its descendants for R.id.iv_agreement with no null check. eleVisible
    // holds whatever findViewById returns, and bind never requires this id.
    this.eleVisible = rootView.findViewById(R.id.iv_agreement);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place it.
   */
  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because then LayoutInflater
    // returns the layout's own root rather than the parent, and bind needs that root. The parent
    // still supplies layout params, and addView attaches the root afterward.
    View root = inflater.inflate(R.layout.activity_login_with_phone, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one inflated elsewhere. Lookups go
   * through findViewById on rootView.
   */
  @NonNull
  public static ActivityLoginWithPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_title is absent, the twelve earlier lookups succeed, id equals R.id.tv_title,
    // and the break skips the constructor and goes to the throw below.
    missingId: {
      // Setting id before every lookup is what lets the throw report the right name. A new
      // required view added here needs the same three steps: set id, look it up, break on null.
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.edt_code;
      ShapeEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone_num;
      EditText edtPhoneNum = rootView.findViewById(id);
      if (edtPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stv_login;
      ShapeTextView stvLogin = rootView.findViewById(id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.sv_phone_num;
      ShapeView svPhoneNum = rootView.findViewById(id);
      if (svPhoneNum == null) {
        break missingId;
      }

      id = R.id.tb_time;
      TimeButton tbTime = rootView.findViewById(id);
      if (tbTime == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      TextView tvCodeTips = rootView.findViewById(id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = rootView.findViewById(id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityLoginWithPhoneBinding((ConstraintLayout) rootView, clContent, edtCode,
          edtPhoneNum, ivClearPhone, ivBack, stvLogin, svPhoneNum, tbTime, tvAgreement, tvCancel,
          tvCodeTips, tvPhoneTips, tvTitle, vStatusBar);
    }
    // id still holds the id whose lookup returned null. Its resource name makes the message
    // readable, for example com.fenvavex.jiemeng:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with one of the
    // fourteen checked fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
