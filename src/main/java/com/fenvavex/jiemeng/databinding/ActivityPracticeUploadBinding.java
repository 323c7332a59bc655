/*
 * Gives screen code typed references to the twelve child views of the practice upload layout and
 * to its root. Both inflate methods inflate the layout and pass the new root to bind, and bind
 * also accepts a root inflated elsewhere. bind looks up each view by id under that root and calls
 * the private constructor only when all twelve were found, so every public field of a returned
 * object is non-null. A missing view ends binding with a NullPointerException that names its
 * resource.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityPracticeUploadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the very view bind received, cast to
   * ConstraintLayout, so the layout's top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final SuperTextView stvFirstUpload;

  @NonNull
  public final SuperTextView stvNum;

  @NonNull
  public final SuperTextView stvReUpload;

  @NonNull
  public final SuperTextView stvUpload;

  @NonNull
  public final TextView tvEdtTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given
   * and relies on bind to pass only views it found.
   */
  private ActivityPracticeUploadBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edt,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull SuperTextView stvBg,
      @NonNull SuperTextView stvFirstUpload, @NonNull SuperTextView stvNum,
      @NonNull SuperTextView stvReUpload, @NonNull SuperTextView stvUpload,
      @NonNull TextView tvEdtTitle, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.edt = edt;
    this.iv = iv;
    this.ivBack = ivBack;
    this.stvBg = stvBg;
    this.stvFirstUpload = stvFirstUpload;
    this.stvNum = stvNum;
    this.stvReUpload = stvReUpload;
    this.stvUpload = stvUpload;
    this.tvEdtTitle = tvEdtTitle;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand just below. Passing parent
    // still lets the inflater give the root layout params of the parent's type. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_practice_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order, edt first and v_status_bar last, so when several are
   * missing the exception names the earliest; with both stv_num and tv_msg absent, the message
   * names stv_num.
   */
  @NonNull
  public static ActivityPracticeUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt;
      // findViewById searches the root and all its descendants and gives null for an absent id; a
      // view that exists but is of another class fails the cast to EditText with
      // ClassCastException instead.
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stv_bg;
      SuperTextView stvBg = rootView.findViewById(id);
      if (stvBg == null) {
        break missingId;
      }

      id = R.id.stv_first_upload;
      SuperTextView stvFirstUpload = rootView.findViewById(id);
      if (stvFirstUpload == null) {
        break missingId;
      }

      id = R.id.stv_num;
      SuperTextView stvNum = rootView.findViewById(id);
      if (stvNum == null) {
        break missingId;
      }

      id = R.id.stv_re_upload;
      SuperTextView stvReUpload = rootView.findViewById(id);
      if (stvReUpload == null) {
        break missingId;
      }

      id = R.id.stv_upload;
      SuperTextView stvUpload = rootView.findViewById(id);
      if (stvUpload == null) {
        break missingId;
      }

      id = R.id.tv_edt_title;
      TextView tvEdtTitle = rootView.findViewById(id);
      if (tvEdtTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned non-null; the root cast is the last check,
      // so a wrong root type surfaces only after every child was found.
      return new ActivityPracticeUploadBinding((ConstraintLayout) rootView, edt, iv, ivBack,
          stvBg, stvFirstUpload, stvNum, stvReUpload, stvUpload, tvEdtTitle, tvMsg, tvTitle,
          vStatusBar);
    }
    // The name has the package:type/entry form, which tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
