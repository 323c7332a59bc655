/*
 * Holds the root of an item_search_works_history_list_1 row together with its single ShapeTextView
 * found under tv_name. inflate builds the row from the layout and passes it to bind, and only bind
 * calls the private constructor. If the view is absent, bind fails with a NullPointerException
 * naming tv_name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ItemSearchWorksHistoryList1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeTextView name;

  private ItemSearchWorksHistoryList1Binding(@NonNull ConstraintLayout root,
      @NonNull ShapeTextView name) {
    this.root = root;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchWorksHistoryList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWorksHistoryList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to it only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_works_history_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWorksHistoryList1Binding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      id = R.id.tv_name;
      ShapeTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemSearchWorksHistoryList1Binding((ConstraintLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
