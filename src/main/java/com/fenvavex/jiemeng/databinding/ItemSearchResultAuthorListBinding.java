/*
 * Binds the item_search_result_author_list layout, a ConstraintLayout root with three required
 * children: an ImageView and two TextViews. inflate creates the layout and passes its root to
 * bind, which casts the root, looks up the children in order and throws naming the first absent
 * id. The root is exposed both through getRoot and through itemLayout.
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

public final class ItemSearchResultAuthorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same view as root; bind assigns it from rootView, not through a lookup by id.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemSearchResultAuthorListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivInto, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.ivInto = ivInto;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchResultAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAuthorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Lookup order is iv_into, tv_name, tv_number. Example: if tv_name is absent, id equals
      // R.id.tv_name when the block is left, and tv_number is never looked up.
      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Both constructor arguments for root and itemLayout come from the same rootView.
      return new ItemSearchResultAuthorListBinding((ConstraintLayout) rootView, itemLayout, ivInto,
          tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
