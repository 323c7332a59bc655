/*
 * Inflates the pop_edit_zitie_biaozhu layout and binds eighteen children under a ConstraintLayout
 * root: two MySeekBars, four TextViews and twelve ShapeViews. The ShapeViews come in pairs, such
 * as vRed with vRedLine and vIndexType1 with vIndexType1Line. inflate creates the tree and may
 * attach it, and bind then resolves every child in a fixed order before the private constructor
 * stores them. A binding is therefore never built with a missing child. Its fields are final, so a
 * binding always refers to the same views it was created with.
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

import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySeekBar;

public final class PopEditZitieBiaozhuBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, which relies on the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * sbSize and seekBar are separate MySeekBar instances, found by the distinct ids sb_size and
   * seekBar, so they must not be swapped when the layout changes.
   */
  @NonNull
  public final MySeekBar sbSize;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView tvColorTips;

  @NonNull
  public final TextView tvIndexTips;

  @NonNull
  public final TextView tvSizeTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeView vBlack;

  @NonNull
  public final ShapeView vBlackLine;

  @NonNull
  public final ShapeView vBlue;

  @NonNull
  public final ShapeView vBlueLine;

  @NonNull
  public final ShapeView vIndexType1;

  @NonNull
  public final ShapeView vIndexType1Line;

  @NonNull
  public final ShapeView vIndexType2;

  @NonNull
  public final ShapeView vIndexType2Line;

  @NonNull
  public final ShapeView vIndexType3;

  @NonNull
  public final ShapeView vIndexType3Line;

  @NonNull
  public final ShapeView vRed;

  @NonNull
  public final ShapeView vRedLine;

  /**
   * Arguments are stored in the same order that bind looks them up, so any new view needs a new
   * parameter here and a matching lookup in bind.
   */
  private PopEditZitieBiaozhuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySeekBar sbSize, @NonNull MySeekBar seekBar, @NonNull TextView tvColorTips,
      @NonNull TextView tvIndexTips, @NonNull TextView tvSizeTips, @NonNull TextView tvTips,
      @NonNull ShapeView vBlack, @NonNull ShapeView vBlackLine, @NonNull ShapeView vBlue,
      @NonNull ShapeView vBlueLine, @NonNull ShapeView vIndexType1,
      @NonNull ShapeView vIndexType1Line, @NonNull ShapeView vIndexType2,
      @NonNull ShapeView vIndexType2Line, @NonNull ShapeView vIndexType3,
      @NonNull ShapeView vIndexType3Line, @NonNull ShapeView vRed, @NonNull ShapeView vRedLine) {
    this.rootView = rootView;
    this.sbSize = sbSize;
    this.seekBar = seekBar;
    this.tvColorTips = tvColorTips;
    this.tvIndexTips = tvIndexTips;
    this.tvSizeTips = tvSizeTips;
    this.tvTips = tvTips;
    this.vBlack = vBlack;
    this.vBlackLine = vBlackLine;
    this.vBlue = vBlue;
    this.vBlueLine = vBlueLine;
    this.vIndexType1 = vIndexType1;
    this.vIndexType1Line = vIndexType1Line;
    this.vIndexType2 = vIndexType2;
    this.vIndexType2Line = vIndexType2Line;
    this.vIndexType3 = vIndexType3;
    this.vIndexType3Line = vIndexType3Line;
    this.vRed = vRed;
    this.vRedLine = vRedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditZitieBiaozhuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and receives only the default layout params that
    // a root inflated without a container gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditZitieBiaozhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that the returned view is the layout root passed on to
    // bind. Attaching happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_edit_zitie_biaozhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditZitieBiaozhuBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // The eighteen lookups run in a fixed order: sb_size, seekBar, the four tips texts, black and
    // blue with their lines, the three index types with their lines, then red and its line. A
    // break leaves at the first missing one.
    missingId: {
      id = R.id.sb_size;
      MySeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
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

      id = R.id.tv_index_tips;
      TextView tvIndexTips = rootView.findViewById(id);
      if (tvIndexTips == null) {
        break missingId;
      }

      id = R.id.tv_size_tips;
      TextView tvSizeTips = rootView.findViewById(id);
      if (tvSizeTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_black;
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

      id = R.id.v_index_type_1;
      // findViewById searches the whole subtree, so an id used twice in the layout resolves to
      // whichever view the depth-first search meets first.
      ShapeView vIndexType1 = rootView.findViewById(id);
      if (vIndexType1 == null) {
        break missingId;
      }

      id = R.id.v_index_type_1_line;
      ShapeView vIndexType1Line = rootView.findViewById(id);
      if (vIndexType1Line == null) {
        break missingId;
      }

      id = R.id.v_index_type_2;
      ShapeView vIndexType2 = rootView.findViewById(id);
      if (vIndexType2 == null) {
        break missingId;
      }

      id = R.id.v_index_type_2_line;
      ShapeView vIndexType2Line = rootView.findViewById(id);
      if (vIndexType2Line == null) {
        break missingId;
      }

      id = R.id.v_index_type_3;
      ShapeView vIndexType3 = rootView.findViewById(id);
      if (vIndexType3 == null) {
        break missingId;
      }

      id = R.id.v_index_type_3_line;
      ShapeView vIndexType3Line = rootView.findViewById(id);
      if (vIndexType3Line == null) {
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

      // Reaching this line means all eighteen lookups succeeded. The cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopEditZitieBiaozhuBinding((ConstraintLayout) rootView, sbSize, seekBar,
          tvColorTips, tvIndexTips, tvSizeTips, tvTips, vBlack, vBlackLine, vBlue, vBlueLine,
          vIndexType1, vIndexType1Line, vIndexType2, vIndexType2Line, vIndexType3, vIndexType3Line,
          vRed, vRedLine);
    }
    // For example, if sb_size through v_blue_line all exist but v_index_type_1 does not, id equals
    // R.id.v_index_type_1 and the message names that id, even if later views such as v_red are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
