/*
 * Holds typed references to the views of the activity_plan_study_record layout, whose root is a
 * NestedScrollView, plus a nested binding for an included week-day title layout. Inflating always
 * goes through bind. bind finds each of 26 IDs in a fixed order, wraps the included view in its
 * own binding, and only then calls the private constructor. A missing ID ends the lookup with an
 * exception naming it. Twelve views are also reachable through alias fields that share the same
 * instances.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPlanStudyRecordBinding implements ViewBinding {
  /**
   * The root NestedScrollView; bind casts the view it receives to this type, so a different root
   * type in the layout fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final Group groupPlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoToPractice;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final LinearLayout llPlanTips;

  @NonNull
  public final MagicIndicator magicIndicatorPlan;

  @NonNull
  public final TextView monthTxt;

  @NonNull
  public final CustomViewPager monthViewPager;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeConstraintLayout sclData;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvPlanPrograss;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View viewCalendarLine;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A binding object rather than a view, built from the included layout's root; the included
   * layout's views are reached through its fields.
   */
  @NonNull
  public final LayoutPracticeWeekDayTitleBinding weekDayTitleInclude;

  // The same views under the names the screen uses.
  @NonNull
  public final TextView data1Text;

  /**
   * Same object as tvData2, not tvData3; the alias names run one step behind the data ID numbers
   * from here on.
   */
  @NonNull
  public final TextView continueDaysText;

  @NonNull
  public final TextView data2Text;

  @NonNull
  public final TextView data3Text;

  @NonNull
  public final TextView planProgressText;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView lastMonthImage;

  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView goToPracticeImage;

  /**
   * Arguments are matched by position. With six TextViews and seven ImageViews among them,
   * swapping two of the same type compiles but stores the wrong view under each name.
   */
  private ActivityPlanStudyRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull ConstraintLayout clNoData,
      @NonNull Group groupPlan, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivGoToPractice, @NonNull ImageView ivNoRecord,
      @NonNull ImageView lastMonth, @NonNull LinearLayout llPlanTips,
      @NonNull MagicIndicator magicIndicatorPlan, @NonNull TextView monthTxt,
      @NonNull CustomViewPager monthViewPager, @NonNull ImageView nextMonth,
      @NonNull RecyclerView rv, @NonNull ShapeConstraintLayout sclData, @NonNull TextView tvData1,
      @NonNull TextView tvData2, @NonNull TextView tvData3, @NonNull TextView tvData4,
      @NonNull TextView tvPlanPrograss, @NonNull TextView tvTitle, @NonNull View vStatusBar,
      @NonNull View viewCalendarLine, @NonNull View viewMonth, @NonNull ViewPager viewPager,
      @NonNull LayoutPracticeWeekDayTitleBinding weekDayTitleInclude) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.clNoData = clNoData;
    this.groupPlan = groupPlan;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivGoToPractice = ivGoToPractice;
    this.ivNoRecord = ivNoRecord;
    this.lastMonth = lastMonth;
    this.llPlanTips = llPlanTips;
    this.magicIndicatorPlan = magicIndicatorPlan;
    this.monthTxt = monthTxt;
    this.monthViewPager = monthViewPager;
    this.nextMonth = nextMonth;
    this.rv = rv;
    this.sclData = sclData;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvPlanPrograss = tvPlanPrograss;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.viewCalendarLine = viewCalendarLine;
    this.viewMonth = viewMonth;
    this.viewPager = viewPager;
    // The nested binding is stored once, with no alias.
    this.weekDayTitleInclude = weekDayTitleInclude;
    // The alias mapping is offset: data1Text is tvData1, continueDaysText is tvData2, data2Text is
    // tvData3 and data3Text is tvData4. So text written through data2Text lands in the tv_data3
    // view.
    this.data1Text = tvData1;
    this.continueDaysText = tvData2;
    this.data2Text = tvData3;
    this.data3Text = tvData4;
    this.planProgressText = tvPlanPrograss;
    this.magicIndicator = magicIndicatorPlan;
    this.monthText = monthTxt;
    this.statusBarView = vStatusBar;
    this.lastMonthImage = lastMonth;
    this.nextMonthImage = nextMonth;
    this.backImage = ivBack;
    this.goToPracticeImage = ivGoToPractice;
  }

  /**
   * Returns the NestedScrollView, so the whole screen content sits inside one vertical scroller.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container-specific layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root as the layout's own root view,
    // which bind casts. parent, when given, still shapes the layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_plan_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView inflated from this layout; lookups cover rootView and
   * its descendants.
   */
  @NonNull
  public static ActivityPlanStudyRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return. id was assigned just
    // before the failing lookup, so it names that view. For example, if month_txt is missing, the
    // ten IDs before it are found and id equals R.id.monthTxt after the break.
    missingId: {
      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = rootView.findViewById(id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.group_plan;
      Group groupPlan = rootView.findViewById(id);
      if (groupPlan == null) {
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

      id = R.id.iv_go_to_practice;
      ImageView ivGoToPractice = rootView.findViewById(id);
      if (ivGoToPractice == null) {
        break missingId;
      }

      id = R.id.iv_no_record;
      ImageView ivNoRecord = rootView.findViewById(id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.lastMonth;
      ImageView lastMonth = rootView.findViewById(id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.ll_plan_tips;
      LinearLayout llPlanTips = rootView.findViewById(id);
      if (llPlanTips == null) {
        break missingId;
      }

      id = R.id.magic_indicator_plan;
      MagicIndicator magicIndicatorPlan = rootView.findViewById(id);
      if (magicIndicatorPlan == null) {
        break missingId;
      }

      id = R.id.monthTxt;
      TextView monthTxt = rootView.findViewById(id);
      if (monthTxt == null) {
        break missingId;
      }

      id = R.id.monthViewPager;
      CustomViewPager monthViewPager = rootView.findViewById(id);
      if (monthViewPager == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scl_data;
      ShapeConstraintLayout sclData = rootView.findViewById(id);
      if (sclData == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      TextView tvData1 = rootView.findViewById(id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      TextView tvData2 = rootView.findViewById(id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      TextView tvData3 = rootView.findViewById(id);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tv_data4;
      TextView tvData4 = rootView.findViewById(id);
      if (tvData4 == null) {
        break missingId;
      }

      id = R.id.tv_plan_prograss;
      TextView tvPlanPrograss = rootView.findViewById(id);
      if (tvPlanPrograss == null) {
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

      id = R.id.view_calendar_line;
      View viewCalendarLine = rootView.findViewById(id);
      if (viewCalendarLine == null) {
        break missingId;
      }

      id = R.id.view_month;
      View viewMonth = rootView.findViewById(id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.week_day_title_include;
      // Fetched as a plain View because only its presence is checked here; the views inside the
      // included layout are resolved by the nested bind below, relative to this view.
      View weekDayTitleInclude = rootView.findViewById(id);
      if (weekDayTitleInclude == null) {
        break missingId;
      }
      // Runs only after all 26 IDs are found. Nothing here catches what this call throws, so a
      // failure inside the included layout surfaces from that binding rather than through the
      // message below.
      LayoutPracticeWeekDayTitleBinding binding_weekDayTitleInclude = LayoutPracticeWeekDayTitleBinding.bind(weekDayTitleInclude);

      return new ActivityPlanStudyRecordBinding((NestedScrollView) rootView, clCalendar, clNoData,
          groupPlan, ivBack, ivBg, ivGoToPractice, ivNoRecord, lastMonth, llPlanTips,
          magicIndicatorPlan, monthTxt, monthViewPager, nextMonth, rv, sclData, tvData1, tvData2,
          tvData3, tvData4, tvPlanPrograss, tvTitle, vStatusBar, viewCalendarLine, viewMonth,
          viewPager, binding_weekDayTitleInclude);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID in lookup order, because no later ID is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
