/*
 * Binds the view_float_window layout to a holder for its root ConstraintLayout, two
 * AppCompatImageViews and a SuperTextView from the coorchice library. inflate passes the new root
 * to bind, which checks three ids in turn. bind builds the holder only when all three are found,
 * and the final fields are never reassigned.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ViewFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final SuperTextView countDownText;

  @NonNull
  public final AppCompatImageView image;

  private ViewFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull SuperTextView countDownText,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.countDownText = countDownText;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has default layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run iv, then iv_close, then tv_time_count_down, which is not the constructor's
      // parameter order; the field image comes from iv.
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

      id = R.id.tv_time_count_down;
      // The cast requires this view to be a SuperTextView; a plain TextView with this id throws
      // ClassCastException.
      SuperTextView countDownText = (SuperTextView) rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      // The arguments are reordered into constructor order (closeImage, countDownText, image);
      // closeImage and image share a type, so swapping them compiles but binds the wrong views.
      return new ViewFloatWindowBinding((ConstraintLayout) rootView, closeImage, countDownText,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
