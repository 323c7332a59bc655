/*
 * Inflates the activity_jizi_detail layout and binds its parts into public fields: tip panels,
 * back, more and close icons, the filter and word rows, the action texts, a ZoomLayout and two
 * plain View fields. bind first takes the top view as container, then checks twenty-two ids in
 * order. Only when all are found does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind, which can
 * also run on a tree inflated elsewhere.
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

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.otaliastudios.zoom.ZoomLayout;
import com.fenvavex.jiemeng.R;

/**
 * Built only by bind; each field is final and refers to a view that bind found.
 */
public final class ActivityJiziDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl_tip and cl_tips are separate ids one letter apart, and both must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout clTips;

  /**
   * The same object as the private rootView, filled by casting the top view rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterClear;

  @NonNull
  public final ImageView ivJiziFilterTips;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTipClose;

  /**
   * Despite the shared prefix, sllFilter is a ShapeConstraintLayout while sllWords is a
   * ShapeLinearLayout, and the layout must use these types.
   */
  @NonNull
  public final ShapeConstraintLayout sllFilter;

  @NonNull
  public final ShapeLinearLayout sllWords;

  @NonNull
  public final SuperTextView stvTip;

  @NonNull
  public final TextView tvClearFont;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvJiziAuthor;

  @NonNull
  public final TextView tvJiziFilter;

  @NonNull
  public final TextView tvJiziZitie;

  @NonNull
  public final TextView tvLayoutStyle;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTipDes;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final View vTopLine;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewPopMore;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Checks none of its arguments; the non-null guarantee rests on bind testing every lookup before
   * this call.
   */
  private ActivityJiziDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ConstraintLayout clTips,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilterClear, @NonNull ImageView ivJiziFilterTips,
      @NonNull ImageView ivMore, @NonNull ImageView ivTipClose,
      @NonNull ShapeConstraintLayout sllFilter, @NonNull ShapeLinearLayout sllWords,
      @NonNull SuperTextView stvTip, @NonNull TextView tvClearFont, @NonNull TextView tvEdit,
      @NonNull TextView tvJiziAuthor, @NonNull TextView tvJiziFilter, @NonNull TextView tvJiziZitie,
      @NonNull TextView tvLayoutStyle, @NonNull TextView tvPreview, @NonNull TextView tvTipDes,
      @NonNull TextView tvTipTitle, @NonNull View vTopLine, @NonNull View viewPopMore,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.clTips = clTips;
    this.container = container;
    this.ivBack = ivBack;
    this.ivFilterClear = ivFilterClear;
    this.ivJiziFilterTips = ivJiziFilterTips;
    this.ivMore = ivMore;
    this.ivTipClose = ivTipClose;
    this.sllFilter = sllFilter;
    this.sllWords = sllWords;
    this.stvTip = stvTip;
    this.tvClearFont = tvClearFont;
    this.tvEdit = tvEdit;
    this.tvJiziAuthor = tvJiziAuthor;
    this.tvJiziFilter = tvJiziFilter;
    this.tvJiziZitie = tvJiziZitie;
    this.tvLayoutStyle = tvLayoutStyle;
    this.tvPreview = tvPreview;
    this.tvTipDes = tvTipDes;
    this.tvTipTitle = tvTipTitle;
    this.vTopLine = vTopLine;
    this.viewPopMore = viewPopMore;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Typed as ConstraintLayout because bind cast the top view to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiziDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the top view is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiziDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the inflated view itself. A given parent only
    // supplies layout params until it is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jizi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the view is already in parent when bind runs, so a missing id
    // throws with it left attached.
    return bind(root);
  }

  /**
   * The top view must be a ConstraintLayout holding every id below; findViewById searches it and
   * its descendants, trying the ids in the order written.
   */
  @NonNull
  public static ActivityJiziDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a top view of another type throws ClassCastException before a
      // single id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step stores the id before looking it up, so after a break id names the view that was
      // not found.
      id = R.id.cl_tip;
      ConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = rootView.findViewById(id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter_clear;
      ImageView ivFilterClear = rootView.findViewById(id);
      if (ivFilterClear == null) {
        break missingId;
      }

      id = R.id.iv_jizi_filter_tips;
      ImageView ivJiziFilterTips = rootView.findViewById(id);
      if (ivJiziFilterTips == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView ivTipClose = rootView.findViewById(id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.sll_filter;
      ShapeConstraintLayout sllFilter = rootView.findViewById(id);
      if (sllFilter == null) {
        break missingId;
      }

      id = R.id.sll_words;
      ShapeLinearLayout sllWords = rootView.findViewById(id);
      if (sllWords == null) {
        break missingId;
      }

      id = R.id.stv_tip;
      SuperTextView stvTip = rootView.findViewById(id);
      if (stvTip == null) {
        break missingId;
      }

      id = R.id.tv_clear_font;
      TextView tvClearFont = rootView.findViewById(id);
      if (tvClearFont == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_jizi_author;
      TextView tvJiziAuthor = rootView.findViewById(id);
      if (tvJiziAuthor == null) {
        break missingId;
      }

      id = R.id.tv_jizi_filter;
      TextView tvJiziFilter = rootView.findViewById(id);
      if (tvJiziFilter == null) {
        break missingId;
      }

      id = R.id.tv_jizi_zitie;
      TextView tvJiziZitie = rootView.findViewById(id);
      if (tvJiziZitie == null) {
        break missingId;
      }

      id = R.id.tv_layout_style;
      TextView tvLayoutStyle = rootView.findViewById(id);
      if (tvLayoutStyle == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_tip_des;
      TextView tvTipDes = rootView.findViewById(id);
      if (tvTipDes == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.view_pop_more;
      View viewPopMore = rootView.findViewById(id);
      if (viewPopMore == null) {
        break missingId;
      }

      // The last check; passing it means all twenty-two lookups found their views.
      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many parameters share a type
      // (ConstraintLayout, ImageView, TextView), so swapping two of them still compiles but binds
      // the wrong views.
      return new ActivityJiziDetailBinding((ConstraintLayout) rootView, clTip, clTips, container,
          ivBack, ivFilterClear, ivJiziFilterTips, ivMore, ivTipClose, sllFilter, sllWords,
          stvTip, tvClearFont, tvEdit, tvJiziAuthor, tvJiziFilter, tvJiziZitie, tvLayoutStyle,
          tvPreview, tvTipDes, tvTipTitle, vTopLine, viewPopMore, zoomLayout);
    }
    // If zoom_layout is the only missing view, every earlier check passes and the message names
    // zoom_layout in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
