/*
 * Inflates the image editor layout and resolves the views it needs into public final fields: the
 * toolbars, the brush panels, the seek bars, the colour list and the PhotoEditorView. Callers
 * therefore need no lookups of their own. Either inflate overload creates the view tree and hands
 * it to bind, which checks each required id in a fixed order and only then calls the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. A binding
 * that bind returns has no null field, and a missing id ends in a NullPointerException that names
 * it.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Instances come only from bind, because the constructor is private, and each field is set once
 * there and never reassigned.
 */
public final class ActivityImageEditorBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public root field, since bind passes the cast top
   * view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final LinearLayout brushOpacityPanel;

  @NonNull
  public final LinearLayout brushSizePanel;

  @NonNull
  public final ImageView btnBrush;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final LinearLayout btnEraser;

  @NonNull
  public final LinearLayout btnOpacity;

  @NonNull
  public final LinearLayout btnRedo;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final SuperTextView btnSave;

  @NonNull
  public final LinearLayout btnSize;

  @NonNull
  public final LinearLayout btnUndo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Not found by id: bind fills it by casting the top view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvColorPicker;

  @NonNull
  public final SeekBar seekBarBrushOpacity;

  @NonNull
  public final SeekBar seekBarBrushSize;

  @NonNull
  public final ConstraintLayout topToolbar;

  @NonNull
  public final TextView tvBrushOpacityValue;

  @NonNull
  public final TextView tvBrushSizeValue;

  @NonNull
  public final View viewCurrentColor;

  /**
   * Checks none of its arguments; the non-null guarantee comes from bind, which tests every lookup
   * before making this call.
   */
  private ActivityImageEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull LinearLayout brushOpacityPanel,
      @NonNull LinearLayout brushSizePanel, @NonNull ImageView btnBrush,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnColor,
      @NonNull LinearLayout btnEraser, @NonNull LinearLayout btnOpacity,
      @NonNull LinearLayout btnRedo, @NonNull ImageView btnRotate, @NonNull SuperTextView btnSave,
      @NonNull LinearLayout btnSize, @NonNull LinearLayout btnUndo, @NonNull ImageView ivUndo,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvColorPicker, @NonNull SeekBar seekBarBrushOpacity,
      @NonNull SeekBar seekBarBrushSize, @NonNull ConstraintLayout topToolbar,
      @NonNull TextView tvBrushOpacityValue, @NonNull TextView tvBrushSizeValue,
      @NonNull View viewCurrentColor) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.brushOpacityPanel = brushOpacityPanel;
    this.brushSizePanel = brushSizePanel;
    this.btnBrush = btnBrush;
    this.btnClose = btnClose;
    this.btnColor = btnColor;
    this.btnEraser = btnEraser;
    this.btnOpacity = btnOpacity;
    this.btnRedo = btnRedo;
    this.btnRotate = btnRotate;
    this.btnSave = btnSave;
    this.btnSize = btnSize;
    this.btnUndo = btnUndo;
    this.ivUndo = ivUndo;
    this.photoEditorView = photoEditorView;
    this.root = root;
    this.rvColorPicker = rvColorPicker;
    this.seekBarBrushOpacity = seekBarBrushOpacity;
    this.seekBarBrushSize = seekBarBrushSize;
    this.topToolbar = topToolbar;
    this.tvBrushOpacityValue = tvBrushOpacityValue;
    this.tvBrushSizeValue = tvBrushSizeValue;
    this.viewCurrentColor = viewCurrentColor;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which holds because bind
   * cast the top view to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout params from a container and is not
   * attached anywhere; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching is
    // done by hand below, so the returned value is the inflated view itself rather than the
    // parent, which is what the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_image_editor, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the view is already added to parent when bind runs, so a missing
    // id throws with that view left attached.
    return bind(root);
  }

  /**
   * The top view must be a ConstraintLayout holding every id below, and findViewById searches that
   * view and all its descendants. Ids are tried in the order written: if both btnClose and btnSave
   * are absent, btnClose is reached first and is the one named in the exception.
   */
  @NonNull
  public static ActivityImageEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so that after a break id still holds the id
      // whose lookup returned null.
      id = R.id.bottomToolbar;
      LinearLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.brushOpacityPanel;
      LinearLayout brushOpacityPanel = rootView.findViewById(id);
      if (brushOpacityPanel == null) {
        break missingId;
      }

      id = R.id.brushSizePanel;
      LinearLayout brushSizePanel = rootView.findViewById(id);
      if (brushSizePanel == null) {
        break missingId;
      }

      id = R.id.btnBrush;
      ImageView btnBrush = rootView.findViewById(id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnColor;
      LinearLayout btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      LinearLayout btnEraser = rootView.findViewById(id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      LinearLayout btnOpacity = rootView.findViewById(id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      LinearLayout btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      ImageView btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      SuperTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSize;
      LinearLayout btnSize = rootView.findViewById(id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      LinearLayout btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      // Needs no lookup and never changes id. A top view of another type throws ClassCastException
      // here, after the earlier lookups pass and before rvColorPicker is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvColorPicker;
      RecyclerView rvColorPicker = rootView.findViewById(id);
      if (rvColorPicker == null) {
        break missingId;
      }

      id = R.id.seekBarBrushOpacity;
      SeekBar seekBarBrushOpacity = rootView.findViewById(id);
      if (seekBarBrushOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarBrushSize;
      SeekBar seekBarBrushSize = rootView.findViewById(id);
      if (seekBarBrushSize == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      ConstraintLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tvBrushOpacityValue;
      TextView tvBrushOpacityValue = rootView.findViewById(id);
      if (tvBrushOpacityValue == null) {
        break missingId;
      }

      id = R.id.tvBrushSizeValue;
      TextView tvBrushSizeValue = rootView.findViewById(id);
      if (tvBrushSizeValue == null) {
        break missingId;
      }

      id = R.id.viewCurrentColor;
      View viewCurrentColor = rootView.findViewById(id);
      if (viewCurrentColor == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast top view fills both the private
      // rootView and the public root.
      return new ActivityImageEditorBinding((ConstraintLayout) rootView, bottomToolbar,
          brushOpacityPanel, brushSizePanel, btnBrush, btnClose, btnColor, btnEraser, btnOpacity,
          btnRedo, btnRotate, btnSave, btnSize, btnUndo, ivUndo, photoEditorView, root,
          rvColorPicker, seekBarBrushOpacity, seekBarBrushSize, topToolbar, tvBrushOpacityValue,
          tvBrushSizeValue, viewCurrentColor);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright rather than returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
