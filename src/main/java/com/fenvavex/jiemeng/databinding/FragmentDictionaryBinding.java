/*
 * Gives typed, final references to the views of the fragment_dictionary layout so callers need no
 * lookups of their own. Either inflate overload inflates that layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves every required id with findViewById in a fixed
 * order, and only after all of them succeed does it call the private constructor, so a returned
 * instance has every field set. The first id that resolves to null stops binding with a
 * NullPointerException naming that resource. Nothing changes after construction, and getRoot
 * returns the root view that bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDictionaryBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout bound here must have a ConstraintLayout or
   * subclass at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerVideoUserBuyInfo;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clPreface;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Bound from R.id.gl_line1, which is spelled differently from the field; the id-to-field mapping
   * lives only in bind, so renaming an id in the layout means changing the matching lookup there.
   */
  @NonNull
  public final Guideline guidelineLine1;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references
   * in the layout, so toggling groupPlan or groupPreface can affect several views at once rather
   * than one.
   */
  @NonNull
  public final Group groupPlan;

  @NonNull
  public final Group groupPreface;

  @NonNull
  public final ImageView iv1v1;

  /**
   * Typed LottieAnimationView and found under R.id.iv_1v1_tip; the element with that id must be a
   * LottieAnimationView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivOneOnOneTip;

  @NonNull
  public final ImageView ivCameraLiteracy;

  @NonNull
  public final ImageView ivCollectMore;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivGuideTips;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHomeLiveTip;

  @NonNull
  public final ImageView ivJizi;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivSearchTip;

  /**
   * Looked up under R.id.iv_topt_title_1, so code or layout edits that target this view must use
   * that id rather than one derived from the field name.
   */
  @NonNull
  public final ImageView ivTopTitle1;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final ImageView ivVideoDes;

  @NonNull
  public final ImageView ivZhuanshu;

  @NonNull
  public final LottieAnimationView lavZhuanshu;

  @NonNull
  public final LinearLayout llPlanTips;

  @NonNull
  public final MagicIndicator magicIndicatorPlan;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvCollectList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPreface;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SmartRefreshLayout srlDictionary;

  @NonNull
  public final SuperTextView stvBuyBtn;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvNoBuyBtn;

  @NonNull
  public final SuperTextView stvRedMessage;

  @NonNull
  public final ShapeView svSearch;

  @NonNull
  public final TextView tv1v1;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvCameraLiteracy;

  @NonNull
  public final TextView tvCollectTips;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvJizi;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNoBuyText;

  @NonNull
  public final TextView tvPlan;

  /**
   * Bound from R.id.tv_plan_prograss; as with the other fields, the id used in bind, not the field
   * name, decides which layout element lands here.
   */
  @NonNull
  public final TextView tvPlanProgress;

  @NonNull
  public final TextView tvPrefaceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only View is guaranteed here, so callers need a cast for anything beyond View methods; in
   * exchange, bind accepts any kind of view at R.id.tv_title_1.
   */
  @NonNull
  public final View tvTitle1;

  /**
   * Typed ImageView and bound from R.id.tv_top_title, so the element with that id must be an
   * ImageView or subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvTopTitle;

  @NonNull
  public final TextView tvVideoBottomText;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vStatusBar1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and many share a type, so the argument order in bind must match this
   * list exactly; swapping two ImageView or TextView arguments still compiles but binds the wrong
   * views.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerVideoUserBuyInfo, @NonNull ConstraintLayout clCollect,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clGuide,
      @NonNull ConstraintLayout clLive, @NonNull ConstraintLayout clPreface,
      @NonNull ConstraintLayout clVideo, @NonNull Guideline guidelineLine1,
      @NonNull Group groupPlan, @NonNull Group groupPreface, @NonNull ImageView iv1v1,
      @NonNull LottieAnimationView ivOneOnOneTip, @NonNull ImageView ivCameraLiteracy,
      @NonNull ImageView ivCollectMore, @NonNull ImageView ivCourse, @NonNull ImageView ivGuideTips,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivHomeLiveTip, @NonNull ImageView ivJizi,
      @NonNull ImageView ivMessage, @NonNull ImageView ivPlan, @NonNull ImageView ivSearchTip,
      @NonNull ImageView ivTopTitle1, @NonNull ImageView ivVideoBg, @NonNull ImageView ivVideoDes,
      @NonNull ImageView ivZhuanshu, @NonNull LottieAnimationView lavZhuanshu,
      @NonNull LinearLayout llPlanTips, @NonNull MagicIndicator magicIndicatorPlan,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvCollectList,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPreface, @NonNull RecyclerView rvVideo,
      @NonNull SmartRefreshLayout srlDictionary, @NonNull SuperTextView stvBuyBtn,
      @NonNull SuperTextView stvHead, @NonNull SuperTextView stvNoBuyBtn,
      @NonNull SuperTextView stvRedMessage, @NonNull ShapeView svSearch, @NonNull TextView tv1v1,
      @NonNull TextView tvBuyText, @NonNull TextView tvCameraLiteracy,
      @NonNull TextView tvCollectTips, @NonNull TextView tvCourse, @NonNull TextView tvJizi,
      @NonNull TextView tvLunar, @NonNull TextView tvModify, @NonNull TextView tvNoBuyText,
      @NonNull TextView tvPlan, @NonNull TextView tvPlanProgress, @NonNull TextView tvPrefaceTitle,
      @NonNull TextView tvTitle, @NonNull View tvTitle1, @NonNull ImageView tvTopTitle,
      @NonNull TextView tvVideoBottomText, @NonNull TextView tvVideoTitle,
      @NonNull View vStatusBar, @NonNull View vStatusBar1, @NonNull ViewPager viewPager) {
    // Each field is assigned once here and, being final, never again, so the binding always holds
    // the views found at bind time.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerVideoUserBuyInfo = bannerVideoUserBuyInfo;
    this.clCollect = clCollect;
    this.clEnd = clEnd;
    this.clGuide = clGuide;
    this.clLive = clLive;
    this.clPreface = clPreface;
    this.clVideo = clVideo;
    this.guidelineLine1 = guidelineLine1;
    this.groupPlan = groupPlan;
    this.groupPreface = groupPreface;
    this.iv1v1 = iv1v1;
    this.ivOneOnOneTip = ivOneOnOneTip;
    this.ivCameraLiteracy = ivCameraLiteracy;
    this.ivCollectMore = ivCollectMore;
    this.ivCourse = ivCourse;
    this.ivGuideTips = ivGuideTips;
    this.ivHeadBg = ivHeadBg;
    this.ivHomeLiveTip = ivHomeLiveTip;
    this.ivJizi = ivJizi;
    this.ivMessage = ivMessage;
    this.ivPlan = ivPlan;
    this.ivSearchTip = ivSearchTip;
    this.ivTopTitle1 = ivTopTitle1;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoDes = ivVideoDes;
    this.ivZhuanshu = ivZhuanshu;
    this.lavZhuanshu = lavZhuanshu;
    this.llPlanTips = llPlanTips;
    this.magicIndicatorPlan = magicIndicatorPlan;
    this.nsvContent = nsvContent;
    this.rvCollectList = rvCollectList;
    this.rvList = rvList;
    this.rvPreface = rvPreface;
    this.rvVideo = rvVideo;
    this.srlDictionary = srlDictionary;
    this.stvBuyBtn = stvBuyBtn;
    this.stvHead = stvHead;
    this.stvNoBuyBtn = stvNoBuyBtn;
    this.stvRedMessage = stvRedMessage;
    this.svSearch = svSearch;
    this.tv1v1 = tv1v1;
    this.tvBuyText = tvBuyText;
    this.tvCameraLiteracy = tvCameraLiteracy;
    this.tvCollectTips = tvCollectTips;
    this.tvCourse = tvCourse;
    this.tvJizi = tvJizi;
    this.tvLunar = tvLunar;
    this.tvModify = tvModify;
    this.tvNoBuyText = tvNoBuyText;
    this.tvPlan = tvPlan;
    this.tvPlanProgress = tvPlanProgress;
    this.tvPrefaceTitle = tvPrefaceTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTopTitle = tvTopTitle;
    this.tvVideoBottomText = tvVideoBottomText;
    this.tvVideoTitle = tvVideoTitle;
    this.vStatusBar = vStatusBar;
    this.vStatusBar1 = vStatusBar1;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view passed to bind, which for the inflate overloads is the inflated layout
   * root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams, so the view gets default params if it is later added to a container without
   * explicit ones.
   */
  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: with attach true, LayoutInflater.inflate returns the
    // parent rather than the new root, and bind would then search and cast the wrong view. The
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; because the root already has LayoutParams built
      // from the parent, addView keeps them.
      parent.addView(root);
    }
    // bind checks the ids and builds the binding the same way whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, not only one from inflate, so it can
   * bind a view inflated elsewhere; rootView itself must still be a ConstraintLayout for the final
   * cast.
   */
  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was not found; a successful pass returns from inside the block and never reaches
    // the code after it.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants and returns the first view found with
      // the id, so these views may sit at any depth; a view of the wrong class makes the
      // assignment throw ClassCastException before the null check runs.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_view_video_user_buy_info;
      Banner bannerVideoUserBuyInfo = rootView.findViewById(id);
      if (bannerVideoUserBuyInfo == null) {
        break missingId;
      }

      id = R.id.cl_collect;
      ConstraintLayout clCollect = rootView.findViewById(id);
      if (clCollect == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = rootView.findViewById(id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported: with cl_live and tv_lunar both absent, the break here fires first and the
      // message names cl_live.
      id = R.id.cl_live;
      ConstraintLayout clLive = rootView.findViewById(id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.cl_preface;
      ConstraintLayout clPreface = rootView.findViewById(id);
      if (clPreface == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.gl_line1;
      Guideline guidelineLine1 = rootView.findViewById(id);
      if (guidelineLine1 == null) {
        break missingId;
      }

      id = R.id.group_plan;
      Group groupPlan = rootView.findViewById(id);
      if (groupPlan == null) {
        break missingId;
      }

      id = R.id.group_preface;
      Group groupPreface = rootView.findViewById(id);
      if (groupPreface == null) {
        break missingId;
      }

      id = R.id.iv_1v1;
      ImageView iv1v1 = rootView.findViewById(id);
      if (iv1v1 == null) {
        break missingId;
      }

      id = R.id.iv_1v1_tip;
      LottieAnimationView ivOneOnOneTip = rootView.findViewById(id);
      if (ivOneOnOneTip == null) {
        break missingId;
      }

      id = R.id.iv_camera_literacy;
      ImageView ivCameraLiteracy = rootView.findViewById(id);
      if (ivCameraLiteracy == null) {
        break missingId;
      }

      id = R.id.iv_collect_more;
      ImageView ivCollectMore = rootView.findViewById(id);
      if (ivCollectMore == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips;
      ImageView ivGuideTips = rootView.findViewById(id);
      if (ivGuideTips == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_home_live_tip;
      ImageView ivHomeLiveTip = rootView.findViewById(id);
      if (ivHomeLiveTip == null) {
        break missingId;
      }

      id = R.id.iv_jizi;
      ImageView ivJizi = rootView.findViewById(id);
      if (ivJizi == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.iv_search_tip;
      ImageView ivSearchTip = rootView.findViewById(id);
      if (ivSearchTip == null) {
        break missingId;
      }

      id = R.id.iv_topt_title_1;
      ImageView ivTopTitle1 = rootView.findViewById(id);
      if (ivTopTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      ImageView ivVideoBg = rootView.findViewById(id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.iv_video_des;
      ImageView ivVideoDes = rootView.findViewById(id);
      if (ivVideoDes == null) {
        break missingId;
      }

      id = R.id.iv_zhuanshu;
      ImageView ivZhuanshu = rootView.findViewById(id);
      if (ivZhuanshu == null) {
        break missingId;
      }

      id = R.id.lav_zhuanshu;
      LottieAnimationView lavZhuanshu = rootView.findViewById(id);
      if (lavZhuanshu == null) {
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

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_collect_list;
      RecyclerView rvCollectList = rootView.findViewById(id);
      if (rvCollectList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_preface;
      RecyclerView rvPreface = rootView.findViewById(id);
      if (rvPreface == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.srl_dictionary;
      SmartRefreshLayout srlDictionary = rootView.findViewById(id);
      if (srlDictionary == null) {
        break missingId;
      }

      id = R.id.stv_buy_btn;
      SuperTextView stvBuyBtn = rootView.findViewById(id);
      if (stvBuyBtn == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_no_buy_btn;
      SuperTextView stvNoBuyBtn = rootView.findViewById(id);
      if (stvNoBuyBtn == null) {
        break missingId;
      }

      id = R.id.stv_red_message;
      SuperTextView stvRedMessage = rootView.findViewById(id);
      if (stvRedMessage == null) {
        break missingId;
      }

      id = R.id.sv_search;
      ShapeView svSearch = rootView.findViewById(id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tv_1v1;
      TextView tv1v1 = rootView.findViewById(id);
      if (tv1v1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_text;
      TextView tvBuyText = rootView.findViewById(id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = R.id.tv_camera_literacy;
      TextView tvCameraLiteracy = rootView.findViewById(id);
      if (tvCameraLiteracy == null) {
        break missingId;
      }

      id = R.id.tv_collect_tips;
      TextView tvCollectTips = rootView.findViewById(id);
      if (tvCollectTips == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_jizi;
      TextView tvJizi = rootView.findViewById(id);
      if (tvJizi == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_no_buy_text;
      TextView tvNoBuyText = rootView.findViewById(id);
      if (tvNoBuyText == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_prograss;
      TextView tvPlanProgress = rootView.findViewById(id);
      if (tvPlanProgress == null) {
        break missingId;
      }

      id = R.id.tv_preface_title;
      TextView tvPrefaceTitle = rootView.findViewById(id);
      if (tvPrefaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      View tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ImageView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_bottom_text;
      TextView tvVideoBottomText = rootView.findViewById(id);
      if (tvVideoBottomText == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_status_bar_1;
      View vStatusBar1 = rootView.findViewById(id);
      if (vStatusBar1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup above found a view; the cast of rootView happens here,
      // after the checks, so a root that is not a ConstraintLayout passes all lookups and then
      // fails with ClassCastException.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, banner,
          bannerVideoUserBuyInfo, clCollect, clEnd, clGuide, clLive, clPreface, clVideo,
          guidelineLine1, groupPlan, groupPreface, iv1v1, ivOneOnOneTip, ivCameraLiteracy,
          ivCollectMore, ivCourse, ivGuideTips, ivHeadBg, ivHomeLiveTip, ivJizi, ivMessage, ivPlan,
          ivSearchTip, ivTopTitle1, ivVideoBg, ivVideoDes, ivZhuanshu, lavZhuanshu, llPlanTips,
          magicIndicatorPlan, nsvContent, rvCollectList, rvList, rvPreface, rvVideo, srlDictionary,
          stvBuyBtn, stvHead, stvNoBuyBtn, stvRedMessage, svSearch, tv1v1, tvBuyText,
          tvCameraLiteracy, tvCollectTips, tvCourse, tvJizi, tvLunar, tvModify, tvNoBuyText,
          tvPlan, tvPlanProgress, tvPrefaceTitle, tvTitle, tvTitle1, tvTopTitle, tvVideoBottomText,
          tvVideoTitle, vStatusBar, vStatusBar1, viewPager);
    }
    // Reached only through a break; getResourceName turns the integer id into package:type/entry
    // form, so the message ends like <package>:id/cl_live. This call throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a missing view, so code that handles
    // binding failures must catch it rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
