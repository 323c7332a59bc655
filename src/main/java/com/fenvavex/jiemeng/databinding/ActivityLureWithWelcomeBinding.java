/*
 * Binds the views of the activity_lure_with_welcome layout: twelve views checked by id under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which stops at
 * the first missing id and throws NullPointerException naming it. The private constructor also
 * stores the tv_ok and tv_ok2 views in a second field each, so each of those two views is
 * reachable under two names.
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
import com.fenvavex.jiemeng.R;

public final class ActivityLureWithWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final ShapeConstraintLayout clContent2;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llDesc01;

  @NonNull
  public final LinearLayout llDesc02;

  @NonNull
  public final LinearLayout llDesc03;

  @NonNull
  public final TextView tvForYouTips;

  @NonNull
  public final ShapeTextView tvOk;
  /** tvOk, as the screen's code names it. */
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ShapeTextView tvOk2;
  /** tvOk2, as the screen's code names it. */
  public final ShapeTextView btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView txTips6;

  /**
   * Takes one parameter per looked-up view. The two alias fields have no parameters of their own
   * and are filled from tvOk and tvOk2.
   */
  private ActivityLureWithWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull ShapeConstraintLayout clContent2,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llDesc01, @NonNull LinearLayout llDesc02,
      @NonNull LinearLayout llDesc03, @NonNull TextView tvForYouTips, @NonNull ShapeTextView tvOk,
      @NonNull ShapeTextView tvOk2, @NonNull TextView tvTitle, @NonNull TextView tvTitle01,
      @NonNull TextView txTips6) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContent2 = clContent2;
    this.ivTopBg = ivTopBg;
    this.llDesc01 = llDesc01;
    this.llDesc02 = llDesc02;
    this.llDesc03 = llDesc03;
    this.tvForYouTips = tvForYouTips;
    this.tvOk = tvOk;
    // tvConfirm receives the same reference as tvOk, so a listener or text set through either name
    // changes the single view. Both fields are final, so they cannot come to point at different
    // views.
    this.tvConfirm = tvOk;
    this.tvOk2 = tvOk2;
    // btnConfirm aliases tvOk2 in the same way. The pairing is tvConfirm with tvOk and btnConfirm
    // with tvOk2, so the alias names alone do not show which view is which.
    this.btnConfirm = tvOk2;
    this.tvTitle = tvTitle;
    this.tvTitle01 = tvTitle01;
    this.txTips6 = txTips6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLureWithWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLureWithWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind needs. When
    // attachToParent is true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_lure_with_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLureWithWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if ll_desc_03 is missing, five lookups succeed, id is R.id.ll_desc_03, and the
    // break skips the remaining six lookups.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_content2;
      ShapeConstraintLayout clContent2 = rootView.findViewById(id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_desc_01;
      LinearLayout llDesc01 = rootView.findViewById(id);
      if (llDesc01 == null) {
        break missingId;
      }

      id = R.id.ll_desc_02;
      LinearLayout llDesc02 = rootView.findViewById(id);
      if (llDesc02 == null) {
        break missingId;
      }

      id = R.id.ll_desc_03;
      LinearLayout llDesc03 = rootView.findViewById(id);
      if (llDesc03 == null) {
        break missingId;
      }

      id = R.id.tv_for_you_tips;
      TextView tvForYouTips = rootView.findViewById(id);
      if (tvForYouTips == null) {
        break missingId;
      }

      // tv_ok must exist for bind to succeed. This one lookup supplies both tvOk and tvConfirm.
      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      ShapeTextView tvOk2 = rootView.findViewById(id);
      if (tvOk2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_01;
      TextView tvTitle01 = rootView.findViewById(id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tx_tips_6;
      TextView txTips6 = rootView.findViewById(id);
      if (txTips6 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityLureWithWelcomeBinding((ConstraintLayout) rootView, clContent, clContent2,
          ivTopBg, llDesc01, llDesc02, llDesc03, tvForYouTips, tvOk, tvOk2, tvTitle, tvTitle01,
          txTips6);
    }
    // Converts the numeric id to a name such as com.fenvavex.jiemeng:id/tx_tips_6 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
