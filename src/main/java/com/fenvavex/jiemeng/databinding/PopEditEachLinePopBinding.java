/*
 * Inflates the pop_edit_each_line_pop layout and exposes eleven child views plus the
 * ConstraintLayout root as final fields. These are a ShapeRecyclerView, a MySeekBar, three
 * TextViews and six ShapeViews, which come in pairs such as vBlack and vBlackLine. inflate builds
 * the view tree and, if asked, attaches it, then bind looks each child up by id in a fixed order.
 * An instance exists only once every lookup has succeeded. Callers read the fields directly, and
 * no state is shared between instances.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;

public final class PopEditEachLinePopBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, so it is returned without any further lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRecyclerView rvTypeList;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView tvColorTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ShapeView vBlack;

  @NonNull
  public final ShapeView vBlackLine;

  @NonNull
  public final ShapeView vBlue;

  @NonNull
  public final ShapeView vBlueLine;

  @NonNull
  public final ShapeView vRed;

  @NonNull
  public final ShapeView vRedLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private PopEditEachLinePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRecyclerView rvTypeList, @NonNull MySeekBar seekBar,
      @NonNull TextView tvColorTips, @NonNull TextView tvTips, @NonNull TextView tvType,
      @NonNull ShapeView vBlack, @NonNull ShapeView vBlackLine, @NonNull ShapeView vBlue,
      @NonNull ShapeView vBlueLine, @NonNull ShapeView vRed, @NonNull ShapeView vRedLine) {
    this.rootView = rootView;
    this.rvTypeList = rvTypeList;
    this.seekBar = seekBar;
    this.tvColorTips = tvColorTips;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.vBlack = vBlack;
    this.vBlackLine = vBlackLine;
    this.vBlue = vBlue;
    this.vBlueLine = vBlueLine;
    this.vRed = vRed;
    this.vRedLine = vRedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditEachLinePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditEachLinePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // inflater still gets false so that root stays the layout's own root view.
    View root = inflater.inflate(R.layout.pop_edit_each_line_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditEachLinePopBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // The eleven lookups run in the order the fields are listed, starting with rv_type_list and
    // ending with v_red_line. The first null one breaks out, so later ids are never searched.
    missingId: {
      id = R.id.rv_type_list;
      ShapeRecyclerView rvTypeList = rootView.findViewById(id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.seekBar;
      MySeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_color_tips;
      TextView tvColorTips = rootView.findViewById(id);
      if (tvColorTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_black;
      // findViewById searches the root and all of its descendants, so a matching id anywhere in
      // the tree satisfies the check, not only on a direct child.
      ShapeView vBlack = rootView.findViewById(id);
      if (vBlack == null) {
        break missingId;
      }

      id = R.id.v_black_line;
      ShapeView vBlackLine = rootView.findViewById(id);
      if (vBlackLine == null) {
        break missingId;
      }

      id = R.id.v_blue;
      ShapeView vBlue = rootView.findViewById(id);
      if (vBlue == null) {
        break missingId;
      }

      id = R.id.v_blue_line;
      ShapeView vBlueLine = rootView.findViewById(id);
      if (vBlueLine == null) {
        break missingId;
      }

      id = R.id.v_red;
      ShapeView vRed = rootView.findViewById(id);
      if (vRed == null) {
        break missingId;
      }

      id = R.id.v_red_line;
      ShapeView vRedLine = rootView.findViewById(id);
      if (vRedLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Because findViewById takes its
      // type from the variable it is assigned to, a view with the right id but the wrong class
      // fails with ClassCastException rather than the missing-view error.
      return new PopEditEachLinePopBinding((ConstraintLayout) rootView, rvTypeList, seekBar,
          tvColorTips, tvTips, tvType, vBlack, vBlackLine, vBlue, vBlueLine, vRed, vRedLine);
    }
    // For example, if rv_type_list and seekBar are found but tv_color_tips is not, id holds
    // R.id.tv_color_tips, and the NullPointerException names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
