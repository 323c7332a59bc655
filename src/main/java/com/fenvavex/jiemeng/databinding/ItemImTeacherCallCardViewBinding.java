/*
 * Holds direct references to the views of the item_im_teacher_call_card_view layout: a
 * ConstraintLayout container, a SuperTextView button and a description TextView. Both inflate
 * overloads build the layout and pass its root to bind, and bind can also wrap a root that was
 * inflated elsewhere. bind looks up each child by id in a fixed order and stores them in final
 * fields through the private constructor. If a lookup fails, the search stops and a
 * NullPointerException naming that id is thrown, so a returned binding holds no null child.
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

public final class ItemImTeacherCallCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout sclContainer;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final TextView tvDescription;

  private ItemImTeacherCallCardViewBinding(@NonNull ConstraintLayout root,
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
  public static ItemImTeacherCallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTeacherCallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the root view itself is returned and passed to bind.
    // With true, LayoutInflater would return the parent instead, and bind would then cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_im_teacher_call_card_view, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTeacherCallCardViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // For example, if scl_container is found but stv_btn is not, id still holds R.id.stv_btn at
      // the break, so the message names stv_btn.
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException rather than the NullPointerException below.
      return new ItemImTeacherCallCardViewBinding((ConstraintLayout) rootView, sclContainer, stvBtn,
          tvDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
