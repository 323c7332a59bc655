/*
 * Inflates the pop_edit_pen layout and binds a MySeekBar, two tip TextViews and six ShapeViews,
 * paired as colour and colour-line views, beneath a ConstraintLayout root. Control runs from
 * inflate, which builds and optionally attaches the tree, to bind, which resolves the nine
 * children in a fixed order and constructs the binding only when all are present. The fields are
 * final and public, so callers read them directly.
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

public final class PopEditPenBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot, which returns the type that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView tvColorTips;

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
  public final ShapeView vRed;

  @NonNull
  public final ShapeView vRedLine;

  private PopEditPenBinding(@NonNull ConstraintLayout rootView, @NonNull MySeekBar seekBar,
      @NonNull TextView tvColorTips, @NonNull TextView tvTips, @NonNull ShapeView vBlack,
      @NonNull ShapeView vBlackLine, @NonNull ShapeView vBlue, @NonNull ShapeView vBlueLine,
      @NonNull ShapeView vRed, @NonNull ShapeView vRedLine) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvColorTips = tvColorTips;
    this.tvTips = tvTips;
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
  public static PopEditPenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the root is not attached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params, and addView
    // attaches it afterwards when requested. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_edit_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditPenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // The nine lookups go seekBar, tv_color_tips, tv_tips, then the six colour views ending with
    // v_red_line. The first missing one ends the block and is the only one reported.
    missingId: {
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

      // This is reached only when all nine lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PopEditPenBinding((ConstraintLayout) rootView, seekBar, tvColorTips, tvTips, vBlack,
          vBlackLine, vBlue, vBlueLine, vRed, vRedLine);
    }
    // For example, if every view up to v_blue exists but v_blue_line does not, id equals
    // R.id.v_blue_line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
