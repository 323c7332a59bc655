/*
 * Binds popup_private_domain_image: a ConstraintLayout with an AppCompatImageView under iv, an
 * ImageView under iv_close, and a plain View under outView. inflate builds the layout and passes
 * its root to bind. bind resolves the three IDs in that order and returns a binding with all
 * fields non-null. Otherwise it throws a NullPointerException naming the first ID that is missing.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopupPrivateDomainImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under iv must be that class or a subclass. A plain
   * ImageView there would throw ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Plain View bound to outView, so any widget type under that ID is accepted.
   */
  @NonNull
  public final View outsideView;

  private PopupPrivateDomainImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView closeImageView,
      @NonNull View outsideView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.closeImageView = closeImageView;
    this.outsideView = outsideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivateDomainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivateDomainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done afterwards, so bind always
    // gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.popup_private_domain_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivateDomainImageBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search, so a break reports the view that failed. Example: if
    // iv_close is absent, the message names iv_close.
    missingId: {
      id = R.id.iv;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.outView;
      View outsideView = rootView.findViewById(id);
      if (outsideView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other type throws ClassCastException.
      return new PopupPrivateDomainImageBinding((ConstraintLayout) rootView, imageView,
          closeImageView, outsideView);
    }
    // getResourceName gives the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
