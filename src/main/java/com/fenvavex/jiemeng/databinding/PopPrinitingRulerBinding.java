/*
 * Turns the pop_priniting_ruler layout into an object holding 16 child views under a root
 * ConstraintLayout. These are six TextViews, two ShapeViews and eight ImageViews. inflate builds
 * the view tree and passes it to bind. bind resolves each id once in a fixed order, from tv_size
 * through v_spacing_point_sub. It throws a NullPointerException naming the first id that is
 * missing. When all are found, the views are kept in public final fields, so callers read and
 * update them directly without searching the tree again.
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

import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;

public final class PopPrinitingRulerBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvSize;

  /**
   * Size and spacing each have a label TextView and two value TextViews, with ids ending in
   * int_value and point_value.
   */
  @NonNull
  public final TextView tvSizeIntValue;

  @NonNull
  public final TextView tvSizePointValue;

  @NonNull
  public final TextView tvSpacing;

  @NonNull
  public final TextView tvSpacingIntValue;

  @NonNull
  public final TextView tvSpacingPointValue;

  /**
   * bind casts these to ShapeView from the com.hjq.shape library, so the layout must use that
   * class or a subclass at v_bg_1 and v_bg_2.
   */
  @NonNull
  public final ShapeView vBg1;

  @NonNull
  public final ShapeView vBg2;

  /**
   * Despite the v prefix, these eight fields are ImageViews. bind casts to ImageView, so the
   * layout must use ImageView or a subclass at each of these ids.
   */
  @NonNull
  public final ImageView vSizeIntAdd;

  @NonNull
  public final ImageView vSizeIntSub;

  @NonNull
  public final ImageView vSizePointAdd;

  @NonNull
  public final ImageView vSizePointSub;

  @NonNull
  public final ImageView vSpacingIntAdd;

  @NonNull
  public final ImageView vSpacingIntSub;

  @NonNull
  public final ImageView vSpacingPointAdd;

  @NonNull
  public final ImageView vSpacingPointSub;

  /**
   * Private, so instances come only from bind once every lookup passed. Many neighbouring
   * parameters share a type, so the argument order in bind's return must match this list exactly
   * or views would be swapped silently.
   */
  private PopPrinitingRulerBinding(@NonNull ConstraintLayout root, @NonNull TextView tvSize,
      @NonNull TextView tvSizeIntValue, @NonNull TextView tvSizePointValue,
      @NonNull TextView tvSpacing, @NonNull TextView tvSpacingIntValue,
      @NonNull TextView tvSpacingPointValue, @NonNull ShapeView vBg1, @NonNull ShapeView vBg2,
      @NonNull ImageView vSizeIntAdd, @NonNull ImageView vSizeIntSub,
      @NonNull ImageView vSizePointAdd, @NonNull ImageView vSizePointSub,
      @NonNull ImageView vSpacingIntAdd, @NonNull ImageView vSpacingIntSub,
      @NonNull ImageView vSpacingPointAdd, @NonNull ImageView vSpacingPointSub) {
    this.root = root;
    this.tvSize = tvSize;
    this.tvSizeIntValue = tvSizeIntValue;
    this.tvSizePointValue = tvSizePointValue;
    this.tvSpacing = tvSpacing;
    this.tvSpacingIntValue = tvSpacingIntValue;
    this.tvSpacingPointValue = tvSpacingPointValue;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vSizeIntAdd = vSizeIntAdd;
    this.vSizeIntSub = vSizeIntSub;
    this.vSizePointAdd = vSizePointAdd;
    this.vSizePointSub = vSizePointSub;
    this.vSpacingIntAdd = vSpacingIntAdd;
    this.vSpacingIntSub = vSpacingIntSub;
    this.vSpacingPointAdd = vSpacingPointAdd;
    this.vSpacingPointSub = vSpacingPointSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopPrinitingRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding whose root has no layout params from a parent until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrinitingRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so the returned view is the layout root
    // rather than the parent. A true flag then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_priniting_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also searches rootView's descendants. So any tree whose top view is a
   * ConstraintLayout and that contains all 16 ids can be bound.
   */
  @NonNull
  public static PopPrinitingRulerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The six TextViews are checked first, then the two ShapeViews, then the eight ImageViews.
      // If tv_spacing and v_size_int_add are both missing, the message names tv_spacing.
      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_int_value;
      TextView tvSizeIntValue = (TextView) rootView.findViewById(id);
      if (tvSizeIntValue == null) {
        break missingId;
      }

      id = R.id.tv_size_point_value;
      TextView tvSizePointValue = (TextView) rootView.findViewById(id);
      if (tvSizePointValue == null) {
        break missingId;
      }

      id = R.id.tv_spacing;
      TextView tvSpacing = (TextView) rootView.findViewById(id);
      if (tvSpacing == null) {
        break missingId;
      }

      id = R.id.tv_spacing_int_value;
      TextView tvSpacingIntValue = (TextView) rootView.findViewById(id);
      if (tvSpacingIntValue == null) {
        break missingId;
      }

      id = R.id.tv_spacing_point_value;
      TextView tvSpacingPointValue = (TextView) rootView.findViewById(id);
      if (tvSpacingPointValue == null) {
        break missingId;
      }

      // The cast happens before the null check, so a view of another class at v_bg_1 throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.v_bg_1;
      ShapeView vBg1 = (ShapeView) rootView.findViewById(id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      ShapeView vBg2 = (ShapeView) rootView.findViewById(id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_size_int_add;
      ImageView vSizeIntAdd = (ImageView) rootView.findViewById(id);
      if (vSizeIntAdd == null) {
        break missingId;
      }

      id = R.id.v_size_int_sub;
      ImageView vSizeIntSub = (ImageView) rootView.findViewById(id);
      if (vSizeIntSub == null) {
        break missingId;
      }

      id = R.id.v_size_point_add;
      ImageView vSizePointAdd = (ImageView) rootView.findViewById(id);
      if (vSizePointAdd == null) {
        break missingId;
      }

      id = R.id.v_size_point_sub;
      ImageView vSizePointSub = (ImageView) rootView.findViewById(id);
      if (vSizePointSub == null) {
        break missingId;
      }

      id = R.id.v_spacing_int_add;
      ImageView vSpacingIntAdd = (ImageView) rootView.findViewById(id);
      if (vSpacingIntAdd == null) {
        break missingId;
      }

      id = R.id.v_spacing_int_sub;
      ImageView vSpacingIntSub = (ImageView) rootView.findViewById(id);
      if (vSpacingIntSub == null) {
        break missingId;
      }

      id = R.id.v_spacing_point_add;
      ImageView vSpacingPointAdd = (ImageView) rootView.findViewById(id);
      if (vSpacingPointAdd == null) {
        break missingId;
      }

      id = R.id.v_spacing_point_sub;
      ImageView vSpacingPointSub = (ImageView) rootView.findViewById(id);
      if (vSpacingPointSub == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeeded. The rootView cast throws ClassCastException
      // unless the layout's top view is a ConstraintLayout.
      return new PopPrinitingRulerBinding((ConstraintLayout) rootView, tvSize, tvSizeIntValue,
          tvSizePointValue, tvSpacing, tvSpacingIntValue, tvSpacingPointValue, vBg1, vBg2,
          vSizeIntAdd, vSizeIntSub, vSizePointAdd, vSizePointSub, vSpacingIntAdd, vSpacingIntSub,
          vSpacingPointAdd, vSpacingPointSub);
    }
    // Reached only through a break. id holds the first missing view's id, which getResourceName
    // turns into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
