/*
 * Gives screen code typed references to the nine child views of the printing layout plus its
 * ConstraintLayout root. Both inflate methods inflate the layout and hand the root to bind. bind
 * finds each view by id under that root and builds the object through the private constructor only
 * after all nine are found, so no public field of a returned object is null. A missing view ends
 * binding with a NullPointerException naming its resource.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.zoom.ZoomLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityPrinitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final ImageView ivChicun;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPrinit;

  @NonNull
  public final ImageView ivXuanzhuan;

  @NonNull
  public final MytitleBar mytitleBar;

  /**
   * Typed as GridView, so the element with id recyclerView must be a GridView or subclass; any
   * other class makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final GridView recyclerView;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Only bind calls this, after every lookup succeeded; arguments match fields by position and
   * five of them are ImageViews, so swapping two of those still compiles but binds the wrong
   * views.
   */
  private ActivityPrinitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAlpha, @NonNull ImageView ivChicun,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPrinit, @NonNull ImageView ivXuanzhuan,
      @NonNull MytitleBar mytitleBar, @NonNull GridView recyclerView,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivAlpha = ivAlpha;
    this.ivChicun = ivChicun;
    this.ivDownload = ivDownload;
    this.ivPrinit = ivPrinit;
    this.ivXuanzhuan = ivXuanzhuan;
    this.mytitleBar = mytitleBar;
    this.recyclerView = recyclerView;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent. A non-null parent also gives the root layout
    // params of the parent's type.
    View root = inflater.inflate(R.layout.activity_priniting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views in field order, frameLayout first and zoom_layout last, and reports the first
   * one missing; with iv_download and mytitle_bar both absent the message names iv_download.
   */
  @NonNull
  public static ActivityPrinitingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameLayout;
      // findViewById searches the whole tree under rootView, the root included, and gives null
      // when no view has the id.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_alpha;
      ImageView ivAlpha = rootView.findViewById(id);
      if (ivAlpha == null) {
        break missingId;
      }

      id = R.id.iv_chicun;
      ImageView ivChicun = rootView.findViewById(id);
      if (ivChicun == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_prinit;
      ImageView ivPrinit = rootView.findViewById(id);
      if (ivPrinit == null) {
        break missingId;
      }

      id = R.id.iv_xuanzhuan;
      ImageView ivXuanzhuan = rootView.findViewById(id);
      if (ivXuanzhuan == null) {
        break missingId;
      }

      id = R.id.mytitle_bar;
      MytitleBar mytitleBar = rootView.findViewById(id);
      if (mytitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GridView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only once every child has been found.
      return new ActivityPrinitingBinding((ConstraintLayout) rootView, frameLayout, ivAlpha,
          ivChicun, ivDownload, ivPrinit, ivXuanzhuan, mytitleBar, recyclerView, zoomLayout);
    }
    // The package:type/entry name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
