/*
 * Binds the views of the activity_plan_buy_for_secong_stage layout to typed fields, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or they call bind directly on a tree they already hold. bind resolves
 * each required id under the given root and only then runs the private constructor, so each public
 * field of a returned object points at a view from that tree. A missing id stops binding with an
 * exception that names that id, and no partly filled object is returned.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import android.widget.TextView;

public final class ActivityPlanBuyForSecongStageBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout only after every child
   * lookup has succeeded, so a root of any other type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout ml;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChangeCopybook;

  @NonNull
  public final LinearLayout llEgsDesc;

  @NonNull
  public final RoundedImageView rivEgsDesc;

  @NonNull
  public final ImageView ivEgsArrow;

  @NonNull
  public final ImageView ivToggle;

  /**
   * Declared as plain View, so any widget type with id unlock_section satisfies the lookup;
   * callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View unlockSection;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final Banner commentBanner;

  /**
   * The agreement views come in two sets, the second with the Bottom suffix, and each is looked up
   * by its own id, so both sets must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvRenewalAgreement;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final ImageView ivGuideHand;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as TextView, so the view with id btn_pay must be a TextView or a subclass of it for the
   * lookup cast to succeed.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivBlink;

  @NonNull
  public final TextView tvRenewalAgreementBottom;

  @NonNull
  public final TextView tvVipAgreementBottom;

  @NonNull
  public final TextView tvUserAgreementBottom;

  @NonNull
  public final ImageView ivGuideHandBottom;

  private ActivityPlanBuyForSecongStageBinding(@NonNull ConstraintLayout rootView, @NonNull MotionLayout ml, @NonNull ImageView ivClose, @NonNull NestedScrollView scrollView, @NonNull TextView tvChangeCopybook, @NonNull LinearLayout llEgsDesc, @NonNull RoundedImageView rivEgsDesc, @NonNull ImageView ivEgsArrow, @NonNull ImageView ivToggle, @NonNull View unlockSection, @NonNull TextView tvUnlock, @NonNull Banner commentBanner, @NonNull TextView tvRenewalAgreement, @NonNull TextView tvVipAgreement, @NonNull TextView tvUserAgreement, @NonNull ImageView ivGuideHand, @NonNull ConstraintLayout clBottom, @NonNull TextView btnPay, @NonNull ImageView ivBlink, @NonNull TextView tvRenewalAgreementBottom, @NonNull TextView tvVipAgreementBottom, @NonNull TextView tvUserAgreementBottom, @NonNull ImageView ivGuideHandBottom) {
    this.rootView = rootView;
    this.ml = ml;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tvChangeCopybook = tvChangeCopybook;
    this.llEgsDesc = llEgsDesc;
    this.rivEgsDesc = rivEgsDesc;
    this.ivEgsArrow = ivEgsArrow;
    this.ivToggle = ivToggle;
    this.unlockSection = unlockSection;
    this.tvUnlock = tvUnlock;
    this.commentBanner = commentBanner;
    this.tvRenewalAgreement = tvRenewalAgreement;
    this.tvVipAgreement = tvVipAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.ivGuideHand = ivGuideHand;
    this.clBottom = clBottom;
    this.btnPay = btnPay;
    this.ivBlink = ivBlink;
    this.tvRenewalAgreementBottom = tvRenewalAgreementBottom;
    this.tvVipAgreementBottom = tvVipAgreementBottom;
    this.tvUserAgreementBottom = tvUserAgreementBottom;
    this.ivGuideHandBottom = ivGuideHandBottom;
  }

  /**
   * Returns the exact root that bind received; the ViewBinding interface requires this so generic
   * code can reach the top of the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and
   * must be placed by the caller.
   */
  @NonNull
  public static ActivityPlanBuyForSecongStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching happens here through addView. parent
   * is still passed so the inflater can build layout params for the root, and it must not be null
   * when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPlanBuyForSecongStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_buy_for_secong_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids one by one in a fixed order inside the labelled block. The first lookup that
   * returns null breaks out with id still holding that id, and later ids are not checked. Lookups
   * search the whole subtree, so views nested inside ml or scroll_view are still found.
   */
  @NonNull
  public static ActivityPlanBuyForSecongStageBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ml;
      // The result of findViewById is cast to the variable's type, so a view that exists under
      // this id but is not a MotionLayout throws ClassCastException instead of taking the
      // missing-id path.
      MotionLayout ml = rootView.findViewById(id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_copybook;
      TextView tvChangeCopybook = rootView.findViewById(id);
      if (tvChangeCopybook == null) {
        break missingId;
      }

      id = R.id.ll_egs_desc;
      LinearLayout llEgsDesc = rootView.findViewById(id);
      if (llEgsDesc == null) {
        break missingId;
      }

      id = R.id.riv_egs_desc;
      RoundedImageView rivEgsDesc = rootView.findViewById(id);
      if (rivEgsDesc == null) {
        break missingId;
      }

      id = R.id.iv_egs_arrow;
      ImageView ivEgsArrow = rootView.findViewById(id);
      if (ivEgsArrow == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.unlock_section;
      View unlockSection = rootView.findViewById(id);
      if (unlockSection == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.comment_banner;
      Banner commentBanner = rootView.findViewById(id);
      if (commentBanner == null) {
        break missingId;
      }

      id = R.id.tv_renewal_agreement;
      TextView tvRenewalAgreement = rootView.findViewById(id);
      if (tvRenewalAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      ImageView ivGuideHand = rootView.findViewById(id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_blink;
      ImageView ivBlink = rootView.findViewById(id);
      if (ivBlink == null) {
        break missingId;
      }

      id = R.id.tv_renewal_agreement_bottom;
      TextView tvRenewalAgreementBottom = rootView.findViewById(id);
      if (tvRenewalAgreementBottom == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement_bottom;
      TextView tvVipAgreementBottom = rootView.findViewById(id);
      if (tvVipAgreementBottom == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_bottom;
      TextView tvUserAgreementBottom = rootView.findViewById(id);
      if (tvUserAgreementBottom == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand_bottom;
      ImageView ivGuideHandBottom = rootView.findViewById(id);
      if (ivGuideHandBottom == null) {
        break missingId;
      }

      return new ActivityPlanBuyForSecongStageBinding((ConstraintLayout) rootView, ml, ivClose, scrollView, tvChangeCopybook, llEgsDesc, rivEgsDesc, ivEgsArrow, ivToggle, unlockSection, tvUnlock, commentBanner, tvRenewalAgreement, tvVipAgreement, tvUserAgreement, ivGuideHand, clBottom, btnPay, ivBlink, tvRenewalAgreementBottom, tvVipAgreementBottom, tvUserAgreementBottom, ivGuideHandBottom);
    }
    // Example: if tv_unlock is absent, the block breaks with id equal to R.id.tv_unlock, and the
    // message ends with a name of the form package:id/tv_unlock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout without a view fail at bind time
    // rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
