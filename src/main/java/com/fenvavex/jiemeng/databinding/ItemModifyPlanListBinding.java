/*
 * Wraps the item_modify_plan_list layout: a ConstraintLayout root holding a RoundedImageView, a
 * ShapeTextView and a ShapeView, exposed as final public fields. inflate builds the view tree and
 * hands it to bind. bind resolves ivImg, tvNumber and vNoSelected in that order before calling the
 * private constructor, so an instance exists only once all three are present.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemModifyPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final ShapeView vNoSelected;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemModifyPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ShapeTextView tvNumber,
      @NonNull ShapeView vNoSelected) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvNumber = tvNumber;
    this.vNoSelected = vNoSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_modify_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyPlanListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // The labeled block lets every failed lookup share one throw path below. Normal completion
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ShapeTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v_no_selected;
      ShapeView vNoSelected = rootView.findViewById(id);
      if (vNoSelected == null) {
        break missingId;
      }

      return new ItemModifyPlanListBinding((ConstraintLayout) rootView, ivImg, tvNumber,
          vNoSelected);
    }
    // getResourceName turns the integer ID into its full resource name; for example, the name ends
    // in id/v_no_selected when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
