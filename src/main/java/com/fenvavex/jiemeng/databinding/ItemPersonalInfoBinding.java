/*
 * Binds the item_personal_info layout to typed references for a Guideline, an ImageView, two
 * TextViews and a divider View, under a LinearLayout root. inflate produces the view tree and bind
 * looks up all five by id before calling the private constructor. Fields are final and point into
 * that single tree. An id that cannot be found stops binding with a NullPointerException naming
 * it.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById searches all descendants, so the Guideline is found wherever it sits below the
   * LinearLayout root.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so its lookup needs no cast and accepts any view class carrying the
   * v_divider id.
   */
  @NonNull
  public final View vDivider;

  private ItemPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull Guideline glCenter,
      @NonNull ImageView ivValue, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.ivValue = ivValue;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional parent only resolves layout params, and addView
    // below attaches it when the flag is true.
    View root = inflater.inflate(R.layout.item_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order gl_center, iv_value, tv_key, tv_value, v_divider; the break keeps
    // id at the first that returned null, and that id's name goes into the exception.
    missingId: {
      id = R.id.gl_center;
      Guideline glCenter = (Guideline) rootView.findViewById(id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = (ImageView) rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all five lookups succeed.
      return new ItemPersonalInfoBinding((LinearLayout) rootView, glCenter, ivValue, tvKey, tvValue,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
