/*
 * Binds the one-to-one screen layout: a root ConstraintLayout holding a Banner, several nested
 * ConstraintLayouts, two FrameLayouts, a Group, image views and text views. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, then passes it to
 * bind. bind looks up all twenty-six child views by id in a fixed order and throws on the first
 * one that is absent, so a returned binding never holds a null field. All fields are final and set
 * only through the private constructor, so a binding belongs to the one view tree it was built
 * from.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;

public final class ActivityOneToOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * rootLayout is not looked up by id; bind fills it with the root view itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFl2;

  @NonNull
  public final ConstraintLayout clFl2Head;

  @NonNull
  public final ConstraintLayout clFlHead;

  @NonNull
  public final ShapeConstraintLayout clTop;

  /**
   * flBg is found under the id fl, and fl2Bg under fl2, so these field names do not match their
   * layout ids; renaming either id means changing the lookup in bind.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout fl2Bg;

  /**
   * A Group is a ConstraintLayout helper that is not drawn itself, but bind still requires it to
   * be present like any other view.
   */
  @NonNull
  public final Group groupSCourse;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivSpk;

  @NonNull
  public final ImageView ivTurn;

  @NonNull
  public final SuperTextView stvFl2Head;

  @NonNull
  public final SuperTextView stvFlHead;

  @NonNull
  public final SuperTextView stvHead;

  /**
   * Unlike the other stv fields, this one is a plain TextView, and bind looks it up with the same
   * type, so the field and the lookup must change together.
   */
  @NonNull
  public final TextView stvPeopleNum;

  @NonNull
  public final SuperTextView stvSCourse;

  @NonNull
  public final SuperTextView stvSCourseImg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityOneToOneBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clFl2,
      @NonNull ConstraintLayout clFl2Head, @NonNull ConstraintLayout clFlHead,
      @NonNull ShapeConstraintLayout clTop, @NonNull FrameLayout flBg,
      @NonNull FrameLayout fl2Bg, @NonNull Group groupSCourse, @NonNull ImageView ivCamera,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivHeadBg, @NonNull ImageView ivHide,
      @NonNull ImageView ivMic, @NonNull ImageView ivShoppingCart, @NonNull ImageView ivSpk,
      @NonNull ImageView ivTurn, @NonNull SuperTextView stvFl2Head,
      @NonNull SuperTextView stvFlHead, @NonNull SuperTextView stvHead,
      @NonNull TextView stvPeopleNum, @NonNull SuperTextView stvSCourse,
      @NonNull SuperTextView stvSCourseImg, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cl = cl;
    this.rootLayout = rootLayout;
    this.clBottom = clBottom;
    this.clFl2 = clFl2;
    this.clFl2Head = clFl2Head;
    this.clFlHead = clFlHead;
    this.clTop = clTop;
    this.flBg = flBg;
    this.fl2Bg = fl2Bg;
    this.groupSCourse = groupSCourse;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivHeadBg = ivHeadBg;
    this.ivHide = ivHide;
    this.ivMic = ivMic;
    this.ivShoppingCart = ivShoppingCart;
    this.ivSpk = ivSpk;
    this.ivTurn = ivTurn;
    this.stvFl2Head = stvFl2Head;
    this.stvFlHead = stvFlHead;
    this.stvHead = stvHead;
    this.stvPeopleNum = stvPeopleNum;
    this.stvSCourse = stvSCourse;
    this.stvSCourseImg = stvSCourseImg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneToOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; with attachToParent true a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_to_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneToOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view. Lookups run in field order; if both iv_mic and tv_time were
    // absent, only iv_mic would be reported.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // The root cast comes after two lookups, so a missing banner_view or cl is reported first;
      // otherwise a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_fl2;
      ConstraintLayout clFl2 = rootView.findViewById(id);
      if (clFl2 == null) {
        break missingId;
      }

      id = R.id.cl_fl2_head;
      ConstraintLayout clFl2Head = rootView.findViewById(id);
      if (clFl2Head == null) {
        break missingId;
      }

      id = R.id.cl_fl_head;
      ConstraintLayout clFlHead = rootView.findViewById(id);
      if (clFlHead == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ShapeConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2Bg = rootView.findViewById(id);
      if (fl2Bg == null) {
        break missingId;
      }

      id = R.id.group_s_course;
      Group groupSCourse = rootView.findViewById(id);
      if (groupSCourse == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = rootView.findViewById(id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_spk;
      ImageView ivSpk = rootView.findViewById(id);
      if (ivSpk == null) {
        break missingId;
      }

      id = R.id.iv_turn;
      ImageView ivTurn = rootView.findViewById(id);
      if (ivTurn == null) {
        break missingId;
      }

      id = R.id.stv_fl2_head;
      SuperTextView stvFl2Head = rootView.findViewById(id);
      if (stvFl2Head == null) {
        break missingId;
      }

      id = R.id.stv_fl_head;
      SuperTextView stvFlHead = rootView.findViewById(id);
      if (stvFlHead == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_people_num;
      TextView stvPeopleNum = rootView.findViewById(id);
      if (stvPeopleNum == null) {
        break missingId;
      }

      id = R.id.stv_s_course;
      SuperTextView stvSCourse = rootView.findViewById(id);
      if (stvSCourse == null) {
        break missingId;
      }

      id = R.id.stv_s_course_img;
      SuperTextView stvSCourseImg = rootView.findViewById(id);
      if (stvSCourseImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the private rootView and once as the
      // public rootLayout.
      return new ActivityOneToOneBinding((ConstraintLayout) rootView, bannerView, cl, rootLayout,
          clBottom, clFl2, clFl2Head, clFlHead, clTop, flBg, fl2Bg, groupSCourse, ivCamera, ivClose,
          ivHeadBg, ivHide, ivMic, ivShoppingCart, ivSpk, ivTurn, stvFl2Head, stvFlHead, stvHead,
          stvPeopleNum, stvSCourse, stvSCourseImg, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its package-qualified name ending in :id/ and the
    // entry name, so the message reads like Missing required view with ID: followed by that name,
    // for example one ending in id/tv_time. The method throws rather than returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
