/*
 * Holds typed references to the views of the activity_teacher layout, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already built hierarchy to bind
 * directly. bind looks up twenty-seven views by id in a fixed order and stops at the first one
 * that is absent. If all are found, it passes them with the root to the private constructor. The
 * object only stores these references, and the views remain in the hierarchy under the root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTeacherBinding implements ViewBinding {
  /**
   * This is the top view of the hierarchy and the same object bind received, cast to
   * ConstraintLayout. It is private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBookBtn;

  @NonNull
  public final ImageView ivBookBtnHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadBottomBg;

  /**
   * This field is declared as SuperTextView, so the view with id iv_logo must be that class or a
   * subclass. Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView ivLogo;

  @NonNull
  public final SuperTextView ivSmallHead;

  @NonNull
  public final ImageView ivTeacherFloat;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView myMainScrollView;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfoTitle1;

  @NonNull
  public final TextView tvInfoTitle2;

  @NonNull
  public final TextView tvInfoTitle3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmallName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor does no checks of its own and stores each reference once in
   * its final field.
   */
  private ActivityTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTopBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBookBtn,
      @NonNull ImageView ivBookBtnHead, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeadBottomBg, @NonNull SuperTextView ivLogo,
      @NonNull SuperTextView ivSmallHead, @NonNull ImageView ivTeacherFloat,
      @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView myMainScrollView,
      @NonNull RecyclerView rvHonor, @NonNull Toolbar toolBar, @NonNull TextView tvDes,
      @NonNull TextView tvFrom, @NonNull TextView tvHonor, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull TextView tvInfoTitle1,
      @NonNull TextView tvInfoTitle2, @NonNull TextView tvInfoTitle3, @NonNull TextView tvName,
      @NonNull TextView tvSmallName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clInfo = clInfo;
    this.clTopBar = clTopBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBookBtn = ivBookBtn;
    this.ivBookBtnHead = ivBookBtnHead;
    this.ivClose = ivClose;
    this.ivHeadBottomBg = ivHeadBottomBg;
    this.ivLogo = ivLogo;
    this.ivSmallHead = ivSmallHead;
    this.ivTeacherFloat = ivTeacherFloat;
    this.magicIndicator = magicIndicator;
    this.myMainScrollView = myMainScrollView;
    this.rvHonor = rvHonor;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvFrom = tvFrom;
    this.tvHonor = tvHonor;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfoTitle1 = tvInfoTitle1;
    this.tvInfoTitle2 = tvInfoTitle2;
    this.tvInfoTitle3 = tvInfoTitle3;
    this.tvName = tvName;
    this.tvSmallName = tvSmallName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies LayoutParams for the
    // root. Attaching happens on the next line, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_teacher, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    // Each step sets id, searches rootView and its descendants, and breaks out of this block on
    // null. Reaching the return at the end means all twenty-seven views were found.
    missingId: {
      id = R.id.app_bar;
      // The cast applies to whatever view has this id. A view of another class throws
      // ClassCastException here rather than the missing-view exception, so the declared field
      // types must agree with the layout.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first absent id is reported. For example, if
      // app_bar is found but cl_info is not, id stays R.id.cl_info, the break skips the remaining
      // twenty-five lookups, and the message names cl_info.
      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = (ConstraintLayout) rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_book_btn;
      ImageView ivBookBtn = (ImageView) rootView.findViewById(id);
      if (ivBookBtn == null) {
        break missingId;
      }

      id = R.id.iv_book_btn_head;
      ImageView ivBookBtnHead = (ImageView) rootView.findViewById(id);
      if (ivBookBtnHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_bottom_bg;
      ImageView ivHeadBottomBg = (ImageView) rootView.findViewById(id);
      if (ivHeadBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SuperTextView ivLogo = (SuperTextView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_small_head;
      SuperTextView ivSmallHead = (SuperTextView) rootView.findViewById(id);
      if (ivSmallHead == null) {
        break missingId;
      }

      id = R.id.iv_teacher_float;
      ImageView ivTeacherFloat = (ImageView) rootView.findViewById(id);
      if (ivTeacherFloat == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.myMainScrollView;
      NestedScrollView myMainScrollView = (NestedScrollView) rootView.findViewById(id);
      if (myMainScrollView == null) {
        break missingId;
      }

      id = R.id.rv_honor;
      RecyclerView rvHonor = (RecyclerView) rootView.findViewById(id);
      if (rvHonor == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = (TextView) rootView.findViewById(id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = (TextView) rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = (TextView) rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = (TextView) rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_info_title1;
      TextView tvInfoTitle1 = (TextView) rootView.findViewById(id);
      if (tvInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_info_title2;
      TextView tvInfoTitle2 = (TextView) rootView.findViewById(id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_info_title3;
      TextView tvInfoTitle3 = (TextView) rootView.findViewById(id);
      if (tvInfoTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_small_name;
      TextView tvSmallName = (TextView) rootView.findViewById(id);
      if (tvSmallName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup succeeded. A hierarchy
      // with a top view of another class therefore passes all checks and then fails with
      // ClassCastException.
      return new ActivityTeacherBinding((ConstraintLayout) rootView, appBar, clInfo, clTopBar,
          collapsingToolbarLayout, ivBookBtn, ivBookBtnHead, ivClose, ivHeadBottomBg, ivLogo,
          ivSmallHead, ivTeacherFloat, magicIndicator, myMainScrollView, rvHonor, toolBar, tvDes,
          tvFrom, tvHonor, tvInfo1, tvInfo2, tvInfo3, tvInfoTitle1, tvInfoTitle2, tvInfoTitle3,
          tvName, tvSmallName, viewPager);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either all views are bound or this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
