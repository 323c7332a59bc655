/*
 * Binds the fragment_calligraphy_edit layout, giving typed references to a CropView, cancel and
 * confirm TextViews, four tool ConstraintLayouts with their controls, and five further
 * image-and-label pairs. The containers cl_jc_tools, cl_xz_tools, cl_ld_tools and cl_db_tools are
 * exposed side by side; the binding sets no visibility or state on any of them. inflate builds the
 * tree and bind resolves all forty-four child ids in declaration order. bind constructs the
 * instance only when every lookup succeeds.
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
import com.fenvavex.jiemeng.view.callgraphycropview.CropView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public final class FragmentCalligraphyEditBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind obtains it by casting the view it is given, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id like any child; findViewById checks the root first, so if the top element
   * carried cl_root this would be the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as CropView; bind fails with ClassCastException if the layout places another view class
   * under crop_view.
   */
  @NonNull
  public final CropView cropView;

  /**
   * A container separate from the four tool groups below; bind does not check whether those groups
   * sit inside it, only that each id exists somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout clTools;

  /**
   * Plain View, so any element class under v_bootom_line satisfies the lookup; the id keeps this
   * spelling and must match the layout exactly.
   */
  @NonNull
  public final View vBootomLine;

  /**
   * Declared before seven ImageView and TextView pairs whose ids start with iv_jc_ and tv_jc_;
   * bind checks only that each exists under the root, not that they sit inside this container.
   */
  @NonNull
  public final ConstraintLayout clJcTools;

  @NonNull
  public final ImageView ivJcJvxing;

  @NonNull
  public final TextView tvJcJvxing;

  @NonNull
  public final ImageView ivJcFangxing;

  @NonNull
  public final TextView tvJcFangxing;

  @NonNull
  public final ImageView ivJcYuanxing;

  @NonNull
  public final TextView tvJcYuanxing;

  @NonNull
  public final ImageView ivJcShanxing;

  @NonNull
  public final TextView tvJcShanxing;

  @NonNull
  public final ImageView ivJcTuoyuan;

  @NonNull
  public final TextView tvJcTuoyuan;

  @NonNull
  public final ImageView ivJcYuanjiao;

  @NonNull
  public final TextView tvJcYuanjiao;

  @NonNull
  public final ImageView ivJcLingxing;

  @NonNull
  public final TextView tvJcLingxing;

  /**
   * Followed by three image-and-label pairs for rotate left, rotate right and reset; as with the
   * other groups, bind does not verify nesting.
   */
  @NonNull
  public final ConstraintLayout clXzTools;

  @NonNull
  public final ImageView ivRotateLeft;

  @NonNull
  public final TextView tvRotateLeft;

  @NonNull
  public final ImageView ivRotateRight;

  @NonNull
  public final TextView tvRotateRight;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final ConstraintLayout clLdTools;

  /**
   * Nothing in this class sets this SeekBar's range or progress, and nothing links it to
   * tvBrightnessValue.
   */
  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final TextView tvBrightnessValue;

  @NonNull
  public final ConstraintLayout clDbTools;

  /**
   * Paired with tvContrastValue only by position in this class; no listener or value syncing is
   * set up here.
   */
  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final TextView tvContrastValue;

  /**
   * Start of five image-and-label pairs, ivJc through tvLj, whose names match the container fields
   * for jc, xz, ld and db, plus lj, which has no container field here.
   */
  @NonNull
  public final ImageView ivJc;

  @NonNull
  public final TextView tvJc;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final ImageView ivLd;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final ImageView ivDb;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final ImageView ivLj;

  @NonNull
  public final TextView tvLj;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * forty-five arguments are stored in field order.
   */
  private FragmentCalligraphyEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull CropView cropView, @NonNull ConstraintLayout clTools, @NonNull View vBootomLine, @NonNull ConstraintLayout clJcTools, @NonNull ImageView ivJcJvxing, @NonNull TextView tvJcJvxing, @NonNull ImageView ivJcFangxing, @NonNull TextView tvJcFangxing, @NonNull ImageView ivJcYuanxing, @NonNull TextView tvJcYuanxing, @NonNull ImageView ivJcShanxing, @NonNull TextView tvJcShanxing, @NonNull ImageView ivJcTuoyuan, @NonNull TextView tvJcTuoyuan, @NonNull ImageView ivJcYuanjiao, @NonNull TextView tvJcYuanjiao, @NonNull ImageView ivJcLingxing, @NonNull TextView tvJcLingxing, @NonNull ConstraintLayout clXzTools, @NonNull ImageView ivRotateLeft, @NonNull TextView tvRotateLeft, @NonNull ImageView ivRotateRight, @NonNull TextView tvRotateRight, @NonNull ImageView ivReset, @NonNull TextView tvReset, @NonNull ConstraintLayout clLdTools, @NonNull SeekBar sbBrightness, @NonNull TextView tvBrightnessValue, @NonNull ConstraintLayout clDbTools, @NonNull SeekBar sbContrast, @NonNull TextView tvContrastValue, @NonNull ImageView ivJc, @NonNull TextView tvJc, @NonNull ImageView ivXz, @NonNull TextView tvXz, @NonNull ImageView ivLd, @NonNull TextView tvLd, @NonNull ImageView ivDb, @NonNull TextView tvDb, @NonNull ImageView ivLj, @NonNull TextView tvLj) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cropView = cropView;
    this.clTools = clTools;
    this.vBootomLine = vBootomLine;
    this.clJcTools = clJcTools;
    this.ivJcJvxing = ivJcJvxing;
    this.tvJcJvxing = tvJcJvxing;
    this.ivJcFangxing = ivJcFangxing;
    this.tvJcFangxing = tvJcFangxing;
    this.ivJcYuanxing = ivJcYuanxing;
    this.tvJcYuanxing = tvJcYuanxing;
    this.ivJcShanxing = ivJcShanxing;
    this.tvJcShanxing = tvJcShanxing;
    this.ivJcTuoyuan = ivJcTuoyuan;
    this.tvJcTuoyuan = tvJcTuoyuan;
    this.ivJcYuanjiao = ivJcYuanjiao;
    this.tvJcYuanjiao = tvJcYuanjiao;
    this.ivJcLingxing = ivJcLingxing;
    this.tvJcLingxing = tvJcLingxing;
    this.clXzTools = clXzTools;
    this.ivRotateLeft = ivRotateLeft;
    this.tvRotateLeft = tvRotateLeft;
    this.ivRotateRight = ivRotateRight;
    this.tvRotateRight = tvRotateRight;
    this.ivReset = ivReset;
    this.tvReset = tvReset;
    this.clLdTools = clLdTools;
    this.sbBrightness = sbBrightness;
    this.tvBrightnessValue = tvBrightnessValue;
    this.clDbTools = clDbTools;
    this.sbContrast = sbContrast;
    this.tvContrastValue = tvContrastValue;
    this.ivJc = ivJc;
    this.tvJc = tvJc;
    this.ivXz = ivXz;
    this.tvXz = tvXz;
    this.ivLd = ivLd;
    this.tvLd = tvLd;
    this.ivDb = ivDb;
    this.tvDb = tvDb;
    this.ivLj = ivLj;
    this.tvLj = tvLj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalligraphyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligraphyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root detached; when attachToParent is true, the following addView attaches it
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calligraphy_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligraphyEditBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a failed lookup leaves the labeled block with id still
    // set, which is how the message after the block names the right view.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.cl_tools;
      ConstraintLayout clTools = rootView.findViewById(id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.v_bootom_line;
      View vBootomLine = rootView.findViewById(id);
      if (vBootomLine == null) {
        break missingId;
      }

      id = R.id.cl_jc_tools;
      ConstraintLayout clJcTools = rootView.findViewById(id);
      if (clJcTools == null) {
        break missingId;
      }

      // The seven jc pairs are looked up image first, then label, so a layout missing both
      // iv_jc_fangxing and tv_jc_jvxing reports tv_jc_jvxing, the earlier of the two.
      id = R.id.iv_jc_jvxing;
      ImageView ivJcJvxing = rootView.findViewById(id);
      if (ivJcJvxing == null) {
        break missingId;
      }

      id = R.id.tv_jc_jvxing;
      TextView tvJcJvxing = rootView.findViewById(id);
      if (tvJcJvxing == null) {
        break missingId;
      }

      id = R.id.iv_jc_fangxing;
      ImageView ivJcFangxing = rootView.findViewById(id);
      if (ivJcFangxing == null) {
        break missingId;
      }

      id = R.id.tv_jc_fangxing;
      TextView tvJcFangxing = rootView.findViewById(id);
      if (tvJcFangxing == null) {
        break missingId;
      }

      id = R.id.iv_jc_yuanxing;
      ImageView ivJcYuanxing = rootView.findViewById(id);
      if (ivJcYuanxing == null) {
        break missingId;
      }

      id = R.id.tv_jc_yuanxing;
      TextView tvJcYuanxing = rootView.findViewById(id);
      if (tvJcYuanxing == null) {
        break missingId;
      }

      id = R.id.iv_jc_shanxing;
      ImageView ivJcShanxing = rootView.findViewById(id);
      if (ivJcShanxing == null) {
        break missingId;
      }

      id = R.id.tv_jc_shanxing;
      TextView tvJcShanxing = rootView.findViewById(id);
      if (tvJcShanxing == null) {
        break missingId;
      }

      id = R.id.iv_jc_tuoyuan;
      ImageView ivJcTuoyuan = rootView.findViewById(id);
      if (ivJcTuoyuan == null) {
        break missingId;
      }

      id = R.id.tv_jc_tuoyuan;
      TextView tvJcTuoyuan = rootView.findViewById(id);
      if (tvJcTuoyuan == null) {
        break missingId;
      }

      id = R.id.iv_jc_yuanjiao;
      ImageView ivJcYuanjiao = rootView.findViewById(id);
      if (ivJcYuanjiao == null) {
        break missingId;
      }

      id = R.id.tv_jc_yuanjiao;
      TextView tvJcYuanjiao = rootView.findViewById(id);
      if (tvJcYuanjiao == null) {
        break missingId;
      }

      id = R.id.iv_jc_lingxing;
      ImageView ivJcLingxing = rootView.findViewById(id);
      if (ivJcLingxing == null) {
        break missingId;
      }

      id = R.id.tv_jc_lingxing;
      TextView tvJcLingxing = rootView.findViewById(id);
      if (tvJcLingxing == null) {
        break missingId;
      }

      id = R.id.cl_xz_tools;
      ConstraintLayout clXzTools = rootView.findViewById(id);
      if (clXzTools == null) {
        break missingId;
      }

      id = R.id.iv_rotate_left;
      ImageView ivRotateLeft = rootView.findViewById(id);
      if (ivRotateLeft == null) {
        break missingId;
      }

      id = R.id.tv_rotate_left;
      TextView tvRotateLeft = rootView.findViewById(id);
      if (tvRotateLeft == null) {
        break missingId;
      }

      id = R.id.iv_rotate_right;
      ImageView ivRotateRight = rootView.findViewById(id);
      if (ivRotateRight == null) {
        break missingId;
      }

      id = R.id.tv_rotate_right;
      TextView tvRotateRight = rootView.findViewById(id);
      if (tvRotateRight == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.cl_ld_tools;
      ConstraintLayout clLdTools = rootView.findViewById(id);
      if (clLdTools == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      // A different widget class under sb_brightness throws ClassCastException at this assignment
      // instead of reaching the missing-view path.
      SeekBar sbBrightness = rootView.findViewById(id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.tv_brightness_value;
      TextView tvBrightnessValue = rootView.findViewById(id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      // The ld and db groups each need a container, a SeekBar and a value TextView, checked in
      // that order.
      id = R.id.cl_db_tools;
      ConstraintLayout clDbTools = rootView.findViewById(id);
      if (clDbTools == null) {
        break missingId;
      }

      id = R.id.sb_contrast;
      SeekBar sbContrast = rootView.findViewById(id);
      if (sbContrast == null) {
        break missingId;
      }

      id = R.id.tv_contrast_value;
      TextView tvContrastValue = rootView.findViewById(id);
      if (tvContrastValue == null) {
        break missingId;
      }

      // Last group of lookups; a miss here still discards every view found so far, since no
      // binding is built until all forty-four ids resolve.
      id = R.id.iv_jc;
      ImageView ivJc = rootView.findViewById(id);
      if (ivJc == null) {
        break missingId;
      }

      id = R.id.tv_jc;
      TextView tvJc = rootView.findViewById(id);
      if (tvJc == null) {
        break missingId;
      }

      id = R.id.iv_xz;
      ImageView ivXz = rootView.findViewById(id);
      if (ivXz == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.iv_ld;
      ImageView ivLd = rootView.findViewById(id);
      if (ivLd == null) {
        break missingId;
      }

      id = R.id.tv_ld;
      TextView tvLd = rootView.findViewById(id);
      if (tvLd == null) {
        break missingId;
      }

      id = R.id.iv_db;
      ImageView ivDb = rootView.findViewById(id);
      if (ivDb == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = rootView.findViewById(id);
      if (tvDb == null) {
        break missingId;
      }

      // lj has no container lookup, only this image-and-label pair.
      id = R.id.iv_lj;
      ImageView ivLj = rootView.findViewById(id);
      if (ivLj == null) {
        break missingId;
      }

      id = R.id.tv_lj;
      TextView tvLj = rootView.findViewById(id);
      if (tvLj == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView is the one remaining step
      // that can fail.
      return new FragmentCalligraphyEditBinding((ConstraintLayout) rootView, clRoot, btnCancel, btnConfirm, cropView, clTools, vBootomLine, clJcTools, ivJcJvxing, tvJcJvxing, ivJcFangxing, tvJcFangxing, ivJcYuanxing, tvJcYuanxing, ivJcShanxing, tvJcShanxing, ivJcTuoyuan, tvJcTuoyuan, ivJcYuanjiao, tvJcYuanjiao, ivJcLingxing, tvJcLingxing, clXzTools, ivRotateLeft, tvRotateLeft, ivRotateRight, tvRotateRight, ivReset, tvReset, clLdTools, sbBrightness, tvBrightnessValue, clDbTools, sbContrast, tvContrastValue, ivJc, tvJc, ivXz, tvXz, ivLd, tvLd, ivDb, tvDb, ivLj, tvLj);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_lj yields a message
    // ending in :id/tv_lj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
