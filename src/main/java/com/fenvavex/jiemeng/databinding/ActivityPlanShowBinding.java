/*
 * Holds typed references to every view of the activity_plan_show layout that bind requires, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required ID in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. Only bind calls the private constructor, so
 * every instance holds non-null views taken from one tree. Five of those views are exposed a
 * second time under another field name.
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

import com.coorchice.library.SuperTextView;
import com.tlz.starview.StarView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.PolygonView;

public final class ActivityPlanShowBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to ConstraintLayout and
   * stores that same object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectBtn;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references by ID.
   */
  @NonNull
  public final Group groupAi;

  @NonNull
  public final Group groupCourse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRhombusBg;

  @NonNull
  public final NestedScrollView nestedFinish;

  @NonNull
  public final PolygonView polygon;

  @NonNull
  public final RecyclerView rvCopybook;

  @NonNull
  public final RecyclerView rvCourse;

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
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvChange;

  @NonNull
  public final SuperTextView stvCourseTip;

  @NonNull
  public final SuperTextView stvSelectAgain;

  @NonNull
  public final SuperTextView stvSelectSure;

  @NonNull
  public final SuperTextView stvTip;

  @NonNull
  public final TextView tvCopybookTitle;

  @NonNull
  public final TextView tvCourseTipTitle;

  @NonNull
  public final TextView tvCourseTitle;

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
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  // The same views under the names the screen uses.
  @NonNull
  public final View statusBarView;

  /**
   * Same object as rvCopybook, because the constructor assigns both from one argument, so an
   * adapter set through either name is seen through the other.
   */
  @NonNull
  public final RecyclerView copybookRecycler;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SuperTextView courseTipTextView;

  @NonNull
  public final PolygonView polygonView;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, and
   * many share a type (seven SuperTextViews, nine TextViews, five StarViews). Swapping two of the
   * same type in the call from bind still compiles but stores the wrong view under each name.
   */
  private ActivityPlanShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectBtn, @NonNull Group groupAi, @NonNull Group groupCourse,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivRhombusBg,
      @NonNull NestedScrollView nestedFinish, @NonNull PolygonView polygon,
      @NonNull RecyclerView rvCopybook, @NonNull RecyclerView rvCourse, @NonNull StarView starView,
      @NonNull StarView starView1, @NonNull StarView starView2, @NonNull StarView starView3,
      @NonNull StarView starView4, @NonNull SuperTextView stvAi, @NonNull SuperTextView stvBuy,
      @NonNull SuperTextView stvChange, @NonNull SuperTextView stvCourseTip,
      @NonNull SuperTextView stvSelectAgain, @NonNull SuperTextView stvSelectSure,
      @NonNull SuperTextView stvTip, @NonNull TextView tvCopybookTitle,
      @NonNull TextView tvCourseTipTitle, @NonNull TextView tvCourseTitle, @NonNull TextView tvStar1,
      @NonNull TextView tvStar2, @NonNull TextView tvStar3, @NonNull TextView tvStar4,
      @NonNull TextView tvStarNum, @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clSelectBtn = clSelectBtn;
    this.groupAi = groupAi;
    this.groupCourse = groupCourse;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivRhombusBg = ivRhombusBg;
    this.nestedFinish = nestedFinish;
    this.polygon = polygon;
    this.rvCopybook = rvCopybook;
    this.rvCourse = rvCourse;
    this.starView = starView;
    this.starView1 = starView1;
    this.starView2 = starView2;
    this.starView3 = starView3;
    this.starView4 = starView4;
    this.stvAi = stvAi;
    this.stvBuy = stvBuy;
    this.stvChange = stvChange;
    this.stvCourseTip = stvCourseTip;
    this.stvSelectAgain = stvSelectAgain;
    this.stvSelectSure = stvSelectSure;
    this.stvTip = stvTip;
    this.tvCopybookTitle = tvCopybookTitle;
    this.tvCourseTipTitle = tvCourseTipTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStarNum = tvStarNum;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    // The alias fields receive the same instances as the fields above, not copies, so each of
    // these five views has two names but remains one view.
    this.statusBarView = vStatusBar;
    this.copybookRecycler = rvCopybook;
    this.backImage = ivBack;
    this.courseTipTextView = stvCourseTip;
    this.polygonView = polygon;
  }

  /**
   * Returns the root ConstraintLayout held since bind, which is the view an activity hands to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPlanShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityPlanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root as the layout's own root view,
    // which bind requires. Passing parent still lets the inflater build layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.activity_plan_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is absent, bind throws after the view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Checks 32 IDs under rootView. rootView must be a ConstraintLayout, or the cast at the end
   * fails with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPlanShowBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block past the return, so the code after the
    // block runs only when a view is missing. id is set before each lookup, so after the break it
    // still holds the failing ID. For example, if iv_bg is absent, cl_select_btn, group_ai,
    // group_course and iv_back are found, and id equals R.id.iv_bg when the block exits.
    missingId: {
      id = R.id.cl_select_btn;
      // findViewById checks rootView itself and then its descendants, so a view with this ID
      // anywhere in the tree matches, and the first match found is used.
      ConstraintLayout clSelectBtn = rootView.findViewById(id);
      if (clSelectBtn == null) {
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

      id = R.id.stv_buy;
      SuperTextView stvBuy = rootView.findViewById(id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.stv_change;
      SuperTextView stvChange = rootView.findViewById(id);
      if (stvChange == null) {
        break missingId;
      }

      id = R.id.stv_course_tip;
      SuperTextView stvCourseTip = rootView.findViewById(id);
      if (stvCourseTip == null) {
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

      id = R.id.stv_tip;
      SuperTextView stvTip = rootView.findViewById(id);
      if (stvTip == null) {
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

      // Reached only when all 32 lookups returned non-null views, which is what lets every field
      // be declared non-null.
      return new ActivityPlanShowBinding((ConstraintLayout) rootView, clSelectBtn, groupAi,
          groupCourse, ivBack, ivBg, ivRhombusBg, nestedFinish, polygon, rvCopybook, rvCourse,
          starView, starView1, starView2, starView3, starView4, stvAi, stvBuy, stvChange,
          stvCourseTip, stvSelectAgain, stvSelectSure, stvTip, tvCopybookTitle, tvCourseTipTitle,
          tvCourseTitle, tvStar1, tvStar2, tvStar3, tvStar4, tvStarNum, tvTitle, vStatusBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message can say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, because the IDs after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
