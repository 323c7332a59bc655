/*
 * Gives typed access to the four child views of layout_popup_remark_rule. Both inflate overloads
 * inflate the layout detached, add it to parent only when asked, and call bind. bind resolves cl,
 * outView, stv_cancel and stv_sure in that order and returns a binding only if none of them is
 * null.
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

public final class LayoutPopupRemarkRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView sureButton;

  private LayoutPopupRemarkRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View outView,
      @NonNull SuperTextView cancelButton, @NonNull SuperTextView sureButton) {
    this.rootView = rootView;
    this.container = container;
    this.outView = outView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRemarkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRemarkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_remark_rule, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRemarkRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.outView;
      // outView is not cast, so its view type in the layout is not checked.
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperTextView cancelButton = (SuperTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView sureButton = (SuperTextView) rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      // rootView is cast only once every lookup has passed. A root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view exception.
      return new LayoutPopupRemarkRuleBinding((ConstraintLayout) rootView, container, outView,
          cancelButton, sureButton);
    }
    // Example: a layout lacking stv_sure gets through three lookups and leaves the block with id
    // equal to R.id.stv_sure. The exception then names that id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
