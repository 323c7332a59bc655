/*
 * Binds the item_author layout to typed fields: a ConstraintLayout root and one SuperTextView
 * found by the stv ID. Every factory path ends in bind, which either returns a complete binding or
 * throws a NullPointerException naming the missing ID.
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

public final class ItemAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stv;

  /**
   * Private, so a binding only exists after bind has confirmed that stv is present.
   */
  private ItemAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stv) {
    this.rootView = rootView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root rather than the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.stv;
      SuperTextView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      return new ItemAuthorBinding((ConstraintLayout) rootView, stv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
