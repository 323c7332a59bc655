/*
 * Gives typed access to the three child views of the item_im_vip_message layout: a container
 * ConstraintLayout, a SuperTextView used as a button and a description TextView. Callers reach it
 * through inflate, which creates the layout and forwards its root, or through bind on a root they
 * already hold. bind checks the children one by one and either returns a binding with all three
 * set or throws a NullPointerException that names the first id it could not find.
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

public final class ItemImVipMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout sclContainer;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final TextView tvDescription;

  private ItemImVipMessageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout sclContainer, @NonNull SuperTextView stvBtn,
      @NonNull TextView tvDescription) {
    this.root = root;
    this.sclContainer = sclContainer;
    this.stvBtn = stvBtn;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImVipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so any layout params come from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImVipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item's own root. Attaching is then
    // done by hand, keeping the parent's layout params while bind still receives the correct view.
    View root = inflater.inflate(R.layout.item_im_vip_message, parent, false);
    // Here parent must not be null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImVipMessageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // The lookups run in the order scl_container, stv_btn, tv_description. If, say,
      // tv_description is absent while the other two exist, id is R.id.tv_description when the
      // block is left.
      id = R.id.scl_container;
      ConstraintLayout sclContainer = rootView.findViewById(id);
      if (sclContainer == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type.
      return new ItemImVipMessageBinding((ConstraintLayout) rootView, sclContainer, stvBtn,
          tvDescription);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
