/*
 * Binds the activity_live_detail2 layout into an object holding its ConstraintLayout root and 24
 * child views. These are four nested ConstraintLayouts, four ImageViews, three RecyclerViews and
 * thirteen TextViews. inflate creates the view tree, attaches it to a parent only when asked, and
 * passes it to bind. bind looks up all 24 ids in a fixed order and calls the private constructor
 * only when none is null, so no field of an instance is ever null. If any id is missing from the
 * layout, bind throws a NullPointerException instead.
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
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityLiveDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four ConstraintLayout children are bound besides the root. findViewById searches the whole
   * subtree, so these containers and the views inside them are all reached directly from rootView.
   */
  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final TextView tvSelectedTeacher;

  @NonNull
  public final ConstraintLayout clMiniClass;

  @NonNull
  public final ImageView ivMiniClassCanJoinBtn;

  /**
   * The view under stv_mini_class_no_click must be a TextView or a subclass, because it is
   * declared as a TextView. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView stvMiniClassNoClick;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final ConstraintLayout clTry;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTeacherInfo;

  @NonNull
  public final ImageView ivWxService;

  @NonNull
  public final TextView tvBuyDirect;

  /**
   * Three RecyclerViews are bound. Each shows nothing until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvTeacher;

  /**
   * Three time/unit TextView pairs follow, each view with its own id, so the layout must supply
   * all six for bind to succeed.
   */
  @NonNull
  public final TextView tvTimeFirst;

  @NonNull
  public final TextView tvUnitFirst;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvUnitSecond;

  @NonNull
  public final TextView tvTimeThird;

  @NonNull
  public final TextView tvUnitThird;

  /**
   * Only bind calls this constructor, after every argument has passed its null check. The argument
   * order must match the field list one for one: most arguments share a type, so a swap would
   * compile without error.
   */
  private ActivityLiveDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTeacher, @NonNull TextView tvSelectedTeacher, @NonNull ConstraintLayout clMiniClass, @NonNull ImageView ivMiniClassCanJoinBtn, @NonNull TextView stvMiniClassNoClick, @NonNull ConstraintLayout clBottomBar, @NonNull TextView tvPrice, @NonNull TextView tvPromotion, @NonNull ConstraintLayout clTry, @NonNull TextView tvTry, @NonNull TextView tvBuy, @NonNull ImageView ivBack, @NonNull ImageView ivTeacherInfo, @NonNull ImageView ivWxService, @NonNull TextView tvBuyDirect, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvHead, @NonNull RecyclerView rvTeacher, @NonNull TextView tvTimeFirst, @NonNull TextView tvUnitFirst, @NonNull TextView tvTimeSecond, @NonNull TextView tvUnitSecond, @NonNull TextView tvTimeThird, @NonNull TextView tvUnitThird) {
    this.rootView = rootView;
    this.clTeacher = clTeacher;
    this.tvSelectedTeacher = tvSelectedTeacher;
    this.clMiniClass = clMiniClass;
    this.ivMiniClassCanJoinBtn = ivMiniClassCanJoinBtn;
    this.stvMiniClassNoClick = stvMiniClassNoClick;
    this.clBottomBar = clBottomBar;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.clTry = clTry;
    this.tvTry = tvTry;
    this.tvBuy = tvBuy;
    this.ivBack = ivBack;
    this.ivTeacherInfo = ivTeacherInfo;
    this.ivWxService = ivWxService;
    this.tvBuyDirect = tvBuyDirect;
    this.rvImg = rvImg;
    this.rvHead = rvHead;
    this.rvTeacher = rvTeacher;
    this.tvTimeFirst = tvTimeFirst;
    this.tvUnitFirst = tvUnitFirst;
    this.tvTimeSecond = tvTimeSecond;
    this.tvUnitSecond = tvUnitSecond;
    this.tvTimeThird = tvTimeThird;
    this.tvUnitThird = tvUnitThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, which is the same view inflate created. The
    // binding holds no other state.
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, while a supplied parent still sets
    // the root's layout parameters. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_live_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Each of the 24 checks sets id first, so on a break id names the view just searched. Every
    // bind call repeats all lookups up to the first miss.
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

      // clTry and tvTry have separate ids and are checked separately; both are required.
      id = R.id.cl_try;
      ConstraintLayout clTry = rootView.findViewById(id);
      if (clTry == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_teacher_info;
      ImageView ivTeacherInfo = rootView.findViewById(id);
      if (ivTeacherInfo == null) {
        break missingId;
      }

      id = R.id.iv_wx_service;
      ImageView ivWxService = rootView.findViewById(id);
      if (ivWxService == null) {
        break missingId;
      }

      id = R.id.tv_buy_direct;
      TextView tvBuyDirect = rootView.findViewById(id);
      if (tvBuyDirect == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      // Example: if rv_head is missing, the sixteen lookups before it succeed, the seven after it
      // are skipped, and the exception names rv_head.
      id = R.id.rv_head;
      RecyclerView rvHead = rootView.findViewById(id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time_first;
      TextView tvTimeFirst = rootView.findViewById(id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      id = R.id.tv_unit_first;
      TextView tvUnitFirst = rootView.findViewById(id);
      if (tvUnitFirst == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = rootView.findViewById(id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_unit_second;
      TextView tvUnitSecond = rootView.findViewById(id);
      if (tvUnitSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_third;
      TextView tvTimeThird = rootView.findViewById(id);
      if (tvTimeThird == null) {
        break missingId;
      }

      id = R.id.tv_unit_third;
      TextView tvUnitThird = rootView.findViewById(id);
      if (tvUnitThird == null) {
        break missingId;
      }

      // All 24 views were found at this point. The cast still requires the top-level view to be a
      // ConstraintLayout, or ClassCastException is thrown here.
      return new ActivityLiveDetail2Binding((ConstraintLayout) rootView, clTeacher, tvSelectedTeacher, clMiniClass, ivMiniClassCanJoinBtn, stvMiniClassNoClick, clBottomBar, tvPrice, tvPromotion, clTry, tvTry, tvBuy, ivBack, ivTeacherInfo, ivWxService, tvBuyDirect, rvImg, rvHead, rvTeacher, tvTimeFirst, tvUnitFirst, tvTimeSecond, tvUnitSecond, tvTimeThird, tvUnitThird);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in id/rv_head, so the message identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
