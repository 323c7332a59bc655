/*
 * Binds the item_search_result_word_list_new layout, a ShapeConstraintLayout root with four
 * required children: a RoundedImageView, an ImageView and two TextViews. inflate creates the
 * layout and passes its root to bind, which looks up each child in order and either builds the
 * binding or throws naming the first absent id.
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

public final class ItemSearchResultWordListNewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  /**
   * Typed as RoundedImageView, so the view with id iv_img must be that class.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivWordBg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultWordListNewBinding(@NonNull ShapeConstraintLayout root,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivWordBg, @NonNull TextView tvAuthor,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivImg = ivImg;
    this.ivWordBg = ivWordBg;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchResultWordListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultWordListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_word_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultWordListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is iv_img, iv_word_bg, tv_author, tv_name; id is set before each lookup. Example: if
    // iv_word_bg and tv_name are both absent, the block exits at iv_word_bg and only that id is
    // named.
    missingId: {
      id = R.id.iv_img;
      // The cast to RoundedImageView happens on assignment; a plain ImageView with this id throws
      // ClassCastException instead of taking the missing-id path.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_word_bg;
      ImageView ivWordBg = rootView.findViewById(id);
      if (ivWordBg == null) {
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

      // Reached only when all four lookups succeed; the root must be a ShapeConstraintLayout.
      return new ItemSearchResultWordListNewBinding((ShapeConstraintLayout) rootView, ivImg,
          ivWordBg, tvAuthor, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
