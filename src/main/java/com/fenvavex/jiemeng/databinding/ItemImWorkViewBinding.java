/*
 * Binds the item_im_work_view layout, whose root ConstraintLayout is exposed as both root and
 * layout, together with two TextViews, tvClick and tvTitle. inflate builds the layout and passes
 * its root to bind, and bind can also wrap an existing root. Only the two text views are searched
 * for by id. A missing one ends in a NullPointerException naming its id, otherwise all fields are
 * non-null.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemImWorkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvTitle;

  private ItemImWorkViewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull TextView tvClick, @NonNull TextView tvTitle) {
    this.root = root;
    this.layout = layout;
    this.tvClick = tvClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImWorkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the item root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_im_work_view, parent, false);
    // A true flag with a null parent would fail at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImWorkViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // The layout field is the root view itself, so it needs no lookup and cannot be missing.
      // root and layout end up as the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // If tv_click is found and tv_title is not, id is R.id.tv_title at the break and the message
      // reports tv_title.
      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as layout for the root field.
      return new ItemImWorkViewBinding((ConstraintLayout) rootView, layout, tvClick, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
