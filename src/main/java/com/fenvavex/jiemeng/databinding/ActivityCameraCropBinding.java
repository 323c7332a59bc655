/*
 * Binds the activity_camera_crop layout to its ConstraintLayout root and ten children. These
 * include the CropView under my_crop and the uCrop library's UCropView under ucrop_view, plus two
 * ConstraintLayouts, two ImageViews, a LinearLayout and three TextViews. inflate builds the tree
 * and hands it to bind, which resolves all ten ids in order and only then calls the private
 * constructor. A missing id ends binding with a NullPointerException that names it. A view of the
 * wrong class under an id ends it with a ClassCastException.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.cropview.CropView;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityCameraCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 裁剪布局
   */
  @NonNull
  public final ConstraintLayout clCrop;

  /**
   * 预览布局
   */
  @NonNull
  public final ConstraintLayout clPreview;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 拍照
   */
  @NonNull
  public final ImageView ivTakePicture;

  /**
   * camera
   */
  @NonNull
  public final LinearLayout llCameraPreview;

  /**
   * The view under my_crop must be this package's CropView or a subclass, since the typed lookup
   * casts it on assignment.
   */
  @NonNull
  public final CropView myCrop;

  /**
   * 取消
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * 确定
   */
  @NonNull
  public final TextView tvOk;

  /**
   * 提示
   */
  @NonNull
  public final TextView tvTips;

  /**
   * Same typing rule for ucrop_view: anything other than a UCropView there fails bind with
   * ClassCastException.
   */
  @NonNull
  public final UCropView ucropView;

  /**
   * Private; bind calls it only after every argument was found, so no field is null.
   */
  private ActivityCameraCropBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clCrop, @NonNull ConstraintLayout clPreview,
      @NonNull ImageView ivClose, @NonNull ImageView ivTakePicture,
      @NonNull LinearLayout llCameraPreview, @NonNull CropView myCrop, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTips, @NonNull UCropView ucropView) {
    this.rootLayout = rootLayout;
    this.clCrop = clCrop;
    this.clPreview = clPreview;
    this.ivClose = ivClose;
    this.ivTakePicture = ivTakePicture;
    this.llCameraPreview = llCameraPreview;
    this.myCrop = myCrop;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.ucropView = ucropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCameraCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the root view is returned; a parent only lends layout
    // parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_camera_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCropBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow id-name order from cl_crop to ucrop_view, and the earliest absent view in
    // that order is reported. For example, if tv_ok and ucrop_view are both missing, the error
    // names tv_ok.
    missingId: {
      id = R.id.cl_crop;
      ConstraintLayout clCrop = rootView.findViewById(id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = rootView.findViewById(id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = rootView.findViewById(id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.ll_camera_preview;
      LinearLayout llCameraPreview = rootView.findViewById(id);
      if (llCameraPreview == null) {
        break missingId;
      }

      id = R.id.my_crop;
      // A wrong view class here throws ClassCastException from the assignment rather than breaking
      // out, so it is not reported as a missing id.
      CropView myCrop = rootView.findViewById(id);
      if (myCrop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ucrop_view;
      UCropView ucropView = rootView.findViewById(id);
      if (ucropView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityCameraCropBinding((ConstraintLayout) rootView, clCrop, clPreview, ivClose,
          ivTakePicture, llCameraPreview, myCrop, tvCancel, tvOk, tvTips, ucropView);
    }
    // Converts the failing numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
