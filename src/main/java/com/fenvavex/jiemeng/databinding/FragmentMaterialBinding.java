/*
 * Binds the fragment_material layout, whose single required child is the RecyclerView
 * b_card_layout; inflate creates the view, and bind either wraps it or throws a
 * NullPointerException naming the missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child reference. bind requires it, so a layout without b_card_layout cannot
   * be bound.
   */
  @NonNull
  public final RecyclerView bCardLayout;

  private FragmentMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bCardLayout) {
    this.rootView = rootView;
    this.bCardLayout = bCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is used even for a single lookup: a null result breaks out, and the code
    // after the block reports id.
    missingId: {
      id = R.id.b_card_layout;
      RecyclerView bCardLayout = rootView.findViewById(id);
      if (bCardLayout == null) {
        break missingId;
      }

      // The cast comes after the lookup, and the root itself must be a ConstraintLayout.
      return new FragmentMaterialBinding((ConstraintLayout) rootView, bCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
