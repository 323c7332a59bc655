/*
 * Binds the item_copywriting_zitie_page_list layout: a ConstraintLayout root with an ImageView, a
 * RoundedImageView, a TextView and a ShapeView. inflate creates the view tree and hands it to
 * bind, which finds the four children in a fixed order and builds the instance, or throws naming
 * the first id that is absent.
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

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemCopywritingZitiePageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeView vImgStroke;

  private ItemCopywritingZitiePageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull RoundedImageView ivImg, @NonNull TextView tvNumber,
      @NonNull ShapeView vImgStroke) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.tvNumber = tvNumber;
    this.vImgStroke = vImgStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopywritingZitiePageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopywritingZitiePageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the attach step below is separate and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_copywriting_zitie_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopywritingZitiePageListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Checked first among four, so if iv_collect and tv_number are both absent the error names
      // iv_collect.
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v_img_stroke;
      // A view with this id that is not a ShapeView throws ClassCastException here rather than the
      // missing-view error.
      ShapeView vImgStroke = (ShapeView) rootView.findViewById(id);
      if (vImgStroke == null) {
        break missingId;
      }

      // The root is cast only at this point, after all four children are found.
      return new ItemCopywritingZitiePageListBinding((ConstraintLayout) rootView, ivCollect, ivImg,
          tvNumber, vImgStroke);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
