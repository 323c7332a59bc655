/*
 * Binds a course item holding two parallel cards, each with a rounded image, a name and a tips
 * text inside a shaped container. inflate builds the view tree and passes it to bind. bind checks
 * all eight child ids in turn and either constructs the holder or throws a NullPointerException
 * naming the first missing id. Ids without a suffix fill the primary fields and ids ending in 2
 * fill the secondary ones, and only the argument order of the constructor call fixes that pairing.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemVipCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id scl1, while layout2 comes from scl2.
   */
  @NonNull
  public final ShapeConstraintLayout layout1;

  @NonNull
  public final ShapeConstraintLayout layout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView image;

  /**
   * The secondary name, image and tips come from tv_name2, iv_img2 and tv_tips2.
   */
  @NonNull
  public final TextView secondaryName;

  @NonNull
  public final RoundedImageView secondaryImage;

  @NonNull
  public final TextView secondaryTips;

  @NonNull
  public final TextView tips;

  private ItemVipCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout1, @NonNull ShapeConstraintLayout layout2,
      @NonNull TextView name, @NonNull RoundedImageView image, @NonNull TextView secondaryName,
      @NonNull RoundedImageView secondaryImage, @NonNull TextView secondaryTips,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.name = name;
    this.image = image;
    this.secondaryName = secondaryName;
    this.secondaryImage = secondaryImage;
    this.secondaryTips = secondaryTips;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params; the view is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.item_vip_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView iv_img = rootView.findViewById(id);
      if (iv_img == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      RoundedImageView iv_img2 = rootView.findViewById(id);
      if (iv_img2 == null) {
        break missingId;
      }

      // Both containers are looked up anywhere below rootView, not only among its direct children,
      // since findViewById searches the whole subtree.
      id = R.id.scl1;
      ShapeConstraintLayout scl1 = rootView.findViewById(id);
      if (scl1 == null) {
        break missingId;
      }

      id = R.id.scl2;
      ShapeConstraintLayout scl2 = rootView.findViewById(id);
      if (scl2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tv_name = rootView.findViewById(id);
      if (tv_name == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tv_name2 = rootView.findViewById(id);
      if (tv_name2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tv_tips = rootView.findViewById(id);
      if (tv_tips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tv_tips2 = rootView.findViewById(id);
      if (tv_tips2 == null) {
        break missingId;
      }

      // tv_tips2 goes before tv_tips to match the constructor, which takes secondaryTips ahead of
      // tips.
      return new ItemVipCourseBinding((ConstraintLayout) rootView, scl1, scl2, tv_name, iv_img,
          tv_name2, iv_img2, tv_tips2, tv_tips);
    }
    // The message carries the resource name of whichever of the eight ids failed first in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
