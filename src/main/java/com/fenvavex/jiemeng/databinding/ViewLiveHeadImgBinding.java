/*
 * Binds the view_live_head_img layout to a holder for its root and one ImageView. Unlike the
 * ConstraintLayout-rooted bindings around it, the root here is a LinearLayout, and getRoot returns
 * that type. inflate hands the root to bind, which builds the holder only if the image is found.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ViewLiveHeadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  private ViewLiveHeadImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage) {
    this.rootView = rootView;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveHeadImgBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the code after the labelled block can name it when the lookup
    // returns null.
    int id;
    missingId: {
      id = R.id.stv_head;
      // The field headImage comes from stv_head and is cast to ImageView, so that view must be an
      // ImageView or a subclass.
      ImageView headImage = (ImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ViewLiveHeadImgBinding((LinearLayout) rootView, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
