/*
 * Holds typed references to twenty views of the activity_copy_handwriting layout, so callers avoid
 * repeated lookups. Either inflate overload ends in bind. Bind looks each id up below the given
 * root in a fixed order and builds the binding only if all twenty are found; otherwise it throws,
 * naming the first missing id. The root must be a ConstraintLayout, since bind casts it. Every
 * field is final and set once in the private constructor, so a binding stays tied to the view tree
 * it was made from.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fenvavex.jiemeng.view.CopyHandwritingZoomImageView;
import androidx.constraintlayout.widget.Group;
import android.widget.ImageView;
import com.fenvavex.jiemeng.view.MarkView;
import com.fenvavex.jiemeng.view.singleImagepan.PaintView;
import android.widget.TextView;

public final class ActivityCopyHandwritingBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CopyHandwritingZoomImageView imageCanvas;

  @NonNull
  public final MarkView markLineView;

  @NonNull
  public final PaintView canvasView;

  @NonNull
  public final View cvZhedang;

  @NonNull
  public final ImageView ivBack;

  /**
   * A constraint-layout Group: setting its visibility sets that of the views it references in the
   * layout, so hiding it hides those views too.
   */
  @NonNull
  public final Group groupReady;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnZhedang;

  @NonNull
  public final Group groupGui;

  @NonNull
  public final ImageView ivExitGui;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvLockDesc;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final TextView tvMoveDesc;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivRevPen;

  @NonNull
  public final ImageView ivReuse;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivSave;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field is ever
   * null.
   */
  private ActivityCopyHandwritingBinding(@NonNull ConstraintLayout rootView, @NonNull CopyHandwritingZoomImageView imageCanvas, @NonNull MarkView markLineView, @NonNull PaintView canvasView, @NonNull View cvZhedang, @NonNull ImageView ivBack, @NonNull Group groupReady, @NonNull TextView btnStart, @NonNull TextView btnZhedang, @NonNull Group groupGui, @NonNull ImageView ivExitGui, @NonNull ImageView ivLock, @NonNull TextView tvLockDesc, @NonNull ImageView ivMove, @NonNull TextView tvMoveDesc, @NonNull ImageView ivPen, @NonNull ImageView ivEraser, @NonNull ImageView ivRevPen, @NonNull ImageView ivReuse, @NonNull ImageView ivShape, @NonNull ImageView ivSave) {
    this.rootView = rootView;
    this.imageCanvas = imageCanvas;
    this.markLineView = markLineView;
    this.canvasView = canvasView;
    this.cvZhedang = cvZhedang;
    this.ivBack = ivBack;
    this.groupReady = groupReady;
    this.btnStart = btnStart;
    this.btnZhedang = btnZhedang;
    this.groupGui = groupGui;
    this.ivExitGui = ivExitGui;
    this.ivLock = ivLock;
    this.tvLockDesc = tvLockDesc;
    this.ivMove = ivMove;
    this.tvMoveDesc = tvMoveDesc;
    this.ivPen = ivPen;
    this.ivEraser = ivEraser;
    this.ivRevPen = ivRevPen;
    this.ivReuse = ivReuse;
    this.ivShape = ivShape;
    this.ivSave = ivSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityCopyHandwritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyHandwritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build the root's LayoutParams
    // without adding it; adding is done by hand below.
    View root = inflater.inflate(R.layout.activity_copy_handwriting, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyHandwritingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that was
    // not found.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // throw below.
    missingId: {
      id = R.id.image_canvas;
      CopyHandwritingZoomImageView imageCanvas = rootView.findViewById(id);
      if (imageCanvas == null) {
        break missingId;
      }

      id = R.id.mark_line_view;
      MarkView markLineView = rootView.findViewById(id);
      if (markLineView == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      PaintView canvasView = rootView.findViewById(id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.cv_zhedang;
      View cvZhedang = rootView.findViewById(id);
      if (cvZhedang == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.group_ready;
      Group groupReady = rootView.findViewById(id);
      if (groupReady == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_zhedang;
      TextView btnZhedang = rootView.findViewById(id);
      if (btnZhedang == null) {
        break missingId;
      }

      id = R.id.group_gui;
      Group groupGui = rootView.findViewById(id);
      if (groupGui == null) {
        break missingId;
      }

      id = R.id.iv_exit_gui;
      ImageView ivExitGui = rootView.findViewById(id);
      if (ivExitGui == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc;
      TextView tvLockDesc = rootView.findViewById(id);
      if (tvLockDesc == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.tv_move_desc;
      TextView tvMoveDesc = rootView.findViewById(id);
      if (tvMoveDesc == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = rootView.findViewById(id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView ivEraser = rootView.findViewById(id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_rev_pen;
      ImageView ivRevPen = rootView.findViewById(id);
      if (ivRevPen == null) {
        break missingId;
      }

      id = R.id.iv_reuse;
      ImageView ivReuse = rootView.findViewById(id);
      if (ivReuse == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = rootView.findViewById(id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; it is reached only after all
      // twenty lookups returned non-null.
      return new ActivityCopyHandwritingBinding((ConstraintLayout) rootView, imageCanvas, markLineView, canvasView, cvZhedang, ivBack, groupReady, btnStart, btnZhedang, groupGui, ivExitGui, ivLock, tvLockDesc, ivMove, tvMoveDesc, ivPen, ivEraser, ivRevPen, ivReuse, ivShape, ivSave);
    }
    // If, say, iv_lock is absent, the lookups stop right after iv_exit_gui is found, id still
    // holds R.id.iv_lock, and the message ends with that resource's full name, ending in
    // id/iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
