/*
 * Binds the activity_single_word_details layout to typed fields. inflate builds the view tree from
 * that layout, bind looks up each required child by ID under the root, and the private constructor
 * stores the root and every found view in final fields. Every lookup must succeed before an
 * instance exists, so any public field can be used without a null check. The root is kept as a
 * NestedScrollView and handed back by getRoot. A missing ID ends binding with a
 * NullPointerException that names that resource.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.ZoomImageView;
import com.fenvavex.jiemeng.view.cropview.CropView;
import com.fenvavex.jiemeng.view.singleImagepan.PaintView;

/**
 * Holds one reference per required view. The constructor is private, so instances come only from
 * bind, and each field is set once and never reassigned.
 */
public final class ActivitySingleWordDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to NestedScrollView, so the layout's root element must
   * be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clCompare;

  @NonNull
  public final ConstraintLayout clHandwriting;

  @NonNull
  public final ShapeConstraintLayout clReferer;

  @NonNull
  public final CropView cpImg;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompareDownload;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEditPen;

  @NonNull
  public final ImageView ivEidtCompare;

  @NonNull
  public final ImageView ivExitCompare;

  @NonNull
  public final ImageView ivExitHandwriting;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivIsShowBg;

  @NonNull
  public final ImageView ivReferer;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final PaintView pvPen;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvExitCompare;

  @NonNull
  public final TextView tvExitHandwriting;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final SuperTextView tvRefererAuthorName;

  @NonNull
  public final TextView tvRefererDes;

  @NonNull
  public final TextView tvRefererName;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final ShapeView vBg;

  @NonNull
  public final ZoomImageView zivImg;

  @NonNull
  public final ZoomImageView zivImgDuibi;

  /**
   * Takes only views that bind has already checked for null and does no lookups or checks of its
   * own. Argument order must match the parameter list exactly: swapping two views of the same type
   * would still compile but wire the wrong widgets to the fields.
   */
  private ActivitySingleWordDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottomBar,
      @NonNull ConstraintLayout clCompare, @NonNull ConstraintLayout clHandwriting,
      @NonNull ShapeConstraintLayout clReferer, @NonNull CropView cpImg, @NonNull FrameLayout flImg,
      @NonNull ImageView ivBack, @NonNull ImageView ivCompareDownload,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDownload, @NonNull ImageView ivEditPen,
      @NonNull ImageView ivEidtCompare, @NonNull ImageView ivExitCompare,
      @NonNull ImageView ivExitHandwriting, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivIsShowBg, @NonNull ImageView ivReferer, @NonNull ImageView ivRevoke,
      @NonNull PaintView pvPen, @NonNull RecyclerView rvTools, @NonNull TextView tvExitCompare,
      @NonNull TextView tvExitHandwriting, @NonNull TextView tvNext, @NonNull TextView tvPrevious,
      @NonNull SuperTextView tvRefererAuthorName, @NonNull TextView tvRefererDes,
      @NonNull TextView tvRefererName, @NonNull TextView tvWord, @NonNull ShapeView vBg,
      @NonNull ZoomImageView zivImg, @NonNull ZoomImageView zivImgDuibi) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBottomBar = clBottomBar;
    this.clCompare = clCompare;
    this.clHandwriting = clHandwriting;
    this.clReferer = clReferer;
    this.cpImg = cpImg;
    this.flImg = flImg;
    this.ivBack = ivBack;
    this.ivCompareDownload = ivCompareDownload;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivEditPen = ivEditPen;
    this.ivEidtCompare = ivEidtCompare;
    this.ivExitCompare = ivExitCompare;
    this.ivExitHandwriting = ivExitHandwriting;
    this.ivFullScreen = ivFullScreen;
    this.ivIsShowBg = ivIsShowBg;
    this.ivReferer = ivReferer;
    this.ivRevoke = ivRevoke;
    this.pvPen = pvPen;
    this.rvTools = rvTools;
    this.tvExitCompare = tvExitCompare;
    this.tvExitHandwriting = tvExitHandwriting;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvRefererAuthorName = tvRefererAuthorName;
    this.tvRefererDes = tvRefererDes;
    this.tvRefererName = tvRefererName;
    this.tvWord = tvWord;
    this.vBg = vBg;
    this.zivImg = zivImg;
    this.zivImgDuibi = zivImgDuibi;
  }

  /**
   * Returns the same root instance on every call, the object bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so nothing is attached and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ActivitySingleWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false in the inflater call and adds the view afterwards. bind
   * therefore always gets the layout's own root, not the parent that the inflater returns when it
   * attaches.
   */
  @NonNull
  public static ActivitySingleWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed even when not attaching, so the root's layout_ attributes are
    // resolved against it; with a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.activity_single_word_details, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call on it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required ID in a fixed order, keeping the current one in id. The first null
   * jumps out of the labeled block, skipping every later lookup and the constructor, and the code
   * after the block reports that ID. Example: if cl and cl_bottom_bar are found but cl_compare is
   * not, id holds R.id.cl_compare at the break and the message ends with its resource name.
   */
  @NonNull
  public static ActivitySingleWordDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that it still holds the last tried ID after a break; it is
    // read only on the failure path.
    int id;
    // A break out of this label is the only way to reach the throw below; a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.cl;
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so if two views share an ID only the first one found is bound.
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_compare;
      ConstraintLayout clCompare = rootView.findViewById(id);
      if (clCompare == null) {
        break missingId;
      }

      id = R.id.cl_handwriting;
      ConstraintLayout clHandwriting = rootView.findViewById(id);
      if (clHandwriting == null) {
        break missingId;
      }

      id = R.id.cl_referer;
      // The assignment target's type fixes the generic return of findViewById. A view with this ID
      // of another class fails with ClassCastException instead of returning null, so it never
      // reaches the missing-ID report.
      ShapeConstraintLayout clReferer = rootView.findViewById(id);
      if (clReferer == null) {
        break missingId;
      }

      id = R.id.cp_img;
      CropView cpImg = rootView.findViewById(id);
      if (cpImg == null) {
        break missingId;
      }

      id = R.id.fl_img;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_compare_download;
      ImageView ivCompareDownload = rootView.findViewById(id);
      if (ivCompareDownload == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_edit_pen;
      ImageView ivEditPen = rootView.findViewById(id);
      if (ivEditPen == null) {
        break missingId;
      }

      id = R.id.iv_eidt_compare;
      ImageView ivEidtCompare = rootView.findViewById(id);
      if (ivEidtCompare == null) {
        break missingId;
      }

      id = R.id.iv_exit_compare;
      ImageView ivExitCompare = rootView.findViewById(id);
      if (ivExitCompare == null) {
        break missingId;
      }

      id = R.id.iv_exit_handwriting;
      ImageView ivExitHandwriting = rootView.findViewById(id);
      if (ivExitHandwriting == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_is_show_bg;
      ImageView ivIsShowBg = rootView.findViewById(id);
      if (ivIsShowBg == null) {
        break missingId;
      }

      id = R.id.iv_referer;
      ImageView ivReferer = rootView.findViewById(id);
      if (ivReferer == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView ivRevoke = rootView.findViewById(id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.pv_pen;
      // PaintView, CropView and ZoomImageView are the app's own view classes. The layout must
      // declare these exact classes or subclasses under these IDs for the typed assignments to
      // succeed.
      PaintView pvPen = rootView.findViewById(id);
      if (pvPen == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = rootView.findViewById(id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tv_exit_compare;
      TextView tvExitCompare = rootView.findViewById(id);
      if (tvExitCompare == null) {
        break missingId;
      }

      id = R.id.tv_exit_handwriting;
      TextView tvExitHandwriting = rootView.findViewById(id);
      if (tvExitHandwriting == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_referer_author_name;
      SuperTextView tvRefererAuthorName = rootView.findViewById(id);
      if (tvRefererAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_referer_des;
      TextView tvRefererDes = rootView.findViewById(id);
      if (tvRefererDes == null) {
        break missingId;
      }

      id = R.id.tv_referer_name;
      TextView tvRefererName = rootView.findViewById(id);
      if (tvRefererName == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ShapeView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.ziv_img;
      ZoomImageView zivImg = rootView.findViewById(id);
      if (zivImg == null) {
        break missingId;
      }

      id = R.id.ziv_img_duibi;
      ZoomImageView zivImgDuibi = rootView.findViewById(id);
      if (zivImgDuibi == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a NestedScrollView. Any other root throws
      // ClassCastException here, after all lookups have already passed.
      return new ActivitySingleWordDetailsBinding((NestedScrollView) rootView, cl, clBottomBar,
          clCompare, clHandwriting, clReferer, cpImg, flImg, ivBack, ivCompareDownload, ivDelete,
          ivDownload, ivEditPen, ivEidtCompare, ivExitCompare, ivExitHandwriting, ivFullScreen,
          ivIsShowBg, ivReferer, ivRevoke, pvPen, rvTools, tvExitCompare, tvExitHandwriting, tvNext,
          tvPrevious, tvRefererAuthorName, tvRefererDes, tvRefererName, tvWord, vBg, zivImg,
          zivImgDuibi);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/cl_compare, so the message says which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it, and a missing view
    // surfaces at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
