/*
 * Gives typed access to the views of layout_popup_remark_text_rule, including a BigImageView and a
 * SuperTextView. Both inflate overloads inflate the layout without attaching, add the root to
 * parent only on request, and pass it to bind. bind resolves cl, iv_big, stv_btn and tv_title in
 * that order, casting each to its field type. It throws with the resource name of the first id
 * that is missing.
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
import com.github.piasy.biv.view.BigImageView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupRemarkTextRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BigImageView bigImage;

  @NonNull
  public final SuperTextView button;

  @NonNull
  public final TextView titleText;

  private LayoutPopupRemarkTextRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BigImageView bigImage,
      @NonNull SuperTextView button, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.bigImage = bigImage;
    this.button = button;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRemarkTextRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRemarkTextRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root rather than parent, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_popup_remark_text_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRemarkTextRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_big;
      // The cast throws ClassCastException if the view under iv_big exists but is not a
      // BigImageView. Only a null result leads to the missing-view message.
      BigImageView bigImage = (BigImageView) rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView button = (SuperTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four lookups are non-null. The root must itself be a
      // ConstraintLayout for the cast here to succeed.
      return new LayoutPopupRemarkTextRuleBinding((ConstraintLayout) rootView, container, bigImage,
          button, titleText);
    }
    // Example: if tv_title is missing, the first three views are found and id is R.id.tv_title.
    // The message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
