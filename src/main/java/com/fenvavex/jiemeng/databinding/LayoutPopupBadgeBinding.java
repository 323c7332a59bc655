/*
 * Gives typed access to the views of the layout_popup_badge layout, whose root is a
 * NestedScrollView. inflate builds the tree, attaches it to a parent only on request, and passes
 * it to bind. bind finds nine children by id, including a LottieAnimationView and two
 * SuperTextView widgets, and keeps them in final public fields. The lookups run in order from
 * iv_back to tv_rule, and the first one missing throws a NullPointerException carrying its
 * resource name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupBadgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lavColor;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final SuperTextView stvSure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private LayoutPopupBadgeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBadge, @NonNull ImageView ivBg, @NonNull ImageView ivTitle,
      @NonNull LottieAnimationView lavColor, @NonNull SuperTextView stvShare,
      @NonNull SuperTextView stvSure, @NonNull TextView tvName, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.lavColor = lavColor;
    this.stvShare = stvShare;
    this.stvSure = stvSure;
    this.tvName = tvName;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_popup_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBadgeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the return is reached only when all nine are found. If iv_back and tv_rule were both
    // absent, the message would name iv_back, as it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lav_color;
      // findViewById infers its type from the variable, so a view with this id that is not a
      // LottieAnimationView fails here with ClassCastException, not with the missing-view error.
      LottieAnimationView lavColor = rootView.findViewById(id);
      if (lavColor == null) {
        break missingId;
      }

      id = R.id.stv_share;
      SuperTextView stvShare = rootView.findViewById(id);
      if (stvShare == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      return new LayoutPopupBadgeBinding((NestedScrollView) rootView, ivBack, ivBadge, ivBg,
          ivTitle, lavColor, stvShare, stvSure, tvName, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
