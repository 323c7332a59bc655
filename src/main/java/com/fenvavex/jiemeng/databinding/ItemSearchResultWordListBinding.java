/*
 * Binds the item_search_result_word_list layout, a ConstraintLayout root with three required
 * children: one ImageView and two TextViews. inflate creates the layout and passes its root to
 * bind, which looks up the children in order and either builds the binding or throws naming the
 * first id it could not find.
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

import com.fenvavex.jiemeng.R;

public final class ItemSearchResultWordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultWordListBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivImg, @NonNull TextView tvAuthor, @NonNull TextView tvName) {
    this.root = root;
    this.ivImg = ivImg;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchResultWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; addView below attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultWordListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order iv_img, tv_author, tv_name, each storing its id first. Example: if
    // tv_author is absent, id holds R.id.tv_author at the break and the message names it.
    missingId: {
      id = R.id.iv_img;
      // findViewById casts to ImageView here; a view with this id but of another type throws
      // ClassCastException, not the missing-view error.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new ItemSearchResultWordListBinding((ConstraintLayout) rootView, ivImg, tvAuthor,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
