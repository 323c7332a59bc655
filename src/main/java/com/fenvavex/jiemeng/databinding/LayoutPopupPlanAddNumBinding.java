/*
 * Binds the views of the layout_popup_plan_add_num layout to typed final fields so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and callers that already
 * hold an inflated tree can call bind directly. bind looks up seven required child views in a
 * fixed order and stops at the first one that is absent. The root itself must be a
 * ConstraintLayout, and the object keeps each view reference for as long as it lives.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutPopupPlanAddNumBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View outView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View cancelView;

  @NonNull
  public final View checkBoxView;

  @NonNull
  public final View sureView;

  private LayoutPopupPlanAddNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout layout, @NonNull View outView,
      @NonNull TextView tipText, @NonNull View cancelView, @NonNull View checkBoxView,
      @NonNull View sureView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layout = layout;
    this.outView = outView;
    this.tipText = tipText;
    this.cancelView = cancelView;
    this.checkBoxView = checkBoxView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPlanAddNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPlanAddNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind can search it. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_popup_plan_add_num, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPlanAddNumBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the first view that was not found.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      View cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.view_cb;
      View checkBoxView = rootView.findViewById(id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.view_sure;
      View sureView = rootView.findViewById(id);
      if (sureView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all seven
      // children were found.
      return new LayoutPopupPlanAddNumBinding((ConstraintLayout) rootView, checkBox, layout,
          outView, tipText, cancelView, checkBoxView, sureView);
    }
    // Example: if cb, cl and outView are found but tv_tip is not, id still equals R.id.tv_tip, and
    // the message ends with its full resource name in package:id/tv_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
