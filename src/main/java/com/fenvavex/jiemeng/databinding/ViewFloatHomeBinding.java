/*
 * Binds the view_float_home layout to a holder for its root ConstraintLayout and two ImageViews.
 * inflate builds the view tree and passes its root to bind, which finds both images by id in order
 * and stops at the first null. Only when both are found does it build the holder, so its fields
 * are final and never null.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ViewFloatHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPracticeBtn;

  @NonNull
  public final ImageView ivPracticeBtnTip;

  private ViewFloatHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPracticeBtn, @NonNull ImageView ivPracticeBtnTip) {
    this.rootView = rootView;
    this.ivPracticeBtn = ivPracticeBtn;
    this.ivPracticeBtnTip = ivPracticeBtnTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects; the separate addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_float_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivPracticeBtn is looked up before ivPracticeBtnTip, so if both are missing, the error
      // names iv_practice_btn.
      id = R.id.iv_practice_btn;
      ImageView ivPracticeBtn = (ImageView) rootView.findViewById(id);
      if (ivPracticeBtn == null) {
        break missingId;
      }

      id = R.id.iv_practice_btn_tip;
      ImageView ivPracticeBtnTip = (ImageView) rootView.findViewById(id);
      if (ivPracticeBtnTip == null) {
        break missingId;
      }

      // Both arguments are ImageViews, so swapping them would still compile but would bind each
      // field to the other view.
      return new ViewFloatHomeBinding((ConstraintLayout) rootView, ivPracticeBtn,
          ivPracticeBtnTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
