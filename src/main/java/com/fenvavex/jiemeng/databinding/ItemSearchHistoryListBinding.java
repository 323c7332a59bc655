/*
 * Binds the item_search_history_list layout, whose root is an EasySwipeMenuLayout holding five
 * required children: two LinearLayouts, an ImageView and two TextViews. inflate creates the layout
 * and passes its root to bind, which casts the root first, then looks up each child in order and
 * throws naming the first absent id. The swipeMenuLayout field and getRoot both return the root
 * view.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.fenvavex.jiemeng.R;

public final class ItemSearchHistoryListBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout root;

  /**
   * Same instance as root; bind takes it from rootView rather than from a lookup by id.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  private ItemSearchHistoryListBinding(@NonNull EasySwipeMenuLayout root,
      @NonNull EasySwipeMenuLayout swipeMenuLayout, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivInto, @NonNull LinearLayout rightLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDelete) {
    this.root = root;
    this.swipeMenuLayout = swipeMenuLayout;
    this.contentLayout = contentLayout;
    this.ivInto = ivInto;
    this.rightLayout = rightLayout;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing id could be reported.
      EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) rootView;

      // The ids content and right feed the fields contentLayout and rightLayout, so the field
      // names do not match their ids.
      id = R.id.content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and swipeMenuLayout refer to one view. Example:
      // if tv_delete alone is absent, the four lookups before it succeed and the exception names
      // tv_delete.
      return new ItemSearchHistoryListBinding((EasySwipeMenuLayout) rootView, swipeMenuLayout,
          contentLayout, ivInto, rightLayout, tvContent, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
