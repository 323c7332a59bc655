/*
 * Gives typed access to the nineteen required views of the fragment_my layout, from plain views
 * and a header through paired icons and labels to the agreement texts. inflate turns the layout
 * into a view tree and calls bind on its root, and bind can also attach to a root created
 * elsewhere. bind walks the ids in declaration order and stops at the first one not found,
 * throwing a NullPointerException that names it. Otherwise it passes every reference, plus the
 * root cast to ConstraintLayout, to the private constructor.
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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot for whatever hosts this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * vStatusBar and vLogin are typed as plain View, so a view of any class under those ids binds.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final View vLogin;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvToBuyVip;

  /**
   * The only list in this layout. bind finds it by id and does not set up an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView ivMiniProgram;

  @NonNull
  public final TextView tvMiniProgram;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * calling it.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull View vStatusBar, @NonNull ImageView ivHead, @NonNull TextView tvUserName, @NonNull TextView tvToLogin, @NonNull View vLogin, @NonNull TextView tvVipState, @NonNull TextView tvToBuyVip, @NonNull RecyclerView rvItems, @NonNull ImageView ivHistory, @NonNull TextView tvHistory, @NonNull ImageView ivMiniProgram, @NonNull TextView tvMiniProgram, @NonNull ImageView ivFeedback, @NonNull TextView tvFeedback, @NonNull ImageView ivQuestion, @NonNull TextView tvQuestion, @NonNull ImageView ivUserAgreement, @NonNull TextView tvUserAgreement, @NonNull TextView tvPrivacyAgreement) {
    this.rootView = rootView;
    this.vStatusBar = vStatusBar;
    this.ivHead = ivHead;
    this.tvUserName = tvUserName;
    this.tvToLogin = tvToLogin;
    this.vLogin = vLogin;
    this.tvVipState = tvVipState;
    this.tvToBuyVip = tvToBuyVip;
    this.rvItems = rvItems;
    this.ivHistory = ivHistory;
    this.tvHistory = tvHistory;
    this.ivMiniProgram = ivMiniProgram;
    this.tvMiniProgram = tvMiniProgram;
    this.ivFeedback = ivFeedback;
    this.tvFeedback = tvFeedback;
    this.ivQuestion = ivQuestion;
    this.tvQuestion = tvQuestion;
    this.ivUserAgreement = ivUserAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation. Attaching is a separate addView step,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nineteen steps sets id before its lookup. A null result breaks out of this
    // block, so the code after it runs only on failure, with id naming the missing view.
    missingId: {
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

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

      // tvToLogin and vLogin are looked up independently. Either one missing ends binding, even if
      // the user-name views were already found.
      id = R.id.tv_to_login;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.v_login;
      View vLogin = rootView.findViewById(id);
      if (vLogin == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = rootView.findViewById(id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tv_to_buy_vip;
      TextView tvToBuyVip = rootView.findViewById(id);
      if (tvToBuyVip == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.iv_mini_program;
      ImageView ivMiniProgram = rootView.findViewById(id);
      if (ivMiniProgram == null) {
        break missingId;
      }

      id = R.id.tv_mini_program;
      TextView tvMiniProgram = rootView.findViewById(id);
      if (tvMiniProgram == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement;
      ImageView ivUserAgreement = rootView.findViewById(id);
      if (ivUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // This is the last lookup. For example, a layout that lacks only tv_privacy_agreement fails
      // here, after eighteen successful lookups.
      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      return new FragmentMyBinding((ConstraintLayout) rootView, vStatusBar, ivHead, tvUserName, tvToLogin, vLogin, tvVipState, tvToBuyVip, rvItems, ivHistory, tvHistory, ivMiniProgram, tvMiniProgram, ivFeedback, tvFeedback, ivQuestion, tvQuestion, ivUserAgreement, tvUserAgreement, tvPrivacyAgreement);
    }
    // The resource name gives the full package:type/entry form, which is easier to read in a crash
    // log than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
