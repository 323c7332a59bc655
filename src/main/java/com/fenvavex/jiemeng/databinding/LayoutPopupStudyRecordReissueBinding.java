/*
 * Binds the views of the layout_popup_study_record_reissue layout to eight typed public fields.
 * The inflate overloads create the tree and delegate to bind. bind looks up each child ID in turn
 * and passes the results, with the root cast to ConstraintLayout, to the private constructor. A
 * missing child ends binding with a NullPointerException naming the first absent ID, so a returned
 * binding always has every field set.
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

public final class LayoutPopupStudyRecordReissueBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after a cast to ConstraintLayout. getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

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

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final TextView tvTime;

  private LayoutPopupStudyRecordReissueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivTop, @NonNull View outView,
      @NonNull SuperTextView stvBtn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivTop = ivTop;
    this.outView = outView;
    this.stvBtn = stvBtn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupStudyRecordReissueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The root is left
    // detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupStudyRecordReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_study_record_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupStudyRecordReissueBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup, which jumps straight to building the
    // error message.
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

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new LayoutPopupStudyRecordReissueBinding((ConstraintLayout) rootView, cl, clInfo,
          ivClose, ivImg, ivTop, outView, stvBtn, tvTime);
    }
    // id holds the last ID tried, which is the one that failed, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
