/*
 * Binds the item_course_introduct layout, whose root is a ShapeConstraintLayout, to four
 * SuperTextView children and three TextView children. inflate builds the tree from the layout and
 * passes its root to bind. bind resolves each child by ID in a fixed order and fails with
 * NullPointerException on the first one that is absent. Field names differ from the IDs: stv maps
 * to superText, stv_img to supetTextImg, stv_num to superTextNum and stv_tip to superTextTip.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemCourseIntroductBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SuperTextView superText;

  @NonNull
  public final SuperTextView supetTextImg;

  @NonNull
  public final SuperTextView superTextNum;

  @NonNull
  public final SuperTextView superTextTip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseIntroductBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SuperTextView superText, @NonNull SuperTextView supetTextImg,
      @NonNull SuperTextView superTextNum, @NonNull SuperTextView superTextTip,
      @NonNull TextView tvDes, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.superText = superText;
    this.supetTextImg = supetTextImg;
    this.superTextNum = superTextNum;
    this.superTextTip = superTextTip;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's XML layout params are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_introduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseIntroductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order stv, stv_img, stv_num, stv_tip, tv_des, tv_price, tv_title. id is
    // reassigned before each one, so when a lookup returns null, the break leaves id on that ID
    // and the message below names it.
    missingId: {
      id = R.id.stv;
      SuperTextView superText = rootView.findViewById(id);
      if (superText == null) {
        break missingId;
      }

      id = R.id.stv_img;
      SuperTextView supetTextImg = rootView.findViewById(id);
      if (supetTextImg == null) {
        break missingId;
      }

      id = R.id.stv_num;
      SuperTextView superTextNum = rootView.findViewById(id);
      if (superTextNum == null) {
        break missingId;
      }

      id = R.id.stv_tip;
      SuperTextView superTextTip = rootView.findViewById(id);
      if (superTextTip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ShapeConstraintLayout. A root of another type fails
      // here with ClassCastException instead of the missing-ID error.
      return new ItemCourseIntroductBinding((ShapeConstraintLayout) rootView, superText,
          supetTextImg, superTextNum, superTextTip, tvDes, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
