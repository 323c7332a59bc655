/*
 * Binds the dialog_seve_jizi_img layout: a ConstraintLayout root with an image view and two shape
 * text views for cancel and save. The inflate overloads inflate the layout, optionally attach it,
 * and call bind. bind checks the image first, then cancel, then save, and builds the binding only
 * when all three are found.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class DialogSeveJiziImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvToSave;

  @NonNull
  public final ImageView ivSaveImg;

  /**
   * The parameter order (cancel, save, image) differs from the lookup order in bind, which checks
   * the image first.
   */
  private DialogSeveJiziImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvToSave,
      @NonNull ImageView ivSaveImg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvToSave = tvToSave;
    this.ivSaveImg = ivSaveImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeveJiziImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeveJiziImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself for bind, while a given
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.dialog_seve_jizi_img, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeveJiziImgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // iv_save_img is checked first, so if every view is absent, the message names iv_save_img.
      id = R.id.iv_save_img;
      ImageView ivSaveImg = rootView.findViewById(id);
      if (ivSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_to_save;
      ShapeTextView tvToSave = rootView.findViewById(id);
      if (tvToSave == null) {
        break missingId;
      }

      // tvCancel and tvToSave are both ShapeTextView, so exchanging them here would compile and
      // silently swap the two buttons; the root cast runs only after all lookups succeed.
      return new DialogSeveJiziImgBinding((ConstraintLayout) rootView, tvCancel, tvToSave, ivSaveImg);
    }
    // id still names the lookup that failed, and getResourceName expands it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
