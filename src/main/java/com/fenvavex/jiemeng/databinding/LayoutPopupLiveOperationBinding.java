/*
 * Binds the layout_popup_live_operation resource to an object with one final field per view, each
 * looked up once by id. inflate builds the view tree and hands its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind searches for each child in a fixed order and builds the
 * instance only when none is missing. Otherwise it throws a NullPointerException that names the
 * first view it could not find.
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

public final class LayoutPopupLiveOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHands;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpk;

  @NonNull
  public final ImageView ivTurn;

  @NonNull
  public final View outView;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private LayoutPopupLiveOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull Flow flow, @NonNull ImageView ivCamera,
      @NonNull ImageView ivHands, @NonNull ImageView ivHide, @NonNull ImageView ivMic,
      @NonNull ImageView ivSpk, @NonNull ImageView ivTurn, @NonNull View outView) {
    this.rootView = rootView;
    this.cl = cl;
    this.flow = flow;
    this.ivCamera = ivCamera;
    this.ivHands = ivHands;
    this.ivHide = ivHide;
    this.ivMic = ivMic;
    this.ivSpk = ivSpk;
    this.ivTurn = ivTurn;
    this.outView = outView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the layout root that
    // bind needs, not the parent.
    View root = inflater.inflate(R.layout.layout_popup_live_operation, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only on request; when attachToParent is true, parent must be
      // non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return below and leaves id set to the lookup that came back null. For
    // example, with iv_hide absent, id is R.id.iv_hide, and iv_mic, iv_spk, iv_turn and outView
    // are never searched.
    missingId: {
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

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_hands;
      ImageView ivHands = rootView.findViewById(id);
      if (ivHands == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_spk;
      ImageView ivSpk = rootView.findViewById(id);
      if (ivSpk == null) {
        break missingId;
      }

      id = R.id.iv_turn;
      ImageView ivTurn = rootView.findViewById(id);
      if (ivTurn == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new LayoutPopupLiveOperationBinding((ConstraintLayout) rootView, cl, flow, ivCamera,
          ivHands, ivHide, ivMic, ivSpk, ivTurn, outView);
    }
    // Resolves the id to a name such as "com.fenvavex.jiemeng:id/iv_mic" so the failure names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is therefore returned only when every field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
