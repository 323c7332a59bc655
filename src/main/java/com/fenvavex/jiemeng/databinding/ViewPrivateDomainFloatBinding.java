/*
 * Binds the view_private_domain_float layout to a holder for its root ConstraintLayout and two
 * AppCompatImageViews. inflate creates the tree and passes its root to bind, which finds iv and
 * then iv_close, stopping at the first null. Only after both are found does the private
 * constructor set the final fields.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ViewPrivateDomainFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView image;

  private ViewPrivateDomainFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivateDomainFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivateDomainFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root itself; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_private_domain_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivateDomainFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field image is filled from iv and is looked up first, so if both views are missing the
      // exception names iv.
      id = R.id.iv;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = (AppCompatImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // The arguments follow constructor order rather than lookup order; both share a type, so a
      // swap compiles but binds each field to the other view.
      return new ViewPrivateDomainFloatBinding((ConstraintLayout) rootView, closeImage, image);
    }
    // getResourceName maps the failed id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
