/*
 * Binds the item_collect_list layout: a ShapeConstraintLayout root holding a nested
 * ShapeConstraintLayout, a RoundedImageView, an ImageView, four TextViews and two plain Views.
 * inflate builds the tree and defers to bind, which looks up eight children by id in a fixed order
 * and passes them with the root to the private constructor. An absent child stops the lookups and
 * throws, naming the first missing id, so a returned instance has every field set.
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

public final class ItemCollectListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The root itself, not a child; bind casts rootView for it.
   */
  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final ShapeConstraintLayout clFile;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivSelectTip;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Kept as a plain View since bind does no subtype cast; vMask below is held the same way.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vMask;

  private ItemCollectListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull ShapeConstraintLayout clFile,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivSelectTip,
      @NonNull TextView tvAuthor, @NonNull TextView tvFileName, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull View vLine1, @NonNull View vMask) {
    this.rootView = rootView;
    this.container = container;
    this.clFile = clFile;
    this.ivImg = ivImg;
    this.ivSelectTip = ivSelectTip;
    this.tvAuthor = tvAuthor;
    this.tvFileName = tvFileName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vLine1 = vLine1;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Cast first, so a root that is not a ShapeConstraintLayout raises ClassCastException before
      // any child is checked.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

      // Lookups run cl_file, iv_img, iv_select_tip, tv_author, tv_file_name, tv_name, tv_number,
      // v_line_1, v_mask; this order decides which id an error reports.
      id = R.id.cl_file;
      ShapeConstraintLayout clFile = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select_tip;
      ImageView ivSelectTip = (ImageView) rootView.findViewById(id);
      if (ivSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // No cast on this or on v_mask, so any view type carrying the id is accepted.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      return new ItemCollectListBinding((ShapeConstraintLayout) rootView, container, clFile, ivImg,
          ivSelectTip, tvAuthor, tvFileName, tvName, tvNumber, vLine1, vMask);
    }
    // Example: if tv_name and v_mask are both missing, the break comes at tv_name, so id holds
    // R.id.tv_name and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
