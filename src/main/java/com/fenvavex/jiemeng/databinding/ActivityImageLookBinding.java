/*
 * Inflates the image viewing layout and resolves its two toolbars, the close and delete icons and
 * a BigImageView into public fields. inflate produces the tree and hands it to bind, which checks
 * four ids in order before building the binding. A missing id ends in a NullPointerException that
 * names it. The field named photoEditorView holds a BigImageView here, not a PhotoEditorView.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;
import com.fenvavex.jiemeng.R;

/**
 * Built only by bind through the private constructor; each field holds a view that bind found.
 */
public final class ActivityImageLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final BigImageView photoEditorView;

  /**
   * The same object as the private rootView, taken by casting the top view rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout topToolbar;

  private ActivityImageLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull ImageView btnClose, @NonNull ImageView ivDel,
      @NonNull BigImageView photoEditorView, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout topToolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnClose = btnClose;
    this.ivDel = ivDel;
    this.photoEditorView = photoEditorView;
    this.root = root;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. A true
    // attachToParent requires a non-null parent, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.activity_image_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageLookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomToolbar;
      LinearLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The lookup uses the id iv_del while the field is ivDel, so renaming that id in the layout
      // means changing this line too.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      BigImageView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      // Taken before topToolbar is checked, so a top view of another type throws
      // ClassCastException here instead of reaching the NullPointerException below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topToolbar;
      ConstraintLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      return new ActivityImageLookBinding((ConstraintLayout) rootView, bottomToolbar, btnClose,
          ivDel, photoEditorView, root, topToolbar);
    }
    // Names the first id whose lookup returned null; with only the delete icon absent, the message
    // names iv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
