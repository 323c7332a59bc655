/*
 * Binds the activity_edit_nike_name layout's edit field, clear icon, and cancel, save and title
 * texts to typed fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind checks the five ids in order and builds the binding only when all are found, otherwise
 * throwing with the first missing id's resource name. getRoot returns the root layout.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.fenvavex.jiemeng.R;

public final class ActivityEditNikeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * nikeNameEdit needs a ShapeEditText under edt_nike_name; another view class there fails the
   * implicit cast in bind.
   */
  @NonNull
  public final ShapeEditText nikeNameEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Three parameters are TextViews, so cancelText, saveText and titleText must be passed in this
   * order or the fields silently swap views.
   */
  private ActivityEditNikeNameBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeEditText nikeNameEdit, @NonNull ImageView clearIcon,
      @NonNull TextView cancelText, @NonNull TextView saveText, @NonNull TextView titleText) {
    this.root = root;
    this.nikeNameEdit = nikeNameEdit;
    this.clearIcon = clearIcon;
    this.cancelText = cancelText;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditNikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nike_name, parent, false);
    // A true attachToParent requires a non-null parent. The root is added only after inflation, so
    // bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNikeNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_nike_name;
      ShapeEditText nikeNameEdit = rootView.findViewById(id);
      if (nikeNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // tv_title is checked last. Example: if tv_save and tv_title are both absent, id holds
      // tv_save's id at the break and only that name appears in the message.
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityEditNikeNameBinding((ConstraintLayout) rootView, nikeNameEdit, clearIcon,
          cancelText, saveText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
