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
import androidx.recyclerview.widget.RecyclerView;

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
  public final TextView B;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView C;

  @NonNull
  public final ImageView i;

  @NonNull
  public final TextView k;

  @NonNull
  public final RecyclerView n;

  @NonNull
  public final RecyclerView o;

  @NonNull
  public final RecyclerView p;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView x;

  @NonNull
  public final ImageView j;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView y;

  private ActivityLiveDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTeacher, @NonNull TextView tvSelectedTeacher, @NonNull ConstraintLayout clMiniClass, @NonNull ImageView ivMiniClassCanJoinBtn, @NonNull TextView stvMiniClassNoClick, @NonNull ConstraintLayout clBottomBar, @NonNull TextView tvPrice, @NonNull TextView tvPromotion, @NonNull ConstraintLayout m, @NonNull TextView D, @NonNull TextView B, @NonNull ImageView h, @NonNull ImageView C, @NonNull ImageView i, @NonNull TextView k, @NonNull RecyclerView n, @NonNull RecyclerView o, @NonNull RecyclerView p, @NonNull TextView t, @NonNull TextView r, @NonNull TextView u, @NonNull TextView s, @NonNull TextView v, @NonNull TextView x) {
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
    this.h = h;
    this.C = C;
    this.i = i;
    this.k = k;
    this.n = n;
    this.o = o;
    this.p = p;
    this.t = t;
    this.r = r;
    this.u = u;
    this.s = s;
    this.v = v;
    this.x = x;
    this.j = ivMiniClassCanJoinBtn;
    this.q = stvMiniClassNoClick;
    this.y = tvSelectedTeacher;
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

      id = R.id.tv_buy;
      TextView B = rootView.findViewById(id);
      if (B == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.iv_teacher_info;
      ImageView C = rootView.findViewById(id);
      if (C == null) {
        break missingId;
      }

      id = R.id.iv_wx_service;
      ImageView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_buy_direct;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView o = rootView.findViewById(id);
      if (o == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      id = R.id.tv_time_first;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tv_unit_first;
      TextView r = rootView.findViewById(id);
      if (r == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView u = rootView.findViewById(id);
      if (u == null) {
        break missingId;
      }

      id = R.id.tv_unit_second;
      TextView s = rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      id = R.id.tv_time_third;
      TextView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.tv_unit_third;
      TextView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      return new ActivityLiveDetail2Binding((ConstraintLayout) rootView, clTeacher, tvSelectedTeacher, clMiniClass, ivMiniClassCanJoinBtn, stvMiniClassNoClick, clBottomBar, tvPrice, tvPromotion, m, D, B, h, C, i, k, n, o, p, t, r, u, s, v, x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
