/*
 * Inflates the pop_jizi_change_color layout and binds its ConstraintLayout root with two
 * TextViews, tvBlack and tvNoColor. Both inflate overloads end in bind, which checks that the two
 * children exist and throws, naming the first missing id, before any binding is built.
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

import com.fenvavex.jiemeng.R;

public final class PopJiziChangeColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvNoColor;

  private PopJiziChangeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBlack, @NonNull TextView tvNoColor) {
    // These references are stored only after bind has checked each one for null.
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvNoColor = tvNoColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJiziChangeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJiziChangeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at this step, and attaching is done below. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_jizi_change_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJiziChangeColorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // tv_black is looked up before tv_no_color, so if both are missing the error names tv_black.
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_no_color;
      TextView tvNoColor = rootView.findViewById(id);
      if (tvNoColor == null) {
        break missingId;
      }

      return new PopJiziChangeColorBinding((ConstraintLayout) rootView, tvBlack, tvNoColor);
    }
    // For example, if tv_no_color is absent, id holds R.id.tv_no_color, and getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
