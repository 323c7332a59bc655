/*
 * Binds the dialog_photo layout, a ConstraintLayout root holding a PhotoView from the
 * com.github.chrisbanes.photoview library under pv_img. bind casts the root, finds pv_img, and
 * throws NullPointerException with its resource name if it is absent. inflate feeds bind a freshly
 * parsed root. clRoot and getRoot return the same object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenvavex.jiemeng.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PhotoView pvImg;

  private DialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull PhotoView pvImg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.pvImg = pvImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // The cast precedes the lookup, so a wrong root type throws ClassCastException before a
      // missing pv_img is reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.pv_img;
      PhotoView pvImg = rootView.findViewById(id);
      if (pvImg == null) {
        break missingId;
      }

      return new DialogPhotoBinding((ConstraintLayout) rootView, clRoot, pvImg);
    }
    // With a single lookup, id can only be R.id.pv_img here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
