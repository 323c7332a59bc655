/*
 * Binds the item_my_collect_zitie_list layout, whose root is a ShapeConstraintLayout rather than a
 * plain ConstraintLayout, to fields for an ImageView, a RoundedImageView, two TextViews and a
 * View. inflate and bind form one pipeline: the layout is inflated, optionally added to a parent,
 * and then searched for the five child IDs. The private constructor then stores the root and the
 * children.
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

public final class ItemMyCollectZitieListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vMask;

  private ItemMyCollectZitieListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivSelectTip, @NonNull RoundedImageView rivImg,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivSelectTip = ivSelectTip;
    this.rivImg = rivImg;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.vMask = vMask;
  }

  /**
   * Returns the stored root typed as ShapeConstraintLayout, so callers can use that class's
   * methods without casting.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectZitieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectZitieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToRoot stays false so that
    // attaching happens at most once, through the addView call below.
    View root = inflater.inflate(R.layout.item_my_collect_zitie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectZitieListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_select_tip;
      ImageView ivSelectTip = rootView.findViewById(id);
      if (ivSelectTip == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ShapeConstraintLayout; bind does not
      // check the type beforehand.
      return new ItemMyCollectZitieListBinding((ShapeConstraintLayout) rootView, ivSelectTip,
          rivImg, tvAuthor, tvName, vMask);
    }
    // Builds the message from the resource name of whichever ID was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
