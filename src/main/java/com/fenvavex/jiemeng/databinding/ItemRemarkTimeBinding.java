/*
 * Binds the item_remark_time layout, a ConstraintLayout root with one required SuperTextView child
 * whose id is stv, exposed as stvView. inflate creates the layout and hands its root to bind,
 * which either returns the binding or throws naming the missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemRemarkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Field name differs from its id, stv, which bind uses for the lookup.
   */
  @NonNull
  public final SuperTextView stvView;

  private ItemRemarkTimeBinding(@NonNull ConstraintLayout root, @NonNull SuperTextView stvView) {
    this.root = root;
    this.stvView = stvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRemarkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remark_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.stv;
      SuperTextView stvView = rootView.findViewById(id);
      if (stvView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown rather than the missing-view error.
      return new ItemRemarkTimeBinding((ConstraintLayout) rootView, stvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
