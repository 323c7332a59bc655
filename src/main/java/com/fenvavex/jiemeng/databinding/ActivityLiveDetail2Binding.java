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

public final class ActivityLiveDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final TextView tvSelectedTeacher;

  @NonNull
  public final ConstraintLayout clMiniClass;

  @NonNull
  public final ImageView ivMiniClassCanJoinBtn;

  @NonNull
  public final TextView stvMiniClassNoClick;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final ConstraintLayout m;

  @NonNull
  public final TextView D;

  @NonNull
  public final ConstraintLayout B;

  private ActivityLiveDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTeacher, @NonNull TextView tvSelectedTeacher, @NonNull ConstraintLayout clMiniClass, @NonNull ImageView ivMiniClassCanJoinBtn, @NonNull TextView stvMiniClassNoClick, @NonNull ConstraintLayout clBottomBar, @NonNull TextView tvPrice, @NonNull TextView tvPromotion, @NonNull ConstraintLayout m, @NonNull TextView D, @NonNull ConstraintLayout B) {
    this.rootView = rootView;
    this.clTeacher = clTeacher;
    this.tvSelectedTeacher = tvSelectedTeacher;
    this.clMiniClass = clMiniClass;
    this.ivMiniClassCanJoinBtn = ivMiniClassCanJoinBtn;
    this.stvMiniClassNoClick = stvMiniClassNoClick;
    this.clBottomBar = clBottomBar;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.m = m;
    this.D = D;
    this.B = B;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetail2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_teacher;
      ConstraintLayout clTeacher = rootView.findViewById(id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.tv_selected_teacher;
      TextView tvSelectedTeacher = rootView.findViewById(id);
      if (tvSelectedTeacher == null) {
        break missingId;
      }

      id = R.id.cl_mini_class;
      ConstraintLayout clMiniClass = rootView.findViewById(id);
      if (clMiniClass == null) {
        break missingId;
      }

      id = R.id.iv_mini_class_can_join_btn;
      ImageView ivMiniClassCanJoinBtn = rootView.findViewById(id);
      if (ivMiniClassCanJoinBtn == null) {
        break missingId;
      }

      id = R.id.stv_mini_class_no_click;
      TextView stvMiniClassNoClick = rootView.findViewById(id);
      if (stvMiniClassNoClick == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.cl_try;
      ConstraintLayout m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView D = rootView.findViewById(id);
      if (D == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout B = rootView.findViewById(id);
      if (B == null) {
        break missingId;
      }

      return new ActivityLiveDetail2Binding((ConstraintLayout) rootView, clTeacher, tvSelectedTeacher, clMiniClass, ivMiniClassCanJoinBtn, stvMiniClassNoClick, clBottomBar, tvPrice, tvPromotion, m, D, B);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
