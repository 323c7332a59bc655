/*
 * Exposes layout_popup_study_record_finish through a binding that holds its ConstraintLayout root
 * and eleven child views. Both inflate overloads inflate the layout without attaching, optionally
 * add it to a parent, then call bind; bind may also wrap an existing view. It resolves cl,
 * cl_info, iv_close, iv_img, iv_top, outView, stv_bg, stv_btn, tv1, tv2 and tv_time in that order.
 * It returns a binding only if all eleven are found, and otherwise throws a NullPointerException
 * that names the first absent ID by resource name.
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

public final class LayoutPopupStudyRecordFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Looked up under R.id.cl_info, separately from cl.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  /**
   * stvBg and stvBtn are both assigned to SuperTextView locals, so each ID must map to that type
   * in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Resolved from R.id.tv_time as a plain TextView.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it once all eleven lookups are non-null, passing them in the same order as
   * the fields.
   */
  private LayoutPopupStudyRecordFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivTop, @NonNull View outView,
      @NonNull SuperTextView stvBg, @NonNull SuperTextView stvBtn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivTop = ivTop;
    this.outView = outView;
    this.stvBg = stvBg;
    this.stvBtn = stvBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutPopupStudyRecordFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupStudyRecordFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; parent, when non-null, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_popup_study_record_finish, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupStudyRecordFinishBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The eleven lookups run in order, and the first null breaks out with id unchanged. For
    // example, if only tv2 is missing, the eight lookups before it succeed, id becomes R.id.tv2,
    // and tv_time is never searched.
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      id = R.id.stv_bg;
      SuperTextView stvBg = rootView.findViewById(id);
      if (stvBg == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout for the cast.
      return new LayoutPopupStudyRecordFinishBinding((ConstraintLayout) rootView, cl, clInfo,
          ivClose, ivImg, ivTop, outView, stvBg, stvBtn, tv1, tv2, tvTime);
    }
    // getResourceName turns the failed ID into a package:type/entry name for the message, which
    // ends in id/tv2 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
