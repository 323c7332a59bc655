/*
 * Binds the item_one_to_one_comment layout to typed references: a RoundedImageView, five separate
 * star ImageViews, two TextViews and a ShapeConstraintLayout root. inflate produces the view tree
 * and bind looks up all eight children in a fixed order, then passes them to the private
 * constructor. The resulting fields are final and share the single inflated tree. If any id is not
 * found, bind throws a NullPointerException carrying that id's resource name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemOneToOneCommentBinding implements ViewBinding {
  /**
   * The root is typed as ShapeConstraintLayout, and getRoot returns that type, so callers can use
   * its API without casting.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * The five stars are held as distinct fields rather than an array, so any code that walks them
   * must name each field.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemOneToOneCommentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemOneToOneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneToOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_one_to_one_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneToOneCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: head, stars 1 to 5, content, name. The break leaves id at the
    // first one that returned null; for example, a layout lacking iv_star_3 reports iv_star_3 even
    // if tv_name is also missing.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = (ImageView) rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = (ImageView) rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = (ImageView) rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = (ImageView) rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = (ImageView) rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to ShapeConstraintLayout; a root of another type throws ClassCastException
      // after all lookups have passed.
      return new ItemOneToOneCommentBinding((ShapeConstraintLayout) rootView, ivHead, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
