/*
 * Holds typed references to the views of the layout_popup_home_im layout so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which finds six
 * child views by id and stores them with the root. A missing child throws instead of returning, so
 * every field of an instance is non-null.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupHomeImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsg;

  private LayoutPopupHomeImBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SuperTextView stvBg, @NonNull SuperTextView stvBtn, @NonNull SuperTextView stvHead,
      @NonNull TextView tv, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvBg = stvBg;
    this.stvBtn = stvBtn;
    this.stvHead = stvHead;
    this.tv = tv;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupHomeImBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupHomeImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done below with addView, which means attachToParent set with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_popup_home_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupHomeImBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        // The first null lookup leaves the labeled block with id still holding that view's id, and
        // the later lookups never run.
        break missingId;
      }

      id = R.id.stv_bg;
      SuperTextView stvBg = rootView.findViewById(id);
      if (stvBg == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new LayoutPopupHomeImBinding((ConstraintLayout) rootView, ivClose, stvBg, stvBtn,
          stvHead, tv, tvMsg);
    }
    // If, say, stv_btn is absent, id still equals R.id.stv_btn because iv_close and stv_bg were
    // found first, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
