/*
 * Binds the activity_literacy_camera_crop layout to an object holding its ConstraintLayout root
 * and twelve child views. Among them are two nested ConstraintLayout containers, a FrameLayout and
 * a UCropView. inflate builds the view tree, attaches it only on request, and hands it to bind,
 * which resolves all twelve ids before the private constructor runs. Every lookup starts at the
 * root and searches its whole subtree, so views inside the nested containers are found the same
 * way as direct children. The caller displays getRoot and reaches both containers and their
 * children through the public fields.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityLiteracyCameraCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  /**
   * clTakePicture and clCrop are separate containers with their own ids, and both are required at
   * bind time.
   */
  @NonNull
  public final ConstraintLayout clTakePicture;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final TextView btnTakePicture;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView tvOpenCamera;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final ConstraintLayout clCrop;

  /**
   * The view under crop_view must be the uCrop library's UCropView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UCropView cropView;

  @NonNull
  public final TextView btnCrop;

  private ActivityLiteracyCameraCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivFlash, @NonNull ConstraintLayout clTakePicture, @NonNull FrameLayout flPreview, @NonNull TextView btnTakePicture, @NonNull TextView btnCamera, @NonNull TextView tvOpenCamera, @NonNull TextView btnAlbum, @NonNull TextView tvAlbum, @NonNull ConstraintLayout clCrop, @NonNull UCropView cropView, @NonNull TextView btnCrop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.clTakePicture = clTakePicture;
    this.flPreview = flPreview;
    this.btnTakePicture = btnTakePicture;
    this.btnCamera = btnCamera;
    this.tvOpenCamera = tvOpenCamera;
    this.btnAlbum = btnAlbum;
    this.tvAlbum = tvAlbum;
    this.clCrop = clCrop;
    this.cropView = cropView;
    this.btnCrop = btnCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiteracyCameraCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiteracyCameraCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView step, while a given parent still sets the new
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_literacy_camera_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiteracyCameraCropBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the order the fields are declared. The first one that returns null
    // ends the search.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.cl_take_picture;
      ConstraintLayout clTakePicture = rootView.findViewById(id);
      if (clTakePicture == null) {
        break missingId;
      }

      id = R.id.fl_preview;
      FrameLayout flPreview = rootView.findViewById(id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      TextView btnTakePicture = rootView.findViewById(id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      TextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      TextView tvOpenCamera = rootView.findViewById(id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      id = R.id.btn_album;
      TextView btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.cl_crop;
      ConstraintLayout clCrop = rootView.findViewById(id);
      if (clCrop == null) {
        break missingId;
      }

      // Example: if crop_view is absent, the ten lookups before it succeed, btn_crop is never
      // searched, and id still equals the crop_view id at the throw.
      id = R.id.crop_view;
      UCropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      TextView btnCrop = rootView.findViewById(id);
      if (btnCrop == null) {
        break missingId;
      }

      // The cast applies only to the top-level view; the nested ConstraintLayouts are typed by
      // their own lookups above.
      return new ActivityLiteracyCameraCropBinding((ConstraintLayout) rootView, ivClose, ivFlash, clTakePicture, flPreview, btnTakePicture, btnCamera, tvOpenCamera, btnAlbum, tvAlbum, clCrop, cropView, btnCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
