/*
 * Binds the pop_single_word_edit_compare layout: a ConstraintLayout holding a MySeekBar, two
 * TextViews and three pairs of ShapeViews, each pair being a color view with a matching line view.
 * inflate builds the view tree and hands its root to bind. bind resolves all nine children in the
 * order they are declared and either returns a fully filled binding or throws, naming the first
 * absent ID. Every field is final and set once in the private constructor, so a binding never
 * changes which views it points to. Callers read and change those views directly.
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

public final class PopSingleWordEditCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final TextView colorTipsText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ShapeView blackView;

  @NonNull
  public final ShapeView blackLineView;

  @NonNull
  public final ShapeView blueView;

  @NonNull
  public final ShapeView blueLineView;

  @NonNull
  public final ShapeView redView;

  @NonNull
  public final ShapeView redLineView;

  /**
   * Private, so instances come only from bind, and every argument has already passed its null
   * check.
   */
  private PopSingleWordEditCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySeekBar seekBar, @NonNull TextView colorTipsText, @NonNull TextView tipsText,
      @NonNull ShapeView blackView, @NonNull ShapeView blackLineView, @NonNull ShapeView blueView,
      @NonNull ShapeView blueLineView, @NonNull ShapeView redView, @NonNull ShapeView redLineView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.colorTipsText = colorTipsText;
    this.tipsText = tipsText;
    this.blackView = blackView;
    this.blackLineView = blackLineView;
    this.blueView = blueView;
    this.blueLineView = blueLineView;
    this.redView = redView;
    this.redLineView = redLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleWordEditCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleWordEditCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Attaching is done
    // separately so that bind always gets the layout root.
    View root = inflater.inflate(R.layout.pop_single_word_edit_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleWordEditCompareBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing ID is reported. Example: if both v_blue and v_red are
    // absent, the exception names v_blue, because its lookup runs first.
    missingId: {
      id = R.id.seekBar;
      MySeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_color_tips;
      TextView colorTipsText = rootView.findViewById(id);
      if (colorTipsText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Each color has two required views, v_black and v_black_line for example. Removing only the
      // line view from the layout still makes bind fail.
      id = R.id.v_black;
      ShapeView blackView = rootView.findViewById(id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.v_black_line;
      ShapeView blackLineView = rootView.findViewById(id);
      if (blackLineView == null) {
        break missingId;
      }

      id = R.id.v_blue;
      ShapeView blueView = rootView.findViewById(id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.v_blue_line;
      ShapeView blueLineView = rootView.findViewById(id);
      if (blueLineView == null) {
        break missingId;
      }

      id = R.id.v_red;
      ShapeView redView = rootView.findViewById(id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.v_red_line;
      ShapeView redLineView = rootView.findViewById(id);
      if (redLineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails here with ClassCastException,
      // not with the NullPointerException used for missing children.
      return new PopSingleWordEditCompareBinding((ConstraintLayout) rootView, seekBar,
          colorTipsText, tipsText, blackView, blackLineView, blueView, blueLineView, redView,
          redLineView);
    }
    // Reached only through a break, when id holds the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
