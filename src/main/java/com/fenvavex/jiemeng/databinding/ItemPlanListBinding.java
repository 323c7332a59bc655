/*
 * Binds the item_plan_list layout, exposing its image, status icon, time icon, completion
 * container and three text views as fields typed to the custom view classes they are cast to. The
 * inflate overloads create the tree and pass it to bind, which checks all seven children in a
 * fixed order. It either builds the binding or throws an exception naming the first child it could
 * not find.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView state;

  @NonNull
  public final ShapeLinearLayout completeLayout;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final ShapeTextView days;

  @NonNull
  public final ShapeTextView name;

  @NonNull
  public final TextView times;

  /**
   * The parameter order puts timeImage ahead of completeLayout, unlike the field declarations; the
   * single call in bind passes the arguments in this order.
   */
  private ItemPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView state,
      @NonNull ImageView timeImage, @NonNull ShapeLinearLayout completeLayout,
      @NonNull ShapeTextView days, @NonNull ShapeTextView name, @NonNull TextView times) {
    this.rootView = rootView;
    this.image = image;
    this.state = state;
    this.timeImage = timeImage;
    this.completeLayout = completeLayout;
    this.days = days;
    this.name = name;
    this.times = times;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attach stays false;
    // the view is added by hand below only when requested.
    View root = inflater.inflate(R.layout.item_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_img, iv_state, iv_time_img, ll_complete, tv_days, tv_name, tv_times; if both
    // iv_state and tv_days are absent, the exception names iv_state because the block exits at the
    // first null.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView state = (ImageView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.iv_time_img;
      ImageView timeImage = (ImageView) rootView.findViewById(id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      ShapeLinearLayout completeLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.tv_days;
      ShapeTextView days = (ShapeTextView) rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView name = (ShapeTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView times = (TextView) rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // makes this line throw ClassCastException rather than the missing-view error.
      return new ItemPlanListBinding((ConstraintLayout) rootView, image, state, timeImage,
          completeLayout, days, name, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
