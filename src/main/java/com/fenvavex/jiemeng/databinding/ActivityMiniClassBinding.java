/*
 * Binds the activity_mini_class layout: a ConstraintLayout root with twenty-one required views,
 * including a TextureView, a Banner, a ConstraintLayout Group and the app's own CourseCoverView.
 * Both inflate overloads feed into bind. bind looks up each view by ID in a fixed order and only
 * then builds the object through the private constructor. Every field is final and set once, so a
 * screen that inflates the layout again needs a new binding. If any ID is missing, bind stops at
 * the first gap and throws with that ID's resource name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvavex.jiemeng.view.CourseCoverView;
import com.youth.banner.Banner;

public final class ActivityMiniClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final ConstraintLayout clMasterCardOverlay;

  @NonNull
  public final TextView tvFreeCountdown;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView ivSignup;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final Banner bannerView;

  /**
   * A ConstraintLayout Group refers to other views by ID rather than containing them, so setting
   * its visibility also changes the visibility of the views it refers to.
   */
  @NonNull
  public final Group groupSCourse;

  @NonNull
  public final CourseCoverView courseCoverView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvImTip;

  /**
   * Only bind calls this, after checking all twenty-one views; the argument order must match the
   * order bind passes them in, since several share a type and a swap would still compile.
   */
  private ActivityMiniClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextureView textureView, @NonNull ImageView ivClose, @NonNull TextView tvLiveNum, @NonNull TextView tvLiveState, @NonNull ConstraintLayout clMasterCardOverlay, @NonNull TextView tvFreeCountdown, @NonNull TextView tvConnecting, @NonNull TextView tvRetry, @NonNull ImageView ivEvent, @NonNull LinearLayout llCountdown, @NonNull TextView tvCountdown, @NonNull ImageView ivTake, @NonNull ImageView ivSignup, @NonNull ImageView ivShopCart, @NonNull ImageView ivSpeaker, @NonNull Banner bannerView, @NonNull Group groupSCourse, @NonNull CourseCoverView courseCoverView, @NonNull RecyclerView rvMessage, @NonNull TextView tvUnreadCount, @NonNull TextView tvImTip) {
    this.rootView = rootView;
    this.textureView = textureView;
    this.ivClose = ivClose;
    this.tvLiveNum = tvLiveNum;
    this.tvLiveState = tvLiveState;
    this.clMasterCardOverlay = clMasterCardOverlay;
    this.tvFreeCountdown = tvFreeCountdown;
    this.tvConnecting = tvConnecting;
    this.tvRetry = tvRetry;
    this.ivEvent = ivEvent;
    this.llCountdown = llCountdown;
    this.tvCountdown = tvCountdown;
    this.ivTake = ivTake;
    this.ivSignup = ivSignup;
    this.ivShopCart = ivShopCart;
    this.ivSpeaker = ivSpeaker;
    this.bannerView = bannerView;
    this.groupSCourse = groupSCourse;
    this.courseCoverView = courseCoverView;
    this.rvMessage = rvMessage;
    this.tvUnreadCount = tvUnreadCount;
    this.tvImTip = tvImTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; the
    // attach, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_mini_class, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null, or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniClassBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the return; id is then left holding the
    // first missing ID.
    missingId: {
      id = R.id.texture_view;
      // The first check; if texture_view is absent, bind fails here and none of the later IDs are
      // looked up.
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      TextView tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = rootView.findViewById(id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.cl_master_card_overlay;
      ConstraintLayout clMasterCardOverlay = rootView.findViewById(id);
      if (clMasterCardOverlay == null) {
        break missingId;
      }

      id = R.id.tv_free_countdown;
      TextView tvFreeCountdown = rootView.findViewById(id);
      if (tvFreeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = rootView.findViewById(id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = rootView.findViewById(id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.iv_signup;
      ImageView ivSignup = rootView.findViewById(id);
      if (ivSignup == null) {
        break missingId;
      }

      id = R.id.iv_shop_cart;
      ImageView ivShopCart = rootView.findViewById(id);
      if (ivShopCart == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.group_s_course;
      // A Group is itself a View with its own ID in the hierarchy, so it is found and checked like
      // any other view.
      Group groupSCourse = rootView.findViewById(id);
      if (groupSCourse == null) {
        break missingId;
      }

      id = R.id.course_cover_view;
      CourseCoverView courseCoverView = rootView.findViewById(id);
      if (courseCoverView == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_im_tip;
      TextView tvImTip = rootView.findViewById(id);
      if (tvImTip == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityMiniClassBinding((ConstraintLayout) rootView, textureView, ivClose, tvLiveNum, tvLiveState, clMasterCardOverlay, tvFreeCountdown, tvConnecting, tvRetry, ivEvent, llCountdown, tvCountdown, ivTake, ivSignup, ivShopCart, ivSpeaker, bannerView, groupSCourse, courseCoverView, rvMessage, tvUnreadCount, tvImTip);
    }
    // getResourceName gives the failed ID's package:type/entry name, which the exception message
    // below includes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of inflate or bind either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
