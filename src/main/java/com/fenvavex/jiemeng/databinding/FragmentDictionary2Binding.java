/*
 * Collects 51 views of the fragment_dictionary2 layout into one holder, so callers reach each one
 * by a typed field instead of doing their own lookups. inflate creates the view tree and passes
 * its root to bind. bind looks up every required id in a fixed order and throws on the first one
 * it cannot find; otherwise it hands all the views to the private constructor. An instance holds
 * only final references to the root and those views, so it never changes after construction.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView;
import com.youth.banner.Banner;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.coorchice.library.SuperTextView;
import android.widget.TextView;

/**
 * Every public field is non-null on a built instance, because bind refuses to construct it when
 * any lookup fails. Callers need no null checks, and a view that is hidden in the layout is still
 * found and bound.
 */
public final class FragmentDictionary2Binding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. Callers reach it through getRoot, which satisfies
   * ViewBinding with a narrower return type than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Adding a view takes a field, a constructor parameter and assignment, and both a lookup and an
   * argument in bind. The constructor parameter and the bind argument must sit at the same
   * position.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashTodayPlan;

  @NonNull
  public final SuperTextView stvLiveNote;

  @NonNull
  public final TextView tvLiveNoteGoto;

  @NonNull
  public final ImageView ivLiveNoteClose;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final ConstraintLayout clPlanCourse;

  /**
   * Typed as plain View, so its lookup accepts whatever widget class the layout declares under
   * view_top. The other fields require their specific class or a subclass.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final LottieAnimationView lottiePlan;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ProgressBar progressPlan;

  @NonNull
  public final AnimatedNumberTextView tvPlanProgress;

  @NonNull
  public final TextView tvPlanTips;

  @NonNull
  public final SuperTextView stvPlay;

  @NonNull
  public final SuperTextView stvLeftBtn;

  @NonNull
  public final SuperTextView stvRightBtn;

  @NonNull
  public final TextView tvStudyDayTotal;

  @NonNull
  public final SuperTextView stvDian2;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final ConstraintLayout clStudyEvent;

  @NonNull
  public final SuperTextView stvTaskState;

  @NonNull
  public final ProgressBar pbTaskFirst;

  @NonNull
  public final ProgressBar pbTaskSecond;

  @NonNull
  public final ImageView ivTaskProgressNode;

  @NonNull
  public final ConstraintLayout clWeekVipAboutToExpire;

  @NonNull
  public final ConstraintLayout clWeekVipOverdueTip1;

  @NonNull
  public final TextView tvWeekVipOverdueTip1Content;

  @NonNull
  public final ConstraintLayout clWeekVipOverdueTip2;

  @NonNull
  public final TextView tvWeekVipOverdueTip2Content;

  @NonNull
  public final TextView tvWeekVipOverdueTip2Promotion;

  @NonNull
  public final ConstraintLayout clWeekVipOverdue;

  @NonNull
  public final TextView tvWeekVipOverdueTitle;

  @NonNull
  public final TextView tvWeekVipOverdueHead;

  @NonNull
  public final TextView tvWeekVipOverduePromotion;

  @NonNull
  public final SuperTextView stvWeekVipOverdueToBuy;

  @NonNull
  public final ConstraintLayout clTrainingCamp;

  @NonNull
  public final RecyclerView rvTrainingCamp;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final ImageView ivCollectMore;

  @NonNull
  public final TextView tvZitie;

  @NonNull
  public final RecyclerView rvZitie;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final TextView tvAuthorShow;

  @NonNull
  public final RecyclerView rvAuthorShow;

  @NonNull
  public final ShapeTextView svSearch;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final SuperTextView stvRedMessage;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, such as the runs of TextView and SuperTextView, so swapping two would still
   * compile and quietly attach a field to the wrong widget.
   */
  private FragmentDictionary2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome, @NonNull TextView tvCash, @NonNull TextView tvCashTodayPlan, @NonNull SuperTextView stvLiveNote, @NonNull TextView tvLiveNoteGoto, @NonNull ImageView ivLiveNoteClose, @NonNull RecyclerView rvBlock, @NonNull ConstraintLayout clPlanCourse, @NonNull View viewTop, @NonNull LottieAnimationView lottiePlan, @NonNull ImageView ivPlan, @NonNull ProgressBar progressPlan, @NonNull AnimatedNumberTextView tvPlanProgress, @NonNull TextView tvPlanTips, @NonNull SuperTextView stvPlay, @NonNull SuperTextView stvLeftBtn, @NonNull SuperTextView stvRightBtn, @NonNull TextView tvStudyDayTotal, @NonNull SuperTextView stvDian2, @NonNull TextView tvStudyNum, @NonNull TextView tvCourseProgress, @NonNull ConstraintLayout clStudyEvent, @NonNull SuperTextView stvTaskState, @NonNull ProgressBar pbTaskFirst, @NonNull ProgressBar pbTaskSecond, @NonNull ImageView ivTaskProgressNode, @NonNull ConstraintLayout clWeekVipAboutToExpire, @NonNull ConstraintLayout clWeekVipOverdueTip1, @NonNull TextView tvWeekVipOverdueTip1Content, @NonNull ConstraintLayout clWeekVipOverdueTip2, @NonNull TextView tvWeekVipOverdueTip2Content, @NonNull TextView tvWeekVipOverdueTip2Promotion, @NonNull ConstraintLayout clWeekVipOverdue, @NonNull TextView tvWeekVipOverdueTitle, @NonNull TextView tvWeekVipOverdueHead, @NonNull TextView tvWeekVipOverduePromotion, @NonNull SuperTextView stvWeekVipOverdueToBuy, @NonNull ConstraintLayout clTrainingCamp, @NonNull RecyclerView rvTrainingCamp, @NonNull TextView tvCollectTitle, @NonNull ImageView ivCollectMore, @NonNull TextView tvZitie, @NonNull RecyclerView rvZitie, @NonNull TextView tvAuthor, @NonNull RecyclerView rvAuthor, @NonNull TextView tvAuthorShow, @NonNull RecyclerView rvAuthorShow, @NonNull ShapeTextView svSearch, @NonNull ImageView ivMessage, @NonNull SuperTextView stvRedMessage, @NonNull NestedScrollView nsvContent) {
    // Only stores references; no view is modified, so building the holder has no effect on the
    // layout.
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.tvCash = tvCash;
    this.tvCashTodayPlan = tvCashTodayPlan;
    this.stvLiveNote = stvLiveNote;
    this.tvLiveNoteGoto = tvLiveNoteGoto;
    this.ivLiveNoteClose = ivLiveNoteClose;
    this.rvBlock = rvBlock;
    this.clPlanCourse = clPlanCourse;
    this.viewTop = viewTop;
    this.lottiePlan = lottiePlan;
    this.ivPlan = ivPlan;
    this.progressPlan = progressPlan;
    this.tvPlanProgress = tvPlanProgress;
    this.tvPlanTips = tvPlanTips;
    this.stvPlay = stvPlay;
    this.stvLeftBtn = stvLeftBtn;
    this.stvRightBtn = stvRightBtn;
    this.tvStudyDayTotal = tvStudyDayTotal;
    this.stvDian2 = stvDian2;
    this.tvStudyNum = tvStudyNum;
    this.tvCourseProgress = tvCourseProgress;
    this.clStudyEvent = clStudyEvent;
    this.stvTaskState = stvTaskState;
    this.pbTaskFirst = pbTaskFirst;
    this.pbTaskSecond = pbTaskSecond;
    this.ivTaskProgressNode = ivTaskProgressNode;
    this.clWeekVipAboutToExpire = clWeekVipAboutToExpire;
    this.clWeekVipOverdueTip1 = clWeekVipOverdueTip1;
    this.tvWeekVipOverdueTip1Content = tvWeekVipOverdueTip1Content;
    this.clWeekVipOverdueTip2 = clWeekVipOverdueTip2;
    this.tvWeekVipOverdueTip2Content = tvWeekVipOverdueTip2Content;
    this.tvWeekVipOverdueTip2Promotion = tvWeekVipOverdueTip2Promotion;
    this.clWeekVipOverdue = clWeekVipOverdue;
    this.tvWeekVipOverdueTitle = tvWeekVipOverdueTitle;
    this.tvWeekVipOverdueHead = tvWeekVipOverdueHead;
    this.tvWeekVipOverduePromotion = tvWeekVipOverduePromotion;
    this.stvWeekVipOverdueToBuy = stvWeekVipOverdueToBuy;
    this.clTrainingCamp = clTrainingCamp;
    this.rvTrainingCamp = rvTrainingCamp;
    this.tvCollectTitle = tvCollectTitle;
    this.ivCollectMore = ivCollectMore;
    this.tvZitie = tvZitie;
    this.rvZitie = rvZitie;
    this.tvAuthor = tvAuthor;
    this.rvAuthor = rvAuthor;
    this.tvAuthorShow = tvAuthorShow;
    this.rvAuthorShow = rvAuthorShow;
    this.svSearch = svSearch;
    this.ivMessage = ivMessage;
    this.stvRedMessage = stvRedMessage;
    this.nsvContent = nsvContent;
  }

  /**
   * Returns the same view that bind received. After inflate with attachToParent true, the caller
   * therefore gets the inflated layout, not the parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionary2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false keeps inflate
    // returning the layout root rather than parent. Attaching is done afterwards by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dictionary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated. It performs no inflation itself and attaches
   * nothing.
   */
  @NonNull
  public static FragmentDictionary2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a break leaves the labeled block it still holds
    // the id whose lookup came back null. For example, if banner_home is found but tv_cash is not,
    // the exception names tv_cash.
    int id;
    // Lookups run in field order and stop at the first miss, so a layout lacking several ids
    // reports only the earliest one. Once that id is present, the next missing one surfaces.
    missingId: {
      id = R.id.banner_home;
      // findViewById is generic and casts to the declared type of the local. An id that is present
      // with an unrelated widget class therefore throws ClassCastException here instead of
      // reaching the missing-view path.
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_today_plan;
      TextView tvCashTodayPlan = rootView.findViewById(id);
      if (tvCashTodayPlan == null) {
        break missingId;
      }

      id = R.id.stv_live_note;
      SuperTextView stvLiveNote = rootView.findViewById(id);
      if (stvLiveNote == null) {
        break missingId;
      }

      id = R.id.tv_live_note_goto;
      TextView tvLiveNoteGoto = rootView.findViewById(id);
      if (tvLiveNoteGoto == null) {
        break missingId;
      }

      id = R.id.iv_live_note_close;
      ImageView ivLiveNoteClose = rootView.findViewById(id);
      if (ivLiveNoteClose == null) {
        break missingId;
      }

      id = R.id.rv_block;
      RecyclerView rvBlock = rootView.findViewById(id);
      if (rvBlock == null) {
        break missingId;
      }

      // Container views such as cl_plan_course are bound like any other view. Every lookup runs
      // from the root, and findViewById checks the root and all its descendants, so how deeply a
      // view is nested does not matter.
      id = R.id.cl_plan_course;
      ConstraintLayout clPlanCourse = rootView.findViewById(id);
      if (clPlanCourse == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.lottie_plan;
      LottieAnimationView lottiePlan = rootView.findViewById(id);
      if (lottiePlan == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.progress_plan;
      ProgressBar progressPlan = rootView.findViewById(id);
      if (progressPlan == null) {
        break missingId;
      }

      // This is the only lookup that needs the app's AnimatedNumberTextView. A layout declaring a
      // plain TextView under tv_plan_progress would fail the cast here.
      id = R.id.tv_plan_progress;
      AnimatedNumberTextView tvPlanProgress = rootView.findViewById(id);
      if (tvPlanProgress == null) {
        break missingId;
      }

      id = R.id.tv_plan_tips;
      TextView tvPlanTips = rootView.findViewById(id);
      if (tvPlanTips == null) {
        break missingId;
      }

      id = R.id.stv_play;
      SuperTextView stvPlay = rootView.findViewById(id);
      if (stvPlay == null) {
        break missingId;
      }

      id = R.id.stv_left_btn;
      SuperTextView stvLeftBtn = rootView.findViewById(id);
      if (stvLeftBtn == null) {
        break missingId;
      }

      id = R.id.stv_right_btn;
      SuperTextView stvRightBtn = rootView.findViewById(id);
      if (stvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_study_day_total;
      TextView tvStudyDayTotal = rootView.findViewById(id);
      if (tvStudyDayTotal == null) {
        break missingId;
      }

      id = R.id.stv_dian2;
      SuperTextView stvDian2 = rootView.findViewById(id);
      if (stvDian2 == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = rootView.findViewById(id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = rootView.findViewById(id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.cl_study_event;
      ConstraintLayout clStudyEvent = rootView.findViewById(id);
      if (clStudyEvent == null) {
        break missingId;
      }

      id = R.id.stv_task_state;
      SuperTextView stvTaskState = rootView.findViewById(id);
      if (stvTaskState == null) {
        break missingId;
      }

      // The two task ProgressBars are required separately, so a layout with only pb_task_first
      // still fails at pb_task_second.
      id = R.id.pb_task_first;
      ProgressBar pbTaskFirst = rootView.findViewById(id);
      if (pbTaskFirst == null) {
        break missingId;
      }

      id = R.id.pb_task_second;
      ProgressBar pbTaskSecond = rootView.findViewById(id);
      if (pbTaskSecond == null) {
        break missingId;
      }

      id = R.id.iv_task_progress_node;
      ImageView ivTaskProgressNode = rootView.findViewById(id);
      if (ivTaskProgressNode == null) {
        break missingId;
      }

      // Each cl_week_vip block and its texts is required like the rest, so a layout variant that
      // drops any one of these blocks cannot be bound by this class.
      id = R.id.cl_week_vip_about_to_expire;
      ConstraintLayout clWeekVipAboutToExpire = rootView.findViewById(id);
      if (clWeekVipAboutToExpire == null) {
        break missingId;
      }

      id = R.id.cl_week_vip_overdue_tip1;
      ConstraintLayout clWeekVipOverdueTip1 = rootView.findViewById(id);
      if (clWeekVipOverdueTip1 == null) {
        break missingId;
      }

      id = R.id.tv_week_vip_overdue_tip1_content;
      TextView tvWeekVipOverdueTip1Content = rootView.findViewById(id);
      if (tvWeekVipOverdueTip1Content == null) {
        break missingId;
      }

      id = R.id.cl_week_vip_overdue_tip2;
      ConstraintLayout clWeekVipOverdueTip2 = rootView.findViewById(id);
      if (clWeekVipOverdueTip2 == null) {
        break missingId;
      }

      id = R.id.tv_week_vip_overdue_tip2_content;
      TextView tvWeekVipOverdueTip2Content = rootView.findViewById(id);
      if (tvWeekVipOverdueTip2Content == null) {
        break missingId;
      }

      id = R.id.tv_week_vip_overdue_tip2_promotion;
      TextView tvWeekVipOverdueTip2Promotion = rootView.findViewById(id);
      if (tvWeekVipOverdueTip2Promotion == null) {
        break missingId;
      }

      id = R.id.cl_week_vip_overdue;
      ConstraintLayout clWeekVipOverdue = rootView.findViewById(id);
      if (clWeekVipOverdue == null) {
        break missingId;
      }

      id = R.id.tv_week_vip_overdue_title;
      TextView tvWeekVipOverdueTitle = rootView.findViewById(id);
      if (tvWeekVipOverdueTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_vip_overdue_head;
      TextView tvWeekVipOverdueHead = rootView.findViewById(id);
      if (tvWeekVipOverdueHead == null) {
        break missingId;
      }

      id = R.id.tv_week_vip_overdue_promotion;
      TextView tvWeekVipOverduePromotion = rootView.findViewById(id);
      if (tvWeekVipOverduePromotion == null) {
        break missingId;
      }

      id = R.id.stv_week_vip_overdue_to_buy;
      SuperTextView stvWeekVipOverdueToBuy = rootView.findViewById(id);
      if (stvWeekVipOverdueToBuy == null) {
        break missingId;
      }

      id = R.id.cl_training_camp;
      ConstraintLayout clTrainingCamp = rootView.findViewById(id);
      if (clTrainingCamp == null) {
        break missingId;
      }

      // rv_training_camp is required even though its neighbour cl_training_camp was just found.
      // Finding one view says nothing about any other view.
      id = R.id.rv_training_camp;
      RecyclerView rvTrainingCamp = rootView.findViewById(id);
      if (rvTrainingCamp == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = rootView.findViewById(id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.iv_collect_more;
      ImageView ivCollectMore = rootView.findViewById(id);
      if (ivCollectMore == null) {
        break missingId;
      }

      id = R.id.tv_zitie;
      TextView tvZitie = rootView.findViewById(id);
      if (tvZitie == null) {
        break missingId;
      }

      id = R.id.rv_zitie;
      RecyclerView rvZitie = rootView.findViewById(id);
      if (rvZitie == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.rv_author;
      RecyclerView rvAuthor = rootView.findViewById(id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_show;
      TextView tvAuthorShow = rootView.findViewById(id);
      if (tvAuthorShow == null) {
        break missingId;
      }

      id = R.id.rv_author_show;
      RecyclerView rvAuthorShow = rootView.findViewById(id);
      if (rvAuthorShow == null) {
        break missingId;
      }

      id = R.id.sv_search;
      ShapeTextView svSearch = rootView.findViewById(id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.stv_red_message;
      SuperTextView stvRedMessage = rootView.findViewById(id);
      if (stvRedMessage == null) {
        break missingId;
      }

      // nsv_content is checked last, so a layout missing only this view still runs all 50 earlier
      // lookups before the break.
      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast only after all 51
      // lookups succeed, so a root that is not a ConstraintLayout throws ClassCastException rather
      // than the missing-view error.
      return new FragmentDictionary2Binding((ConstraintLayout) rootView, bannerHome, tvCash, tvCashTodayPlan, stvLiveNote, tvLiveNoteGoto, ivLiveNoteClose, rvBlock, clPlanCourse, viewTop, lottiePlan, ivPlan, progressPlan, tvPlanProgress, tvPlanTips, stvPlay, stvLeftBtn, stvRightBtn, tvStudyDayTotal, stvDian2, tvStudyNum, tvCourseProgress, clStudyEvent, stvTaskState, pbTaskFirst, pbTaskSecond, ivTaskProgressNode, clWeekVipAboutToExpire, clWeekVipOverdueTip1, tvWeekVipOverdueTip1Content, clWeekVipOverdueTip2, tvWeekVipOverdueTip2Content, tvWeekVipOverdueTip2Promotion, clWeekVipOverdue, tvWeekVipOverdueTitle, tvWeekVipOverdueHead, tvWeekVipOverduePromotion, stvWeekVipOverdueToBuy, clTrainingCamp, rvTrainingCamp, tvCollectTitle, ivCollectMore, tvZitie, rvZitie, tvAuthor, rvAuthor, tvAuthorShow, rvAuthorShow, svSearch, ivMessage, stvRedMessage, nsvContent);
    }
    // Reached only through a break. getResourceName expands the numeric id into its
    // package:type/entry form, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true on every path. The
    // exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
