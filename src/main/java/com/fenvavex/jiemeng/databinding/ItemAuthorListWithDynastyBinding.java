/*
 * Binds the item_author_list_with_dynasty layout, a ConstraintLayout root with one ShapeTextView,
 * to typed fields. Both inflate overloads inflate that layout and hand the result to bind. bind
 * resolves tv_name and throws with the full resource name when it is absent.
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

public final class ItemAuthorListWithDynastyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element under tv_name must be a ShapeTextView or a subclass; a plain TextView there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvName;

  private ItemAuthorListWithDynastyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorListWithDynastyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorListWithDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_list_with_dynasty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorListWithDynastyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      ShapeTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ItemAuthorListWithDynastyBinding((ConstraintLayout) rootView, tvName);
    }
    // For a missing view this yields, for example, com.fenvavex.jiemeng:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
