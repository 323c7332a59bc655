/*
 * Binds the item_course_with_type_list layout to a ShapeConstraintLayout root with a
 * RoundedImageView and two TextViews. inflate builds the tree and passes its root to bind. bind
 * finds iv_img, tv_tips and tv_title by ID and throws NullPointerException naming the first
 * missing one. Unlike the item_course_list binding, the root is not also exposed as a separate
 * content field.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemCourseWithTypeListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseWithTypeListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseWithTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseWithTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout params be generated for that container, even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_course_with_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseWithTypeListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path can name exactly the view that was
    // null. For example, if iv_img is present but tv_tips is absent, the error reports tv_tips.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseWithTypeListBinding((ShapeConstraintLayout) rootView, ivImg, tvTips,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
