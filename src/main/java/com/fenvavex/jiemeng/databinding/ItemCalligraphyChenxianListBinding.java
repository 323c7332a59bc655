/*
 * Binds the item_calligraphy_chenxian_list layout. Its root is a ShapeLinearLayout exposed as both
 * layout and getRoot, and its one checked child is the plain View v_color. inflate builds the row,
 * and bind either returns a binding holding both references or throws when v_color is absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.fenvavex.jiemeng.R;

public final class ItemCalligraphyChenxianListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final View vColor;

  private ItemCalligraphyChenxianListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout layout, @NonNull View vColor) {
    this.rootView = rootView;
    this.layout = layout;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalligraphyChenxianListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalligraphyChenxianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calligraphy_chenxian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalligraphyChenxianListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of any other type throws ClassCastException before v_color is
      // searched.
      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      id = R.id.v_color;
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      return new ItemCalligraphyChenxianListBinding((ShapeLinearLayout) rootView, layout, vColor);
    }
    // Only the v_color lookup can break to here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
