/*
 * Gives a screen direct references to the views in the activity_lurebuy_with_primary_plan_info
 * layout, so it need not look them up again. Either inflate method builds the view tree from that
 * layout and passes its root to bind. bind finds each required view by ID in a fixed order and
 * hands all of them to the private constructor. The first lookup that returns null stops the
 * sequence and raises a NullPointerException naming that resource. Many views are stored twice,
 * under an ID-style name and under a second name, and both fields point to the same object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.PolygonView2;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * type. Every field is final and set only by the private constructor, which only bind calls after
 * all of its lookups succeed, so a finished instance never holds null in any field.
 */
public final class ActivityLurebuyWithPrimaryPlanInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.chart and has no second name, so callers reach this custom view only through
   * this field.
   */
  @NonNull
  public final PolygonView2 chart;

  @NonNull
  public final ConstraintLayout clArrangement;

  @NonNull
  public final ShapeConstraintLayout clEgs;
  /** clEgs, as the screen's code names it. */
  public final ShapeConstraintLayout egsLayout;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;
  /** ivClose, as the screen's code names it. */
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivEgsDescToggle;
  /** ivEgsDescToggle, as the screen's code names it. */
  public final ImageView egsDescToggle;

  @NonNull
  public final ImageView ivImg1;
  /** ivImg1, as the screen's code names it. */
  public final ImageView img1;

  @NonNull
  public final ImageView ivImg2;
  /** ivImg2, as the screen's code names it. */
  public final ImageView img2;

  @NonNull
  public final ImageView ivImg3;
  /** ivImg3, as the screen's code names it. */
  public final ImageView img3;

  /**
   * Although its name follows the image-view pattern, this field is typed ConstraintLayout. The
   * view under R.id.iv_img_4 must be a ConstraintLayout or a subclass of it; if it is not, the
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout ivImg4;
  /** ivImg4, as the screen's code names it. */
  public final ConstraintLayout img4;

  /**
   * ivStep1, ivStep2 and ivStep3 have no second names, unlike most neighbouring image views, so
   * code must use these exact names.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivSummerHelp;
  /** ivSummerHelp, as the screen's code names it. */
  public final ImageView summerHelpImage;

  @NonNull
  public final ImageView ivTitleHelp;
  /** ivTitleHelp, as the screen's code names it. */
  public final ImageView titleHelpImage;

  @NonNull
  public final ImageView ivTopBg;
  /** ivTopBg, as the screen's code names it. */
  public final ImageView topBgImage;

  /**
   * llEgs1 and llEgs2 are stored once each. llEgsDesc, declared just after them, also has the
   * egsDescLayout name.
   */
  @NonNull
  public final LinearLayout llEgs1;

  @NonNull
  public final LinearLayout llEgs2;

  @NonNull
  public final LinearLayout llEgsDesc;
  /** llEgsDesc, as the screen's code names it. */
  public final LinearLayout egsDescLayout;

  @NonNull
  public final LinearLayout llTitleBottomTip;

  @NonNull
  public final RoundedImageView rivEgsDesc;
  /** rivEgsDesc, as the screen's code names it. */
  public final RoundedImageView egsDescImage;

  @NonNull
  public final ShapeTextView stvEgs1;
  /** stvEgs1, as the screen's code names it. */
  public final ShapeTextView egsText1;

  @NonNull
  public final ShapeTextView stvEgs2;
  /** stvEgs2, as the screen's code names it. */
  public final ShapeTextView egsText2;

  @NonNull
  public final ShapeTextView stvEgs3;
  /** stvEgs3, as the screen's code names it. */
  public final ShapeTextView egsText3;

  @NonNull
  public final ShapeTextView stvEgs4;
  /** stvEgs4, as the screen's code names it. */
  public final ShapeTextView egsText4;

  @NonNull
  public final ShapeTextView stvEgsHelp;
  /** stvEgsHelp, as the screen's code names it. */
  public final ShapeTextView egsHelpText;

  /**
   * Each agreement-tip TextView has a shorter second name without the tv prefix. Renaming either
   * field changes only which name callers use, not which view is reached.
   */
  @NonNull
  public final TextView tvAgreeTip1;
  /** tvAgreeTip1, as the screen's code names it. */
  public final TextView agreeTip1;

  @NonNull
  public final TextView tvAgreeTip2;
  /** tvAgreeTip2, as the screen's code names it. */
  public final TextView agreeTip2;

  @NonNull
  public final TextView tvAgreeTip3;
  /** tvAgreeTip3, as the screen's code names it. */
  public final TextView agreeTip3;

  /**
   * Several fields from here on are ShapeTextView rather than plain TextView. bind's generic
   * lookup fixes the type at each assignment, so the layout must declare a matching class for each
   * of these IDs.
   */
  @NonNull
  public final ShapeTextView tvArt;
  /** tvArt, as the screen's code names it. */
  public final ShapeTextView artText;

  @NonNull
  public final ShapeTextView tvDay;
  /** tvDay, as the screen's code names it. */
  public final ShapeTextView dayText;

  /**
   * No second name, like tvEgsTip, tvEgsTitle and tvNumTips further on.
   */
  @NonNull
  public final TextView tvDescStudyHistory;

  @NonNull
  public final TextView tvEgsDesc;
  /** tvEgsDesc, as the screen's code names it. */
  public final TextView egsDescText;

  @NonNull
  public final TextView tvEgsTip;

  @NonNull
  public final TextView tvEgsTitle;

  @NonNull
  public final ShapeTextView tvKnowledge;
  /** tvKnowledge, as the screen's code names it. */
  public final ShapeTextView knowledgeText;

  @NonNull
  public final ShapeTextView tvLevel;
  /** tvLevel, as the screen's code names it. */
  public final ShapeTextView levelText;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvNumber;
  /** tvNumber, as the screen's code names it. */
  public final TextView numberText;

  /**
   * The six plan cycle and plan time fields are stored once each; none of them has a second name.
   */
  @NonNull
  public final TextView tvPlanCycleTips;

  @NonNull
  public final TextView tvPlanCycleUnit;

  @NonNull
  public final TextView tvPlanCycleValue;

  @NonNull
  public final TextView tvPlanTimeTips;

  @NonNull
  public final TextView tvPlanTimeUnit;

  @NonNull
  public final TextView tvPlanTimeValue;

  @NonNull
  public final ShapeTextView tvPlanTips;

  @NonNull
  public final TextView tvReset;
  /** tvReset, as the screen's code names it. */
  public final TextView resetText;

  @NonNull
  public final ShapeTextView tvResult;

  /**
   * Its second name, sourceTime, drops the Text suffix that most other text aliases carry, so a
   * search for a "Text" name will not find it.
   */
  @NonNull
  public final TextView tvSourceTime;
  /** tvSourceTime, as the screen's code names it. */
  public final TextView sourceTime;

  @NonNull
  public final ShapeTextView tvTarget;
  /** tvTarget, as the screen's code names it. */
  public final ShapeTextView targetText;

  @NonNull
  public final ShapeTextView tvTime;
  /** tvTime, as the screen's code names it. */
  public final ShapeTextView timeText;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ShapeTextView tvToDo;
  /** tvToDo, as the screen's code names it. */
  public final ShapeTextView toDoText;

  /**
   * vLeft, vRightBottom and vRightTop are ShapeView instances with no second names.
   */
  @NonNull
  public final ShapeView vLeft;

  @NonNull
  public final ShapeView vRightBottom;

  @NonNull
  public final ShapeView vRightTop;

  /**
   * Typed as plain View, so any view class declared under R.id.v_status_bar passes the lookup. It
   * is the last view bind checks.
   */
  @NonNull
  public final View vStatusBar;
  /** vStatusBar, as the screen's code names it. */
  public final View statusBarView;

  /**
   * Parameters follow the same order as the argument list in bind's final return. Reordering one
   * side without the other would silently swap views of the same type, because many neighbours
   * share a type. Only bind calls this constructor, and only once every lookup has returned
   * non-null.
   */
  private ActivityLurebuyWithPrimaryPlanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolygonView2 chart, @NonNull ConstraintLayout clArrangement,
      @NonNull ShapeConstraintLayout clEgs, @NonNull ConstraintLayout clSummary,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivEgsDescToggle, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ConstraintLayout ivImg4, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull ImageView ivSummerHelp,
      @NonNull ImageView ivTitleHelp, @NonNull ImageView ivTopBg, @NonNull LinearLayout llEgs1,
      @NonNull LinearLayout llEgs2, @NonNull LinearLayout llEgsDesc,
      @NonNull LinearLayout llTitleBottomTip, @NonNull RoundedImageView rivEgsDesc,
      @NonNull ShapeTextView stvEgs1, @NonNull ShapeTextView stvEgs2, @NonNull ShapeTextView stvEgs3,
      @NonNull ShapeTextView stvEgs4, @NonNull ShapeTextView stvEgsHelp,
      @NonNull TextView tvAgreeTip1, @NonNull TextView tvAgreeTip2, @NonNull TextView tvAgreeTip3,
      @NonNull ShapeTextView tvArt, @NonNull ShapeTextView tvDay,
      @NonNull TextView tvDescStudyHistory, @NonNull TextView tvEgsDesc,
      @NonNull TextView tvEgsTip, @NonNull TextView tvEgsTitle, @NonNull ShapeTextView tvKnowledge,
      @NonNull ShapeTextView tvLevel, @NonNull TextView tvNumTips, @NonNull TextView tvNumber,
      @NonNull TextView tvPlanCycleTips, @NonNull TextView tvPlanCycleUnit,
      @NonNull TextView tvPlanCycleValue, @NonNull TextView tvPlanTimeTips,
      @NonNull TextView tvPlanTimeUnit, @NonNull TextView tvPlanTimeValue,
      @NonNull ShapeTextView tvPlanTips, @NonNull TextView tvReset, @NonNull ShapeTextView tvResult,
      @NonNull TextView tvSourceTime, @NonNull ShapeTextView tvTarget, @NonNull ShapeTextView tvTime,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull ShapeTextView tvToDo,
      @NonNull ShapeView vLeft, @NonNull ShapeView vRightBottom, @NonNull ShapeView vRightTop,
      @NonNull View vStatusBar) {
    // rootView is assigned first. The remaining assignments follow the declaration order of the
    // fields.
    this.rootView = rootView;
    this.chart = chart;
    this.clArrangement = clArrangement;
    this.clEgs = clEgs;
    // The second name receives the same reference as the first, not a copy. Every pair below
    // follows this pattern.
    this.egsLayout = clEgs;
    this.clSummary = clSummary;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.closeImage = ivClose;
    this.ivEgsDescToggle = ivEgsDescToggle;
    this.egsDescToggle = ivEgsDescToggle;
    this.ivImg1 = ivImg1;
    this.img1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.img2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.img3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.img4 = ivImg4;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivSummerHelp = ivSummerHelp;
    this.summerHelpImage = ivSummerHelp;
    this.ivTitleHelp = ivTitleHelp;
    this.titleHelpImage = ivTitleHelp;
    this.ivTopBg = ivTopBg;
    this.topBgImage = ivTopBg;
    this.llEgs1 = llEgs1;
    this.llEgs2 = llEgs2;
    this.llEgsDesc = llEgsDesc;
    this.egsDescLayout = llEgsDesc;
    this.llTitleBottomTip = llTitleBottomTip;
    this.rivEgsDesc = rivEgsDesc;
    this.egsDescImage = rivEgsDesc;
    this.stvEgs1 = stvEgs1;
    this.egsText1 = stvEgs1;
    this.stvEgs2 = stvEgs2;
    this.egsText2 = stvEgs2;
    this.stvEgs3 = stvEgs3;
    this.egsText3 = stvEgs3;
    this.stvEgs4 = stvEgs4;
    this.egsText4 = stvEgs4;
    this.stvEgsHelp = stvEgsHelp;
    this.egsHelpText = stvEgsHelp;
    this.tvAgreeTip1 = tvAgreeTip1;
    this.agreeTip1 = tvAgreeTip1;
    this.tvAgreeTip2 = tvAgreeTip2;
    this.agreeTip2 = tvAgreeTip2;
    this.tvAgreeTip3 = tvAgreeTip3;
    this.agreeTip3 = tvAgreeTip3;
    this.tvArt = tvArt;
    this.artText = tvArt;
    this.tvDay = tvDay;
    this.dayText = tvDay;
    this.tvDescStudyHistory = tvDescStudyHistory;
    this.tvEgsDesc = tvEgsDesc;
    this.egsDescText = tvEgsDesc;
    this.tvEgsTip = tvEgsTip;
    this.tvEgsTitle = tvEgsTitle;
    this.tvKnowledge = tvKnowledge;
    this.knowledgeText = tvKnowledge;
    this.tvLevel = tvLevel;
    this.levelText = tvLevel;
    this.tvNumTips = tvNumTips;
    this.tvNumber = tvNumber;
    this.numberText = tvNumber;
    this.tvPlanCycleTips = tvPlanCycleTips;
    this.tvPlanCycleUnit = tvPlanCycleUnit;
    this.tvPlanCycleValue = tvPlanCycleValue;
    this.tvPlanTimeTips = tvPlanTimeTips;
    this.tvPlanTimeUnit = tvPlanTimeUnit;
    this.tvPlanTimeValue = tvPlanTimeValue;
    this.tvPlanTips = tvPlanTips;
    this.tvReset = tvReset;
    this.resetText = tvReset;
    this.tvResult = tvResult;
    this.tvSourceTime = tvSourceTime;
    this.sourceTime = tvSourceTime;
    this.tvTarget = tvTarget;
    this.targetText = tvTarget;
    this.tvTime = tvTime;
    this.timeText = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvToDo = tvToDo;
    this.toDoText = tvToDo;
    this.vLeft = vLeft;
    this.vRightBottom = vRightBottom;
    this.vRightTop = vRightTop;
    this.vStatusBar = vStatusBar;
    this.statusBarView = vStatusBar;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the root's concrete type
   * without a cast. This is the same object bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot resolve the root's
   * layout_ attributes against one, and the result stays detached until the caller places it.
   */
  @NonNull
  public static ActivityLurebuyWithPrimaryPlanInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout parameters for the inflated root. attachToParent
   * chooses whether the root is also added to parent here.
   */
  @NonNull
  public static ActivityLurebuyWithPrimaryPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching happens in the next step. This
    // keeps inflate returning the new root rather than the parent, so bind receives the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_primary_plan_info, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException. Callers with no parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view raises its error after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding every required ID. Lookups run top to bottom in the order shown, and only the first
   * missing ID is reported. Example: if every view up to tv_result exists but tv_reset does not,
   * id still holds R.id.tv_reset when control leaves the block. The message then ends with that
   * resource's full name, in the package:type/entry form that getResourceName returns.
   */
  @NonNull
  public static ActivityLurebuyWithPrimaryPlanInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The labeled block lets every failed check jump straight past the final return to the error
    // lines with a single break. id is declared outside the block so that it survives the jump.
    missingId: {
      // findViewById searches rootView itself and all of its descendants. A view nested at any
      // depth is therefore found, but if two descendants share an ID, only the one the search
      // reaches first is bound.
      id = R.id.chart;
      // The generic findViewById casts to the declared local type at this assignment. A view of
      // the wrong class therefore fails here with a ClassCastException, not through the null
      // check.
      PolygonView2 chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_arrangement;
      ConstraintLayout clArrangement = rootView.findViewById(id);
      if (clArrangement == null) {
        break missingId;
      }

      id = R.id.cl_egs;
      ShapeConstraintLayout clEgs = rootView.findViewById(id);
      if (clEgs == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      ConstraintLayout clSummary = rootView.findViewById(id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_egs_desc_toggle;
      ImageView ivEgsDescToggle = rootView.findViewById(id);
      if (ivEgsDescToggle == null) {
        break missingId;
      }

      // The four image lookups run in numeric order. A layout missing several of them reports only
      // iv_img_1 if that one is absent too.
      id = R.id.iv_img_1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_4;
      ConstraintLayout ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      ImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_summer_help;
      ImageView ivSummerHelp = rootView.findViewById(id);
      if (ivSummerHelp == null) {
        break missingId;
      }

      id = R.id.iv_title_help;
      ImageView ivTitleHelp = rootView.findViewById(id);
      if (ivTitleHelp == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_egs_1;
      LinearLayout llEgs1 = rootView.findViewById(id);
      if (llEgs1 == null) {
        break missingId;
      }

      id = R.id.ll_egs_2;
      LinearLayout llEgs2 = rootView.findViewById(id);
      if (llEgs2 == null) {
        break missingId;
      }

      id = R.id.ll_egs_desc;
      LinearLayout llEgsDesc = rootView.findViewById(id);
      if (llEgsDesc == null) {
        break missingId;
      }

      id = R.id.ll_title_bottom_tip;
      LinearLayout llTitleBottomTip = rootView.findViewById(id);
      if (llTitleBottomTip == null) {
        break missingId;
      }

      id = R.id.riv_egs_desc;
      RoundedImageView rivEgsDesc = rootView.findViewById(id);
      if (rivEgsDesc == null) {
        break missingId;
      }

      // The stv_egs lookups follow the ll_egs and riv_egs_desc checks, so a missing container is
      // reported before any of these text views.
      id = R.id.stv_egs_1;
      ShapeTextView stvEgs1 = rootView.findViewById(id);
      if (stvEgs1 == null) {
        break missingId;
      }

      id = R.id.stv_egs_2;
      ShapeTextView stvEgs2 = rootView.findViewById(id);
      if (stvEgs2 == null) {
        break missingId;
      }

      id = R.id.stv_egs_3;
      ShapeTextView stvEgs3 = rootView.findViewById(id);
      if (stvEgs3 == null) {
        break missingId;
      }

      id = R.id.stv_egs_4;
      ShapeTextView stvEgs4 = rootView.findViewById(id);
      if (stvEgs4 == null) {
        break missingId;
      }

      id = R.id.stv_egs_help;
      ShapeTextView stvEgsHelp = rootView.findViewById(id);
      if (stvEgsHelp == null) {
        break missingId;
      }

      id = R.id.tv_agree_tip1;
      TextView tvAgreeTip1 = rootView.findViewById(id);
      if (tvAgreeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_agree_tip2;
      TextView tvAgreeTip2 = rootView.findViewById(id);
      if (tvAgreeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_agree_tip3;
      TextView tvAgreeTip3 = rootView.findViewById(id);
      if (tvAgreeTip3 == null) {
        break missingId;
      }

      id = R.id.tv_art;
      ShapeTextView tvArt = rootView.findViewById(id);
      if (tvArt == null) {
        break missingId;
      }

      // The remaining lookups keep the same find, check and break shape. Inserting a new required
      // view means adding its lookup here and its parameter in the same position in the
      // constructor.
      id = R.id.tv_day;
      ShapeTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_desc_study_history;
      TextView tvDescStudyHistory = rootView.findViewById(id);
      if (tvDescStudyHistory == null) {
        break missingId;
      }

      id = R.id.tv_egs_desc;
      TextView tvEgsDesc = rootView.findViewById(id);
      if (tvEgsDesc == null) {
        break missingId;
      }

      id = R.id.tv_egs_tip;
      TextView tvEgsTip = rootView.findViewById(id);
      if (tvEgsTip == null) {
        break missingId;
      }

      id = R.id.tv_egs_title;
      TextView tvEgsTitle = rootView.findViewById(id);
      if (tvEgsTitle == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      ShapeTextView tvKnowledge = rootView.findViewById(id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ShapeTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_num_tips;
      TextView tvNumTips = rootView.findViewById(id);
      if (tvNumTips == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_cycle_tips;
      TextView tvPlanCycleTips = rootView.findViewById(id);
      if (tvPlanCycleTips == null) {
        break missingId;
      }

      id = R.id.tv_plan_cycle_unit;
      TextView tvPlanCycleUnit = rootView.findViewById(id);
      if (tvPlanCycleUnit == null) {
        break missingId;
      }

      id = R.id.tv_plan_cycle_value;
      TextView tvPlanCycleValue = rootView.findViewById(id);
      if (tvPlanCycleValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_tips;
      TextView tvPlanTimeTips = rootView.findViewById(id);
      if (tvPlanTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_unit;
      TextView tvPlanTimeUnit = rootView.findViewById(id);
      if (tvPlanTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_value;
      TextView tvPlanTimeValue = rootView.findViewById(id);
      if (tvPlanTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_tips;
      ShapeTextView tvPlanTips = rootView.findViewById(id);
      if (tvPlanTips == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_result;
      ShapeTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = rootView.findViewById(id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tv_target;
      ShapeTextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_to_do;
      ShapeTextView tvToDo = rootView.findViewById(id);
      if (tvToDo == null) {
        break missingId;
      }

      id = R.id.v_left;
      ShapeView vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right_bottom;
      ShapeView vRightBottom = rootView.findViewById(id);
      if (vRightBottom == null) {
        break missingId;
      }

      id = R.id.v_right_top;
      ShapeView vRightTop = rootView.findViewById(id);
      if (vRightTop == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all sixty views were found.
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has passed. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException here, even when all child views
      // exist.
      return new ActivityLurebuyWithPrimaryPlanInfoBinding((ConstraintLayout) rootView, chart,
          clArrangement, clEgs, clSummary, clTitle, ivClose, ivEgsDescToggle, ivImg1, ivImg2,
          ivImg3, ivImg4, ivStep1, ivStep2, ivStep3, ivSummerHelp, ivTitleHelp, ivTopBg, llEgs1,
          llEgs2, llEgsDesc, llTitleBottomTip, rivEgsDesc, stvEgs1, stvEgs2, stvEgs3, stvEgs4,
          stvEgsHelp, tvAgreeTip1, tvAgreeTip2, tvAgreeTip3, tvArt, tvDay, tvDescStudyHistory,
          tvEgsDesc, tvEgsTip, tvEgsTitle, tvKnowledge, tvLevel, tvNumTips, tvNumber, tvPlanCycleTips,
          tvPlanCycleUnit, tvPlanCycleValue, tvPlanTimeTips, tvPlanTimeUnit, tvPlanTimeValue,
          tvPlanTips, tvReset, tvResult, tvSourceTime, tvTarget, tvTime, tvTitle1, tvTitle2,
          tvToDo, vLeft, vRightBottom, vRightTop, vStatusBar);
    }
    // Converts the numeric ID left by the failing check into its resource name for a readable
    // message. Control arrives here only through a break, because the block's other exit is the
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type raised for a missing view. Callers catching another
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
