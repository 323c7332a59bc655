/*
 * Binds popup_jizi_more_item: a ConstraintLayout with four children under the IDs view1 to view4.
 * The fields are typed as plain View, so bind accepts any widget class under those IDs, and a
 * caller who needs a specific subclass must cast. inflate builds the layout and passes its root to
 * bind. bind checks the IDs in order, then returns a binding, or throws naming the first ID not
 * found.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopupJiziMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to view1. secondView, thirdView and fourthView map to view2, view3 and view4 in the same
   * way.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private PopupJiziMoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView, @NonNull View fourthView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJiziMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJiziMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs in order to
    // search its children and cast it.
    View root = inflater.inflate(R.layout.popup_jizi_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJiziMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from view1 to view4. Example: if view3 and view4 are both missing, the message
    // names view3.
    missingId: {
      id = R.id.view1;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view3;
      View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.view4;
      View fourthView = rootView.findViewById(id);
      if (fourthView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the
      // NullPointerException.
      return new PopupJiziMoreItemBinding((ConstraintLayout) rootView, firstView, secondView,
          thirdView, fourthView);
    }
    // Reached only after a break, when id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
