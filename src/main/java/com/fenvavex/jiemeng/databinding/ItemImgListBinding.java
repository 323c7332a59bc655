/*
 * Binds the item_img_list layout: a ConstraintLayout root holding one BigImageView, which is
 * exposed as the image field. inflate creates the layout and forwards its root to bind, and bind
 * can also wrap an existing root. bind looks up the view with id iv and either returns a binding
 * holding it or throws a NullPointerException naming that id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;
import com.fenvavex.jiemeng.R;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BigImageView image;

  private ItemImgListBinding(@NonNull ConstraintLayout root, @NonNull BigImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is created detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the item root is returned for bind. addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // The view found under id iv is stored in the field named image. With only one lookup, a
      // failure always reports iv.
      id = R.id.iv;
      BigImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemImgListBinding((ConstraintLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
