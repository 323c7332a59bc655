/*
 * Holds typed references to the views of the activity_plan_make layout so a screen can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order, and only when every one is found does it
 * pass them to the private constructor, which stores each in a final field. The first id that is
 * not found stops the lookups and is named in a NullPointerException, so a half-filled binding is
 * never returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.tlz.starview.StarView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.PolygonView;

/**
 * Final, and its constructor is private and called only from bind, so every public field is
 * assigned exactly once to a view that bind has already checked is non-null; the fields stay
 * public so a screen can read them directly.
 */
public final class ActivityPlanMakeBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLottie;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clSelectBtn;

  @NonNull
  public final ConstraintLayout clTip;

  /**
   * ConstraintLayout Group helpers: setting visibility on one of these applies it to every view
   * the group references in the layout, so each of the three can show or hide a whole section in a
   * single call.
   */
  @NonNull
  public final Group groupAi;

  @NonNull
  public final Group groupCourse;

  @NonNull
  public final Group groupLearn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRhombusBg;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView nestedFinish;

  @NonNull
  public final PolygonView polygon;

  /**
   * The five lists are only located here; this class sets no adapter or layout manager on any of
   * them.
   */
  @NonNull
  public final RecyclerView rvCopybook;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvLearn;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final RecyclerView rvStyle;

  /**
   * Five separate StarView instances, each bound to its own id; none is optional, so removing any
   * one of them from the layout makes bind throw.
   */
  @NonNull
  public final StarView starView;

  @NonNull
  public final StarView starView1;

  @NonNull
  public final StarView starView2;

  @NonNull
  public final StarView starView3;

  @NonNull
  public final StarView starView4;

  @NonNull
  public final SuperTextView stvAi;

  @NonNull
  public final SuperTextView stvCourseTip;

  @NonNull
  public final SuperTextView stvLearnTip;

  @NonNull
  public final SuperTextView stvReset;

  @NonNull
  public final SuperTextView stvSelectAgain;

  @NonNull
  public final SuperTextView stvSelectSure;

  @NonNull
  public final SuperTextView stvStyleTip;

  @NonNull
  public final SuperTextView stvSure;

  @NonNull
  public final SuperTextView stvTip;

  @NonNull
  public final SuperTextView stvTipGood;

  @NonNull
  public final TextView tvCopybookTitle;

  @NonNull
  public final TextView tvCourseTipTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLearnTitle;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under v_status_bar satisfies bind; every other field needs
   * the declared type or a subclass, or the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final SuperTextView viewBtn;

  // The same views under the names the screen uses.
  @NonNull
  public final SuperTextView stvSelect;

  private ActivityPlanMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLottie, @NonNull ConstraintLayout clSelect,
      @NonNull ConstraintLayout clSelectBtn, @NonNull ConstraintLayout clTip,
      @NonNull Group groupAi, @NonNull Group groupCourse, @NonNull Group groupLearn,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivRhombusBg,
      @NonNull LottieAnimationView lottieView, @NonNull NestedScrollView nestedFinish,
      @NonNull PolygonView polygon, @NonNull RecyclerView rvCopybook,
      @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvLearn,
      @NonNull RecyclerView rvSelect, @NonNull RecyclerView rvStyle, @NonNull StarView starView,
      @NonNull StarView starView1, @NonNull StarView starView2, @NonNull StarView starView3,
      @NonNull StarView starView4, @NonNull SuperTextView stvAi,
      @NonNull SuperTextView stvCourseTip, @NonNull SuperTextView stvLearnTip,
      @NonNull SuperTextView stvReset, @NonNull SuperTextView stvSelectAgain,
      @NonNull SuperTextView stvSelectSure, @NonNull SuperTextView stvStyleTip,
      @NonNull SuperTextView stvSure, @NonNull SuperTextView stvTip,
      @NonNull SuperTextView stvTipGood, @NonNull TextView tvCopybookTitle,
      @NonNull TextView tvCourseTipTitle, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvLearnTitle, @NonNull TextView tvSelectNum,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvStar1, @NonNull TextView tvStar2,
      @NonNull TextView tvStar3, @NonNull TextView tvStar4, @NonNull TextView tvStarNum,
      @NonNull TextView tvStyleTitle, @NonNull TextView tvTitle, @NonNull View vStatusBar,
      @NonNull SuperTextView viewBtn) {
    this.rootView = rootView;
    this.clLottie = clLottie;
    this.clSelect = clSelect;
    this.clSelectBtn = clSelectBtn;
    this.clTip = clTip;
    this.groupAi = groupAi;
    this.groupCourse = groupCourse;
    this.groupLearn = groupLearn;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivRhombusBg = ivRhombusBg;
    this.lottieView = lottieView;
    this.nestedFinish = nestedFinish;
    this.polygon = polygon;
    this.rvCopybook = rvCopybook;
    this.rvCourse = rvCourse;
    this.rvLearn = rvLearn;
    this.rvSelect = rvSelect;
    this.rvStyle = rvStyle;
    this.starView = starView;
    this.starView1 = starView1;
    this.starView2 = starView2;
    this.starView3 = starView3;
    this.starView4 = starView4;
    this.stvAi = stvAi;
    this.stvCourseTip = stvCourseTip;
    this.stvLearnTip = stvLearnTip;
    this.stvReset = stvReset;
    this.stvSelectAgain = stvSelectAgain;
    this.stvSelectSure = stvSelectSure;
    this.stvStyleTip = stvStyleTip;
    this.stvSure = stvSure;
    this.stvTip = stvTip;
    this.stvTipGood = stvTipGood;
    this.tvCopybookTitle = tvCopybookTitle;
    this.tvCourseTipTitle = tvCourseTipTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLearnTitle = tvLearnTitle;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStarNum = tvStarNum;
    this.tvStyleTitle = tvStyleTitle;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.viewBtn = viewBtn;
    // stvSelect has no lookup of its own: it is the same object as stvSelectAgain, so text,
    // listeners or visibility set through one are seen through the other, and changing the
    // stv_select_again view in the layout changes both fields.
    this.stvSelect = stvSelectAgain;
  }

  /**
   * Returns the root that was passed to bind, already typed as ConstraintLayout, so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with no parent, LayoutInflater cannot
   * build layout parameters, so the root's own layout_ attributes from the XML are not applied
   * until it is added to some container.
   */
  @NonNull
  public static ActivityPlanMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while forcing attachment off lets the inflater build the root's layout
   * parameters from parent without adding it yet; the add happens below only when asked. Either
   * path ends in bind, so a missing id fails at inflation time rather than on first use of a
   * field.
   */
  @NonNull
  public static ActivityPlanMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_make, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException,
    // even though the parameter is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, not only one made by inflate, because
   * findViewById searches the given view and its descendants. If an id occurs more than once in
   * that subtree, only the single view findViewById returns is bound.
   */
  @NonNull
  public static ActivityPlanMakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labelled block instead of nested ifs: break missingId jumps past the return to the throw
    // below, with id still holding the constant of the lookup that failed. The lookups run in the
    // listed order, so only the first missing view is reported; for example, if cl_lottie is found
    // but cl_select is not, checking stops at the second lookup and the message names cl_select
    // even if later ids are missing too.
    missingId: {
      id = R.id.cl_lottie;
      ConstraintLayout clLottie = rootView.findViewById(id);
      if (clLottie == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = rootView.findViewById(id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_select_btn;
      ConstraintLayout clSelectBtn = rootView.findViewById(id);
      if (clSelectBtn == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.group_ai;
      Group groupAi = rootView.findViewById(id);
      if (groupAi == null) {
        break missingId;
      }

      id = R.id.group_course;
      Group groupCourse = rootView.findViewById(id);
      if (groupCourse == null) {
        break missingId;
      }

      id = R.id.group_learn;
      Group groupLearn = rootView.findViewById(id);
      if (groupLearn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_rhombus_bg;
      ImageView ivRhombusBg = rootView.findViewById(id);
      if (ivRhombusBg == null) {
        break missingId;
      }

      // These id constants must match the layout's android:id values exactly, so lottieView and
      // the starView ids keep their camel case while the rest are snake case.
      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.nested_finish;
      NestedScrollView nestedFinish = rootView.findViewById(id);
      if (nestedFinish == null) {
        break missingId;
      }

      id = R.id.polygon;
      PolygonView polygon = rootView.findViewById(id);
      if (polygon == null) {
        break missingId;
      }

      id = R.id.rv_copybook;
      RecyclerView rvCopybook = rootView.findViewById(id);
      if (rvCopybook == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_learn;
      RecyclerView rvLearn = rootView.findViewById(id);
      if (rvLearn == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.starView;
      StarView starView = rootView.findViewById(id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.starView1;
      StarView starView1 = rootView.findViewById(id);
      if (starView1 == null) {
        break missingId;
      }

      id = R.id.starView2;
      StarView starView2 = rootView.findViewById(id);
      if (starView2 == null) {
        break missingId;
      }

      id = R.id.starView3;
      StarView starView3 = rootView.findViewById(id);
      if (starView3 == null) {
        break missingId;
      }

      id = R.id.starView4;
      StarView starView4 = rootView.findViewById(id);
      if (starView4 == null) {
        break missingId;
      }

      id = R.id.stv_ai;
      SuperTextView stvAi = rootView.findViewById(id);
      if (stvAi == null) {
        break missingId;
      }

      id = R.id.stv_course_tip;
      SuperTextView stvCourseTip = rootView.findViewById(id);
      if (stvCourseTip == null) {
        break missingId;
      }

      id = R.id.stv_learn_tip;
      SuperTextView stvLearnTip = rootView.findViewById(id);
      if (stvLearnTip == null) {
        break missingId;
      }

      id = R.id.stv_reset;
      SuperTextView stvReset = rootView.findViewById(id);
      if (stvReset == null) {
        break missingId;
      }

      id = R.id.stv_select_again;
      SuperTextView stvSelectAgain = rootView.findViewById(id);
      if (stvSelectAgain == null) {
        break missingId;
      }

      id = R.id.stv_select_sure;
      SuperTextView stvSelectSure = rootView.findViewById(id);
      if (stvSelectSure == null) {
        break missingId;
      }

      id = R.id.stv_style_tip;
      SuperTextView stvStyleTip = rootView.findViewById(id);
      if (stvStyleTip == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.stv_tip;
      SuperTextView stvTip = rootView.findViewById(id);
      if (stvTip == null) {
        break missingId;
      }

      id = R.id.stv_tip_good;
      SuperTextView stvTipGood = rootView.findViewById(id);
      if (stvTipGood == null) {
        break missingId;
      }

      id = R.id.tv_copybook_title;
      TextView tvCopybookTitle = rootView.findViewById(id);
      if (tvCopybookTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_tip_title;
      TextView tvCourseTipTitle = rootView.findViewById(id);
      if (tvCourseTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_learn_title;
      TextView tvLearnTitle = rootView.findViewById(id);
      if (tvLearnTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_star1;
      TextView tvStar1 = rootView.findViewById(id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star2;
      TextView tvStar2 = rootView.findViewById(id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_star3;
      TextView tvStar3 = rootView.findViewById(id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tv_star4;
      TextView tvStar4 = rootView.findViewById(id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      TextView tvStarNum = rootView.findViewById(id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TextView tvStyleTitle = rootView.findViewById(id);
      if (tvStyleTitle == null) {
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

      id = R.id.view_btn;
      SuperTextView viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast here, so a layout
      // whose root is not a ConstraintLayout throws ClassCastException at this point rather than
      // the missing-view exception.
      return new ActivityPlanMakeBinding((ConstraintLayout) rootView, clLottie, clSelect,
          clSelectBtn, clTip, groupAi, groupCourse, groupLearn, ivBack, ivBg, ivRhombusBg,
          lottieView, nestedFinish, polygon, rvCopybook, rvCourse, rvLearn, rvSelect, rvStyle,
          starView, starView1, starView2, starView3, starView4, stvAi, stvCourseTip, stvLearnTip,
          stvReset, stvSelectAgain, stvSelectSure, stvStyleTip, stvSure, stvTip, stvTipGood,
          tvCopybookTitle, tvCourseTipTitle, tvCourseTitle, tvLearnTitle, tvSelectNum,
          tvSelectTitle, tvStar1, tvStar2, tvStar3, tvStar4, tvStarNum, tvStyleTitle, tvTitle,
          vStatusBar, viewBtn);
    }
    // Only reached through a break, with id set to the failed constant; getResourceName turns it
    // into the full resource name in package:type/entry form, such as one ending in id/cl_select,
    // which is what makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfacing the failure as an exception from bind means a caller never holds a binding with a
    // null field; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
