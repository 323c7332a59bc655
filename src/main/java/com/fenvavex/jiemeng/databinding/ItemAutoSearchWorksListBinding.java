/*
 * Binds the item_auto_search_works_list layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed fields. The inflate overloads inflate it and call bind. bind looks up iv_into
 * first and tv_content second, and builds the binding only when both are found.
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

public final class ItemAutoSearchWorksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final TextView tvContent;

  private ItemAutoSearchWorksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInto, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivInto = ivInto;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoSearchWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoSearchWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means bind gets the new root, not the parent that
    // inflate would return when attaching. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_search_works_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoSearchWorksListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names iv_into.
      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemAutoSearchWorksListBinding((ConstraintLayout) rootView, ivInto, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the full name of the missing ID, for example
    // com.fenvavex.jiemeng:id/tv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
