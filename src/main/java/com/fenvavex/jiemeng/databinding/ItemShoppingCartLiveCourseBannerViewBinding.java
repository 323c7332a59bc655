/*
 * Binds an item_shopping_cart_live_course_banner_view layout: a ConstraintLayout root holding four
 * ImageViews, a ShapeConstraintLayout and two TextViews, all exposed as final fields. inflate
 * builds the tree and delegates to bind. bind checks iv, iv_bg, iv_btn, iv_close, scl, tv_price
 * and tv_title in that order and constructs the binding only when all seven are found. The first
 * absent id ends the search with a NullPointerException naming it.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemShoppingCartLiveCourseBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A nested layout found under scl. It is separate from the root that getRoot returns, which has
   * the plain ConstraintLayout type.
   */
  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemShoppingCartLiveCourseBannerViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView image, @NonNull ImageView backgroundImage, @NonNull ImageView buttonImage,
      @NonNull ImageView closeIcon, @NonNull ShapeConstraintLayout shapeLayout,
      @NonNull TextView price, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.buttonImage = buttonImage;
    this.closeIcon = closeIcon;
    this.shapeLayout = shapeLayout;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShoppingCartLiveCourseBannerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to and no parent-derived layout params, so the
    // caller places the view and sets its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartLiveCourseBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false keeps layout params matched to parent and
    // leaves adding the view to the check below. That check needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_cart_live_course_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartLiveCourseBannerViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      // The next four lookups all return an ImageView. Only a missing id is detected, not whether
      // each of iv, iv_bg, iv_btn and iv_close sits on the intended view in the layout.
      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.scl;
      ShapeConstraintLayout shapeLayout = rootView.findViewById(id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemShoppingCartLiveCourseBannerViewBinding((ConstraintLayout) rootView, image,
          backgroundImage, buttonImage, closeIcon, shapeLayout, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
