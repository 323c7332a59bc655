/*
 * Binds the layout_popup_live_more_land resource to an object whose final fields hold its views,
 * each found once by id. Either inflate overload builds the view tree and passes its root to bind,
 * and bind also accepts a tree inflated elsewhere. bind looks up every child in a fixed order and
 * calls the private constructor only when all of them were found. The first missing child ends the
 * call in a NullPointerException that names it.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutPopupLiveMoreLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivCameraLand;

  @NonNull
  public final ImageView ivHandsLand;

  @NonNull
  public final ImageView ivHideLand;

  @NonNull
  public final ImageView ivMicLand;

  @NonNull
  public final ImageView ivOperationLand;

  @NonNull
  public final ImageView ivRightLand;

  @NonNull
  public final ImageView ivShareLand;

  @NonNull
  public final ImageView ivSpkLand;

  @NonNull
  public final ImageView ivTakeLand;

  @NonNull
  public final ImageView ivTurnLand;

  @NonNull
  public final View outView;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private LayoutPopupLiveMoreLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull Flow flow, @NonNull ImageView ivCameraLand,
      @NonNull ImageView ivHandsLand, @NonNull ImageView ivHideLand, @NonNull ImageView ivMicLand,
      @NonNull ImageView ivOperationLand, @NonNull ImageView ivRightLand,
      @NonNull ImageView ivShareLand, @NonNull ImageView ivSpkLand, @NonNull ImageView ivTakeLand,
      @NonNull ImageView ivTurnLand, @NonNull View outView) {
    this.rootView = rootView;
    this.cl = cl;
    this.flow = flow;
    this.ivCameraLand = ivCameraLand;
    this.ivHandsLand = ivHandsLand;
    this.ivHideLand = ivHideLand;
    this.ivMicLand = ivMicLand;
    this.ivOperationLand = ivOperationLand;
    this.ivRightLand = ivRightLand;
    this.ivShareLand = ivShareLand;
    this.ivSpkLand = ivSpkLand;
    this.ivTakeLand = ivTakeLand;
    this.ivTurnLand = ivTurnLand;
    this.outView = outView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind searched, typed as its layout class rather than as a plain
    // View.
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveMoreLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the layout_
    // attributes on the layout's root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveMoreLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_popup_live_more_land, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation; asking to attach with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveMoreLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw only when id holds the id that was not found.
    missingId: {
      // Lookups follow the constructor's parameter order, and only the first missing view is
      // reported: if both flow and iv_turn_land were absent, id would be R.id.flow at the break
      // and the later lookups would never run.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_camera_land;
      ImageView ivCameraLand = rootView.findViewById(id);
      if (ivCameraLand == null) {
        break missingId;
      }

      id = R.id.iv_hands_land;
      ImageView ivHandsLand = rootView.findViewById(id);
      if (ivHandsLand == null) {
        break missingId;
      }

      id = R.id.iv_hide_land;
      ImageView ivHideLand = rootView.findViewById(id);
      if (ivHideLand == null) {
        break missingId;
      }

      id = R.id.iv_mic_land;
      ImageView ivMicLand = rootView.findViewById(id);
      if (ivMicLand == null) {
        break missingId;
      }

      id = R.id.iv_operation_land;
      ImageView ivOperationLand = rootView.findViewById(id);
      if (ivOperationLand == null) {
        break missingId;
      }

      id = R.id.iv_right_land;
      ImageView ivRightLand = rootView.findViewById(id);
      if (ivRightLand == null) {
        break missingId;
      }

      id = R.id.iv_share_land;
      ImageView ivShareLand = rootView.findViewById(id);
      if (ivShareLand == null) {
        break missingId;
      }

      id = R.id.iv_spk_land;
      ImageView ivSpkLand = rootView.findViewById(id);
      if (ivSpkLand == null) {
        break missingId;
      }

      id = R.id.iv_take_land;
      ImageView ivTakeLand = rootView.findViewById(id);
      if (ivTakeLand == null) {
        break missingId;
      }

      id = R.id.iv_turn_land;
      ImageView ivTurnLand = rootView.findViewById(id);
      if (ivTurnLand == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every child was found.
      return new LayoutPopupLiveMoreLandBinding((ConstraintLayout) rootView, cl, flow, ivCameraLand,
          ivHandsLand, ivHideLand, ivMicLand, ivOperationLand, ivRightLand, ivShareLand, ivSpkLand,
          ivTakeLand, ivTurnLand, outView);
    }
    // Maps the numeric id to its full resource name for the message, e.g.
    // "com.fenvavex.jiemeng:id/flow".
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view fails here, a returned binding never carries a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
