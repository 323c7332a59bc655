/*
 * Gives typed access to the five child views of layout_popup_remark_upload. The inflate overloads
 * inflate that layout detached, attach it to parent when asked, and hand the root to bind. bind
 * looks up cl, iv_close, outView, stv_camera and stv_photo in that order. It either builds a
 * binding holding all of them plus the root, or throws naming the first id that was not found.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupRemarkUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView cameraButton;

  @NonNull
  public final SuperTextView photoButton;

  /**
   * Private, and bind is the only caller. bind passes views already checked for null, so no field
   * is ever null.
   */
  private LayoutPopupRemarkUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView closeIcon, @NonNull View outView,
      @NonNull SuperTextView cameraButton, @NonNull SuperTextView photoButton) {
    this.rootView = rootView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.outView = outView;
    this.cameraButton = cameraButton;
    this.photoButton = photoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRemarkUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRemarkUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_remark_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRemarkUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_camera;
      SuperTextView cameraButton = (SuperTextView) rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.stv_photo;
      SuperTextView photoButton = (SuperTextView) rootView.findViewById(id);
      if (photoButton == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutPopupRemarkUploadBinding((ConstraintLayout) rootView, container, closeIcon,
          outView, cameraButton, photoButton);
    }
    // Example: if stv_camera is present and stv_photo is missing, id is R.id.stv_photo when the
    // block is left. getResourceName then yields that id's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
