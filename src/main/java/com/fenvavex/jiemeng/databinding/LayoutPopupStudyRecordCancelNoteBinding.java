/*
 * Binds layout_popup_study_record_cancel_note to a root ConstraintLayout and seven named children
 * through final fields. Either inflate overload inflates the layout, attaches it to a parent only
 * on request, and calls bind; callers may also use bind directly on an inflated view. bind
 * searches for cl, cl_info, iv_close, iv_top, outView, stv_sure and tv_title in that order. The
 * first missing one aborts with a NullPointerException carrying its resource name, and success
 * returns a binding whose fields all come from lookups on rootView.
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

public final class LayoutPopupStudyRecordCancelNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Separate from cl; bind looks it up under R.id.cl_info.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  /**
   * Resolved as a SuperTextView, so the layout must declare that type under stv_sure.
   */
  @NonNull
  public final SuperTextView stvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs a binding, passing views it has already null-checked.
   */
  private LayoutPopupStudyRecordCancelNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull View outView, @NonNull SuperTextView stvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.outView = outView;
    this.stvSure = stvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutPopupStudyRecordCancelNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupStudyRecordCancelNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root; a non-null parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_popup_study_record_cancel_note, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupStudyRecordCancelNoteBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // All seven lookups share one exit: a break at any of them lands after the block with id set
    // to the failed ID. For example, id is R.id.stv_sure if the first five lookups succeed and
    // that one does not.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws.
      return new LayoutPopupStudyRecordCancelNoteBinding((ConstraintLayout) rootView, cl, clInfo,
          ivClose, ivTop, outView, stvSure, tvTitle);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
