/*
 * Gives typed access to the four child views of layout_popup_remark_close_noite. Both inflate
 * overloads inflate that layout detached and pass its root to bind. bind finds each view by id in
 * a fixed order and, if any lookup returns null, throws with the resource name of the first
 * missing id. getRoot returns the same root that was given to bind.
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

public final class LayoutPopupRemarkCloseNoiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView noSaveButton;

  @NonNull
  public final SuperTextView saveButton;

  private LayoutPopupRemarkCloseNoiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View outView,
      @NonNull SuperTextView noSaveButton, @NonNull SuperTextView saveButton) {
    this.rootView = rootView;
    this.container = container;
    this.outView = outView;
    this.noSaveButton = noSaveButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRemarkCloseNoiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRemarkCloseNoiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent size the root through its layout params
    // without adding it. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_remark_close_noite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRemarkCloseNoiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_no_save;
      SuperTextView noSaveButton = (SuperTextView) rootView.findViewById(id);
      if (noSaveButton == null) {
        break missingId;
      }

      id = R.id.stv_save;
      SuperTextView saveButton = (SuperTextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new LayoutPopupRemarkCloseNoiteBinding((ConstraintLayout) rootView, container, outView,
          noSaveButton, saveButton);
    }
    // Example: if stv_no_save is absent, id holds R.id.stv_no_save and stv_save is never searched.
    // The message carries the full package:id/name string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
