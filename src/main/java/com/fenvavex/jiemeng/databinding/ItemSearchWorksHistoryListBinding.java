/*
 * Binds a row inflated from item_search_works_history_list, keeping its ConstraintLayout root and
 * the ShapeTextView found under tv_name. It matches ItemSearchWorksHistoryList1Binding field for
 * field and differs only in the layout it inflates, so code can read name the same way from
 * either. bind is the one path to the private constructor.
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

public final class ItemSearchWorksHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeTextView name;

  private ItemSearchWorksHistoryListBinding(@NonNull ConstraintLayout root,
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
  public static ItemSearchWorksHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWorksHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to parent.
    // When attachToParent is true the row is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_works_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWorksHistoryListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      id = R.id.tv_name;
      // findViewById searches rootView and its descendants, so tv_name may sit at any depth. If it
      // is absent, the error below names tv_name.
      ShapeTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemSearchWorksHistoryListBinding((ConstraintLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
