/*
 * Binds the item_call_select_teacher layout: its ConstraintLayout root, exposed both as layout and
 * through getRoot, plus two SuperTextViews and an AppCompatTextView. inflate creates the views,
 * and bind checks the three child IDs in order, constructing the binding only when every one is
 * found.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemCallSelectTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, cast in bind, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final AppCompatTextView tv;

  private ItemCallSelectTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull SuperTextView stvHead,
      @NonNull SuperTextView stvState, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.layout = layout;
    this.stvHead = stvHead;
    this.stvState = stvState;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallSelectTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallSelectTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to parent is done separately, so bind receives the
    // row root.
    View root = inflater.inflate(R.layout.item_call_select_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallSelectTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_state;
      SuperTextView stvState = rootView.findViewById(id);
      if (stvState == null) {
        break missingId;
      }

      // The result is assigned to AppCompatTextView, so a tv view of another class throws
      // ClassCastException rather than breaking out.
      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemCallSelectTeacherBinding((ConstraintLayout) rootView, layout, stvHead,
          stvState, tv);
    }
    // If stv_state alone is missing, id still holds R.id.stv_state here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
