/*
 * Gives typed access to the views of layout_popup_remark_user_info: a container, a RecyclerView, a
 * SuperTextView and a title TextView. Both inflate overloads inflate the layout without attaching,
 * optionally add it to parent, and call bind. bind looks up cl, rv, stv_btn and tv_title in that
 * order. It throws with the resource name of the first id that is missing.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupRemarkUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView button;

  @NonNull
  public final TextView titleText;

  private LayoutPopupRemarkUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SuperTextView button, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.button = button;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRemarkUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRemarkUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.layout_popup_remark_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRemarkUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv;
      // The list is only found here; no adapter or layout manager is set, so the caller must
      // supply both before the list shows items.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView button = (SuperTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup succeeded to get here. rootView must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new LayoutPopupRemarkUserInfoBinding((ConstraintLayout) rootView, container,
          recyclerView, button, titleText);
    }
    // Example: if rv is missing, container is found first and the block is left with id equal to
    // R.id.rv. stv_btn and tv_title are then not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
