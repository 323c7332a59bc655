/*
 * Binds the item_all_hour layout, a ConstraintLayout root with one SuperTextView, to typed fields.
 * The inflate overloads inflate it and call bind, which finds stv or throws with its resource
 * name. The root is exposed through getRoot.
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

public final class ItemAllHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the stv ID, which ItemAuthorBinding also uses; the search covers only this root
   * and its descendants.
   */
  @NonNull
  public final SuperTextView stv;

  private ItemAllHourBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stv) {
    this.rootView = rootView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; with the one-argument overload the
    // parent is null and the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.item_all_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllHourBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.stv;
      SuperTextView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      return new ItemAllHourBinding((ConstraintLayout) rootView, stv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
