/*
 * Gives typed access to the six child views of layout_popup_remark_no_count. The inflate overloads
 * inflate that layout without attaching, optionally add it to the parent, and delegate to bind.
 * bind finds each view by id in a fixed order: cl, iv_close, outView, stv_left, stv_right,
 * view_bottom. Any null lookup stops the search and throws with that id's resource name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupRemarkNoCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final SuperTextView rightButton;

  @NonNull
  public final View bottomView;

  private LayoutPopupRemarkNoCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView closeIcon, @NonNull View outView,
      @NonNull SuperTextView leftButton, @NonNull SuperTextView rightButton,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.outView = outView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRemarkNoCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRemarkNoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_remark_no_count, parent, false);
    // Adding by hand keeps root pointing at the inflated layout, which bind needs, whereas inflate
    // with attachToRoot true would return parent instead. With attachToParent true and a null
    // parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRemarkNoCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_left;
      SuperTextView leftButton = (SuperTextView) rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.stv_right;
      SuperTextView rightButton = (SuperTextView) rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast here fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPopupRemarkNoCountBinding((ConstraintLayout) rootView, container, closeIcon,
          outView, leftButton, rightButton, bottomView);
    }
    // Example: if stv_left and view_bottom are both missing, the search stops at stv_left, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
