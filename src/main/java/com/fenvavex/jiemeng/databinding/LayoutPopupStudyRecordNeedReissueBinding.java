/*
 * Binds the views of the layout_popup_study_record_need_reissue layout to typed fields so callers
 * can use them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up twelve child IDs in a fixed order and then calls the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. Every
 * field is final and set once, so an instance always refers to the tree it was built from. The
 * first ID that cannot be found stops binding with a NullPointerException naming that ID.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupStudyRecordNeedReissueBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout before storing
   * it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final SuperTextView stvBtnToPoint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutPopupStudyRecordNeedReissueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clInfo, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull View outView,
      @NonNull SuperTextView stvBtn, @NonNull SuperTextView stvBtnToPoint, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clInfo = clInfo;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.outView = outView;
    this.stvBtn = stvBtn;
    this.stvBtnToPoint = stvBtnToPoint;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupStudyRecordNeedReissueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupStudyRecordNeedReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root's
    // layout params are resolved against it. Attaching is done by hand below, so a caller passing
    // attachToParent true must also pass a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_popup_study_record_need_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupStudyRecordNeedReissueBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, it still names the first
    // missing view for the error message after the labeled block is left.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stv_btn_to_point;
      SuperTextView stvBtnToPoint = rootView.findViewById(id);
      if (stvBtnToPoint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new LayoutPopupStudyRecordNeedReissueBinding((ConstraintLayout) rootView, cl, clInfo,
          iv, ivClose, ivTop, outView, stvBtn, stvBtnToPoint, tvNum, tvTime, tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing tv_tip gives a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
