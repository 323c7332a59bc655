/*
 * Gives typed access to the views of the activity_login_with_phone_new layout, including an
 * included sub-layout wrapped in its own CustomFullPortBinding. inflate creates the layout and
 * hands its root to bind. bind finds each required view by id, binds the included view as soon as
 * it is found, and then either returns a binding or throws NullPointerException naming the first
 * missing id. All fields are final and set once, in the private constructor.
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

import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.TimeButton;

public final class ActivityLoginWithPhoneNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final ImageView ivClearPhone;

  /**
   * A nested binding rather than a View. bind finds R.id.other_login and passes it to
   * CustomFullPortBinding.bind, so the included layout's inner views are reached through this
   * object.
   */
  @NonNull
  public final CustomFullPortBinding otherLogin;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final TimeButton tbTime;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ShapeView vPhoneCode;

  @NonNull
  public final ShapeView vPhoneNum;

  private ActivityLoginWithPhoneNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCode, @NonNull EditText edtPhoneNum, @NonNull ImageView ivClearPhone,
      @NonNull CustomFullPortBinding otherLogin, @NonNull SuperTextView stvLogin,
      @NonNull TimeButton tbTime, @NonNull TextView tvAgreement, @NonNull ShapeView vPhoneCode,
      @NonNull ShapeView vPhoneNum) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPhoneNum = edtPhoneNum;
    this.ivClearPhone = ivClearPhone;
    this.otherLogin = otherLogin;
    this.stvLogin = stvLogin;
    this.tbTime = tbTime;
    this.tvAgreement = tvAgreement;
    this.vPhoneCode = vPhoneCode;
    this.vPhoneNum = vPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. The
    // parent only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_login_with_phone_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPhoneNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if v_phone_code is missing, seven lookups succeed first and the nested bind has
    // already run. id then equals R.id.v_phone_code when the break reaches the throw.
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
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

      id = R.id.other_login;
      View otherLogin = rootView.findViewById(id);
      if (otherLogin == null) {
        break missingId;
      }
      // The nested bind runs here, after the other_login check and before the stv_login lookup.
      // Any exception it raises therefore surfaces before the later ids are checked, and it does
      // not change id.
      CustomFullPortBinding binding_otherLogin = CustomFullPortBinding.bind(otherLogin);

      id = R.id.stv_login;
      SuperTextView stvLogin = rootView.findViewById(id);
      if (stvLogin == null) {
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

      id = R.id.v_phone_code;
      ShapeView vPhoneCode = rootView.findViewById(id);
      if (vPhoneCode == null) {
        break missingId;
      }

      id = R.id.v_phone_num;
      ShapeView vPhoneNum = rootView.findViewById(id);
      if (vPhoneNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. What gets stored is the nested binding, not
      // the raw other_login view.
      return new ActivityLoginWithPhoneNewBinding((ConstraintLayout) rootView, edtCode, edtPhoneNum,
          ivClearPhone, binding_otherLogin, stvLogin, tbTime, tvAgreement, vPhoneCode, vPhoneNum);
    }
    // getResourceName turns the numeric id into package:type/name form for the message, for
    // example com.fenvavex.jiemeng:id/v_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
