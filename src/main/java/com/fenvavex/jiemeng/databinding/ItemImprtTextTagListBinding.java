/*
 * Binds the item_imprt_text_tag_list layout: a ConstraintLayout root holding a RecyclerView,
 * rvTagList, and a title TextView. inflate builds the layout and forwards its root to bind, and
 * bind also accepts an existing root. bind only locates the two views and does not configure the
 * RecyclerView. A missing view ends in a NullPointerException naming its id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemImprtTextTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvTitle;

  private ItemImprtTextTagListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvTagList, @NonNull TextView tvTitle) {
    this.root = root;
    this.rvTagList = rvTagList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImprtTextTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is built detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImprtTextTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because it is not attaching, so bind receives the
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_imprt_text_tag_list, parent, false);
    // A non-null parent is required here, since addView is called on it unconditionally in this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImprtTextTagListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // rv_tag_list is checked before tv_title. If only tv_title is missing, id is R.id.tv_title
      // at the break.
      id = R.id.rv_tag_list;
      RecyclerView rvTagList = rootView.findViewById(id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemImprtTextTagListBinding((ConstraintLayout) rootView, rvTagList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
