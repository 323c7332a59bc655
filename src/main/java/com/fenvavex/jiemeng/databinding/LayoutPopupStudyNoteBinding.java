/*
 * Builds a view binding for layout_popup_study_note, holding its ConstraintLayout root and five
 * children. inflate inflates that layout without attaching, attaches it on request and passes the
 * root to bind; bind can also wrap a view created elsewhere. It checks cl, iv, stv_btn, tv_des and
 * tv_title in turn and throws a NullPointerException naming the first missing one. As a result, a
 * returned binding always has every field set.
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

public final class LayoutPopupStudyNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, after all five lookups succeed.
   */
  private LayoutPopupStudyNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView iv, @NonNull SuperTextView stvBtn,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.stvBtn = stvBtn;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupStudyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupStudyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_popup_study_note, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupStudyNoteBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Order decides which ID the message reports. With both tv_des and tv_title missing, tv_des is
    // checked first, so the exception names it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView, so the view handed to bind must be a ConstraintLayout.
      return new LayoutPopupStudyNoteBinding((ConstraintLayout) rootView, cl, iv, stvBtn, tvDes,
          tvTitle);
    }
    // id is the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
