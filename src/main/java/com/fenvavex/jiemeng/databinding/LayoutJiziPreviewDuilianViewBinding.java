/*
 * Wraps the inflated layout_jizi_preview_duilian_view tree: a ShapeConstraintLayout root with
 * three LinearLayout children and three plain View children, all required. The inflate overloads
 * create the tree and pass it to bind. bind checks the six ids in field order and keeps each view
 * it finds. It builds the binding only after every lookup succeeds, so a returned instance never
 * holds a null field.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class LayoutJiziPreviewDuilianViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopBottomLine;

  private LayoutJiziPreviewDuilianViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull LinearLayout llTop,
      @NonNull View vCenter, @NonNull View vTop, @NonNull View vTopBottomLine) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTop = llTop;
    this.vCenter = vCenter;
    this.vTop = vTop;
    this.vTopBottomLine = vTopBottomLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiziPreviewDuilianViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiziPreviewDuilianViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_jizi_preview_duilian_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiziPreviewDuilianViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // The labeled block acts as an early exit: each break jumps past the return to the throw,
    // carrying the current id. With ll_left and ll_right present but ll_top absent, the third
    // check breaks with id equal to R.id.ll_top, and that name ends up in the message.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top_bottom_line;
      View vTopBottomLine = rootView.findViewById(id);
      if (vTopBottomLine == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only here, after all six lookups. A root of
      // another type therefore surfaces as ClassCastException, not as the missing-view error.
      return new LayoutJiziPreviewDuilianViewBinding((ShapeConstraintLayout) rootView, llLeft,
          llRight, llTop, vCenter, vTop, vTopBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
