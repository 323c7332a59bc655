/*
 * Binds the item_course_list layout to typed fields: the root ShapeConstraintLayout, a
 * RoundedImageView and two TextViews. inflate builds the layout and passes its root to bind. bind
 * resolves the children by ID and throws NullPointerException naming the first one that is absent.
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

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout content;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private ItemCourseListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout content, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.content = content;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    // Only the flag is checked here, so attachToParent true with a null parent fails at addView
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is not looked up by ID; it is the root view itself cast to ShapeConstraintLayout.
      // As a result, content and getRoot return the same object, and the root gets no ID check.
      ShapeConstraintLayout content = (ShapeConstraintLayout) rootView;

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemCourseListBinding((ShapeConstraintLayout) rootView, content, ivImg, tvName,
          tvTips);
    }
    // This point is reached only through a break. getResourceName turns the stored int ID into its
    // full resource name for the message, so a missing tv_tips yields the name of R.id.tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
