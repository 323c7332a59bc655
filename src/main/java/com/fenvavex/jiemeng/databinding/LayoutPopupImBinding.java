/*
 * Binds the views of the layout_popup_im layout to typed final fields. inflate creates the tree
 * from that layout, and bind resolves five children by id. bind returns an instance only when all
 * five are present; otherwise it throws with the name of the first missing id. getRoot returns the
 * root view that bind received.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final SuperTextView stvBg1;

  @NonNull
  public final SuperTextView stvBg2;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private LayoutPopupImBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull SuperTextView stvBg1, @NonNull SuperTextView stvBg2, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.stvBg1 = stvBg1;
    this.stvBg2 = stvBg2;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupImBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_im, parent, false);
    if (attachToParent) {
      // Adding the view here matters, rather than passing true to the inflater. With true the
      // inflater returns the parent instead of the inflated view, and bind would then be handed
      // the wrong root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupImBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        // Lookups run in the order the fields are declared, so when more than one view is missing
        // only the first in that order is reported.
        break missingId;
      }

      id = R.id.stv_bg1;
      SuperTextView stvBg1 = rootView.findViewById(id);
      if (stvBg1 == null) {
        break missingId;
      }

      id = R.id.stv_bg2;
      SuperTextView stvBg2 = rootView.findViewById(id);
      if (stvBg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutPopupImBinding((ConstraintLayout) rootView, cl, stvBg1, stvBg2, tvMsg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
