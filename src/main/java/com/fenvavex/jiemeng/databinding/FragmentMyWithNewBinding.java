/*
 * Maps the fragment_my_with_new layout onto forty-seven public view fields, including nested
 * ConstraintLayout containers, a LinearLayout, a constraint Group and a RecyclerView. Either
 * inflate method builds the tree and forwards the root to bind, and callers that already hold a
 * root call bind directly. bind queries the root for every id in declaration order and calls the
 * private constructor, with the root cast to ConstraintLayout, only when all forty-seven are
 * found. The first id that yields null ends the search and surfaces as a NullPointerException
 * carrying that id's resource name.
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
import androidx.constraintlayout.widget.Group;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class FragmentMyWithNewBinding implements ViewBinding {
  /**
   * This is the outer container. The nested ConstraintLayout fields below are separate views
   * inside it, and getRoot returns only this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ImageView ivTopEntry;

  /**
   * clNoLogin and clUserInfo are containers whose children are also bound as separate fields. bind
   * finds those children from the root, so it does not check which container holds them.
   */
  @NonNull
  public final ConstraintLayout clNoLogin;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Typed as LinearLayout. The view under ll_agreement must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvLoginDays;

  @NonNull
  public final ConstraintLayout clVipCard;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final TextView tvVipValidity;

  /**
   * ivVipState and tvVipValidity, and their twins ending in 2, are four distinct ids. Each must
   * exist, and bind has no fallback when only one pair is present in the layout.
   */
  @NonNull
  public final ImageView ivVipState2;

  @NonNull
  public final TextView tvVipValidity2;

  @NonNull
  public final TextView tvOpenVip;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view. Setting its visibility changes the
   * visibility of every view it references, so several views can be toggled through this one
   * field.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final ConstraintLayout clVipBanner;

  /**
   * clVipEvent and clSvipEvent each come with parallel icon, title and subtitle fields numbered 1
   * and 2. Each of those twelve ids is required on its own.
   */
  @NonNull
  public final ConstraintLayout clVipEvent;

  @NonNull
  public final ImageView ivVipEventIcon1;

  @NonNull
  public final TextView tvVipEventTitle1;

  @NonNull
  public final TextView tvVipEventSubTitle1;

  @NonNull
  public final ImageView ivVipEventIcon2;

  @NonNull
  public final TextView tvVipEventTitle2;

  @NonNull
  public final TextView tvVipEventSubTitle2;

  @NonNull
  public final ConstraintLayout clSvipEvent;

  @NonNull
  public final ImageView ivSvipEventIcon1;

  @NonNull
  public final TextView tvSvipEventTitle1;

  @NonNull
  public final TextView tvSvipEventSubTitle1;

  @NonNull
  public final ImageView ivSvipEventIcon2;

  @NonNull
  public final TextView tvSvipEventTitle2;

  @NonNull
  public final TextView tvSvipEventSubTitle2;

  @NonNull
  public final ImageView ivEventFirst;

  @NonNull
  public final TextView tvEventFirst;

  @NonNull
  public final ImageView ivEventSecond;

  @NonNull
  public final TextView tvEventSecond;

  /**
   * tvPoints, tvBadge, tvFavorite and tvHistory are plain TextViews. bind sets no listeners or
   * values on any field.
   */
  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView ivPrivateDomain;

  @NonNull
  public final ImageView ivWxAdd;

  @NonNull
  public final TextView tvStudyAlarm;

  @NonNull
  public final TextView tvSetStudyRemind;

  @NonNull
  public final TextView tvCancelStudyRemind;

  /**
   * This is the last field and the last lookup in bind, so a missing rv_items is reported only
   * after all forty-six earlier views were found.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Takes forty-eight parameters: the root plus one per field, in declaration order. bind passes
   * them by position, so reordering fields or parameters must be matched in the call at the end of
   * bind.
   */
  private FragmentMyWithNewBinding(@NonNull ConstraintLayout rootView, @NonNull View vStatusBar, @NonNull ImageView ivTopEntry, @NonNull ConstraintLayout clNoLogin, @NonNull TextView tvWechatLogin, @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement, @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivHead, @NonNull TextView tvUserName, @NonNull TextView tvLoginDays, @NonNull ConstraintLayout clVipCard, @NonNull ImageView ivVipIcon, @NonNull ImageView ivVipState, @NonNull TextView tvVipValidity, @NonNull ImageView ivVipState2, @NonNull TextView tvVipValidity2, @NonNull TextView tvOpenVip, @NonNull Group groupVip, @NonNull ConstraintLayout clVipBanner, @NonNull ConstraintLayout clVipEvent, @NonNull ImageView ivVipEventIcon1, @NonNull TextView tvVipEventTitle1, @NonNull TextView tvVipEventSubTitle1, @NonNull ImageView ivVipEventIcon2, @NonNull TextView tvVipEventTitle2, @NonNull TextView tvVipEventSubTitle2, @NonNull ConstraintLayout clSvipEvent, @NonNull ImageView ivSvipEventIcon1, @NonNull TextView tvSvipEventTitle1, @NonNull TextView tvSvipEventSubTitle1, @NonNull ImageView ivSvipEventIcon2, @NonNull TextView tvSvipEventTitle2, @NonNull TextView tvSvipEventSubTitle2, @NonNull ImageView ivEventFirst, @NonNull TextView tvEventFirst, @NonNull ImageView ivEventSecond, @NonNull TextView tvEventSecond, @NonNull TextView tvPoints, @NonNull TextView tvBadge, @NonNull TextView tvFavorite, @NonNull TextView tvHistory, @NonNull ImageView ivPrivateDomain, @NonNull ImageView ivWxAdd, @NonNull TextView tvStudyAlarm, @NonNull TextView tvSetStudyRemind, @NonNull TextView tvCancelStudyRemind, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.vStatusBar = vStatusBar;
    this.ivTopEntry = ivTopEntry;
    this.clNoLogin = clNoLogin;
    this.tvWechatLogin = tvWechatLogin;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.clUserInfo = clUserInfo;
    this.ivHead = ivHead;
    this.tvUserName = tvUserName;
    this.tvLoginDays = tvLoginDays;
    this.clVipCard = clVipCard;
    this.ivVipIcon = ivVipIcon;
    this.ivVipState = ivVipState;
    this.tvVipValidity = tvVipValidity;
    this.ivVipState2 = ivVipState2;
    this.tvVipValidity2 = tvVipValidity2;
    this.tvOpenVip = tvOpenVip;
    this.groupVip = groupVip;
    this.clVipBanner = clVipBanner;
    this.clVipEvent = clVipEvent;
    this.ivVipEventIcon1 = ivVipEventIcon1;
    this.tvVipEventTitle1 = tvVipEventTitle1;
    this.tvVipEventSubTitle1 = tvVipEventSubTitle1;
    this.ivVipEventIcon2 = ivVipEventIcon2;
    this.tvVipEventTitle2 = tvVipEventTitle2;
    this.tvVipEventSubTitle2 = tvVipEventSubTitle2;
    this.clSvipEvent = clSvipEvent;
    this.ivSvipEventIcon1 = ivSvipEventIcon1;
    this.tvSvipEventTitle1 = tvSvipEventTitle1;
    this.tvSvipEventSubTitle1 = tvSvipEventSubTitle1;
    this.ivSvipEventIcon2 = ivSvipEventIcon2;
    this.tvSvipEventTitle2 = tvSvipEventTitle2;
    this.tvSvipEventSubTitle2 = tvSvipEventSubTitle2;
    this.ivEventFirst = ivEventFirst;
    this.tvEventFirst = tvEventFirst;
    this.ivEventSecond = ivEventSecond;
    this.tvEventSecond = tvEventSecond;
    this.tvPoints = tvPoints;
    this.tvBadge = tvBadge;
    this.tvFavorite = tvFavorite;
    this.tvHistory = tvHistory;
    this.ivPrivateDomain = ivPrivateDomain;
    this.ivWxAdd = ivWxAdd;
    this.tvStudyAlarm = tvStudyAlarm;
    this.tvSetStudyRemind = tvSetStudyRemind;
    this.tvCancelStudyRemind = tvCancelStudyRemind;
    this.rvItems = rvItems;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWithNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWithNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false and a non-null parent, the inflater still creates layout params for
    // the parent's type. Attaching happens in the branch below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_with_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyWithNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id, queries the root and breaks on null. Normal completion returns from
    // inside the block, so the statements after it run only after a break.
    missingId: {
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_top_entry;
      ImageView ivTopEntry = rootView.findViewById(id);
      if (ivTopEntry == null) {
        break missingId;
      }

      // findViewById's result is cast at assignment, so a different container class under
      // cl_no_login throws ClassCastException rather than the missing-id exception.
      id = R.id.cl_no_login;
      ConstraintLayout clNoLogin = rootView.findViewById(id);
      if (clNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      // bind has no branch on visibility: every view is required, whether or not its container is
      // shown.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_login_days;
      TextView tvLoginDays = rootView.findViewById(id);
      if (tvLoginDays == null) {
        break missingId;
      }

      id = R.id.cl_vip_card;
      ConstraintLayout clVipCard = rootView.findViewById(id);
      if (clVipCard == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_state;
      ImageView ivVipState = rootView.findViewById(id);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.tv_vip_validity;
      TextView tvVipValidity = rootView.findViewById(id);
      if (tvVipValidity == null) {
        break missingId;
      }

      id = R.id.iv_vip_state2;
      ImageView ivVipState2 = rootView.findViewById(id);
      if (ivVipState2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_validity2;
      TextView tvVipValidity2 = rootView.findViewById(id);
      if (tvVipValidity2 == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // Group is a View subclass placed in the layout, so findViewById returns it like any other
      // view when its id is present.
      id = R.id.group_vip;
      Group groupVip = rootView.findViewById(id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.cl_vip_banner;
      ConstraintLayout clVipBanner = rootView.findViewById(id);
      if (clVipBanner == null) {
        break missingId;
      }

      id = R.id.cl_vip_event;
      ConstraintLayout clVipEvent = rootView.findViewById(id);
      if (clVipEvent == null) {
        break missingId;
      }

      // The icon, title, subtitle order repeats for indexes 1 and 2. A missing subtitle 1 stops
      // the search before icon 2 is looked up.
      id = R.id.iv_vip_event_icon1;
      ImageView ivVipEventIcon1 = rootView.findViewById(id);
      if (ivVipEventIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_event_title1;
      TextView tvVipEventTitle1 = rootView.findViewById(id);
      if (tvVipEventTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_event_sub_title1;
      TextView tvVipEventSubTitle1 = rootView.findViewById(id);
      if (tvVipEventSubTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_event_icon2;
      ImageView ivVipEventIcon2 = rootView.findViewById(id);
      if (ivVipEventIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_event_title2;
      TextView tvVipEventTitle2 = rootView.findViewById(id);
      if (tvVipEventTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_event_sub_title2;
      TextView tvVipEventSubTitle2 = rootView.findViewById(id);
      if (tvVipEventSubTitle2 == null) {
        break missingId;
      }

      // This block of six lookups mirrors the previous one. A missing svip id is reported under
      // its own name, for example tv_svip_event_title2 and not its vip counterpart.
      id = R.id.cl_svip_event;
      ConstraintLayout clSvipEvent = rootView.findViewById(id);
      if (clSvipEvent == null) {
        break missingId;
      }

      id = R.id.iv_svip_event_icon1;
      ImageView ivSvipEventIcon1 = rootView.findViewById(id);
      if (ivSvipEventIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_svip_event_title1;
      TextView tvSvipEventTitle1 = rootView.findViewById(id);
      if (tvSvipEventTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_svip_event_sub_title1;
      TextView tvSvipEventSubTitle1 = rootView.findViewById(id);
      if (tvSvipEventSubTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_svip_event_icon2;
      ImageView ivSvipEventIcon2 = rootView.findViewById(id);
      if (ivSvipEventIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_svip_event_title2;
      TextView tvSvipEventTitle2 = rootView.findViewById(id);
      if (tvSvipEventTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_svip_event_sub_title2;
      TextView tvSvipEventSubTitle2 = rootView.findViewById(id);
      if (tvSvipEventSubTitle2 == null) {
        break missingId;
      }

      // The first and second event image and text pairs are four independent required ids.
      id = R.id.iv_event_first;
      ImageView ivEventFirst = rootView.findViewById(id);
      if (ivEventFirst == null) {
        break missingId;
      }

      id = R.id.tv_event_first;
      TextView tvEventFirst = rootView.findViewById(id);
      if (tvEventFirst == null) {
        break missingId;
      }

      id = R.id.iv_event_second;
      ImageView ivEventSecond = rootView.findViewById(id);
      if (ivEventSecond == null) {
        break missingId;
      }

      id = R.id.tv_event_second;
      TextView tvEventSecond = rootView.findViewById(id);
      if (tvEventSecond == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.iv_private_domain;
      ImageView ivPrivateDomain = rootView.findViewById(id);
      if (ivPrivateDomain == null) {
        break missingId;
      }

      // ivPrivateDomain and ivWxAdd are adjacent image lookups. Either one missing aborts before
      // the study-remind texts are searched.
      id = R.id.iv_wx_add;
      ImageView ivWxAdd = rootView.findViewById(id);
      if (ivWxAdd == null) {
        break missingId;
      }

      id = R.id.tv_study_alarm;
      TextView tvStudyAlarm = rootView.findViewById(id);
      if (tvStudyAlarm == null) {
        break missingId;
      }

      id = R.id.tv_set_study_remind;
      TextView tvSetStudyRemind = rootView.findViewById(id);
      if (tvSetStudyRemind == null) {
        break missingId;
      }

      // tv_set_study_remind and tv_cancel_study_remind are separate required views, and bind does
      // not treat them as alternatives.
      id = R.id.tv_cancel_study_remind;
      TextView tvCancelStudyRemind = rootView.findViewById(id);
      if (tvCancelStudyRemind == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // The object is constructed only on the success path. Because the root is cast here, a root
      // that is not a ConstraintLayout fails with ClassCastException after all lookups have
      // succeeded.
      return new FragmentMyWithNewBinding((ConstraintLayout) rootView, vStatusBar, ivTopEntry, clNoLogin, tvWechatLogin, llAgreement, tvAgreement, clUserInfo, ivHead, tvUserName, tvLoginDays, clVipCard, ivVipIcon, ivVipState, tvVipValidity, ivVipState2, tvVipValidity2, tvOpenVip, groupVip, clVipBanner, clVipEvent, ivVipEventIcon1, tvVipEventTitle1, tvVipEventSubTitle1, ivVipEventIcon2, tvVipEventTitle2, tvVipEventSubTitle2, clSvipEvent, ivSvipEventIcon1, tvSvipEventTitle1, tvSvipEventSubTitle1, ivSvipEventIcon2, tvSvipEventTitle2, tvSvipEventSubTitle2, ivEventFirst, tvEventFirst, ivEventSecond, tvEventSecond, tvPoints, tvBadge, tvFavorite, tvHistory, ivPrivateDomain, ivWxAdd, tvStudyAlarm, tvSetStudyRemind, tvCancelStudyRemind, rvItems);
    }
    // For example, if only iv_wx_add is missing, the message is the fixed prefix followed by a
    // name ending in id/iv_wx_add, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
