/*
 * Binds the views of the activity_lurebuy_with_age layout, among them a RecyclerView and a
 * FlexboxLayout, under a ConstraintLayout root. inflate builds the layout without attaching it and
 * hands the root to bind. bind looks up eight required ids in order and throws
 * NullPointerException naming the first one missing. The binding only holds references: giving
 * rvAge an adapter or adding children to flexbox is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind sets neither an adapter nor a layout manager here. Whatever the list shows comes from
   * code that holds the binding.
   */
  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  /**
   * Declared as a plain View, so any view type carrying the id v_status_bar satisfies bind.
   */
  @NonNull
  public final View vStatusBar;

  private ActivityLurebuyWithAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvAge, @NonNull TextView tvSkip,
      @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flexbox = flexbox;
    this.ivBack = ivBack;
    this.rvAge = rvAge;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithAgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if rv_age is missing, cl_content, flexbox and iv_back resolve, id is R.id.rv_age,
    // and the lookups from tv_skip onward never run.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = rootView.findViewById(id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_age;
      RecyclerView rvAge = rootView.findViewById(id);
      if (rvAge == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityLurebuyWithAgeBinding((ConstraintLayout) rootView, clContent, flexbox,
          ivBack, rvAge, tvSkip, tvTips, tvTips1, vStatusBar);
    }
    // The message uses the resource name, such as com.fenvavex.jiemeng:id/v_status_bar, rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
