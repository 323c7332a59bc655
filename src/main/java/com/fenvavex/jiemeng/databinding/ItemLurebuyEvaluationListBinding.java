/*
 * Binds the item_lurebuy_evaluation_list layout to typed references. The root is a
 * ShapeConstraintLayout with eight children: an image, a nested RecyclerView, five TextViews and a
 * plain View. inflate creates the tree, optionally attaches it, and delegates to bind. bind
 * resolves each child by id in a fixed order, builds the holder only if every lookup succeeds, and
 * otherwise throws NullPointerException naming the first id not found.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemLurebuyEvaluationListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOptionsDesc;

  @NonNull
  public final TextView tvTipsText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final View vLine;

  private ItemLurebuyEvaluationListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivTips, @NonNull RecyclerView rvOption, @NonNull TextView tvNumber,
      @NonNull TextView tvOptionsDesc, @NonNull TextView tvTipsText, @NonNull TextView tvTitle,
      @NonNull TextView tvXing, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.rvOption = rvOption;
    this.tvNumber = tvNumber;
    this.tvOptionsDesc = tvOptionsDesc;
    this.tvTipsText = tvTipsText;
    this.tvTitle = tvTitle;
    this.tvXing = tvXing;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLurebuyEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLurebuyEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params and returns
    // the inflated root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lurebuy_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLurebuyEvaluationListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The order is iv_tips, rv_option, tv_number, tv_options_desc, tv_tips, tv_title, tv_xing,
      // v_line. For example, a layout missing both rv_option and v_line is reported as missing
      // rv_option only.
      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_options_desc;
      TextView tvOptionsDesc = rootView.findViewById(id);
      if (tvOptionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTipsText = rootView.findViewById(id);
      if (tvTipsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = rootView.findViewById(id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs after all eight lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new ItemLurebuyEvaluationListBinding((ShapeConstraintLayout) rootView, ivTips, rvOption,
          tvNumber, tvOptionsDesc, tvTipsText, tvTitle, tvXing, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
