/*
 * Binds the item_personal_info_export_history layout to a holder with eleven child views and a
 * ShapeConstraintLayout root. The root is also exposed publicly as rootLayout. inflate creates the
 * view tree and passes it to bind, which casts the root first, then resolves every child id in
 * order before building the immutable holder. The first missing id aborts binding with a
 * NullPointerException carrying its resource name. All fields are final and reference views inside
 * the one inflated tree.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemPersonalInfoExportHistoryBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as rootLayout, because bind passes one reference for
   * both.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  // The root layout itself, exposed as a public view.
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  /**
   * A nested ShapeConstraintLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout clCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeKey;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailKey;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final View vLine;

  /**
   * The constructor takes the root twice, as rootView and as rootLayout, so both fields can be set
   * from one reference.
   */
  private ItemPersonalInfoExportHistoryBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout rootLayout,
      @NonNull ShapeConstraintLayout clCode, @NonNull ImageView ivCopy, @NonNull ImageView ivKey,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCode, @NonNull TextView tvCodeKey,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailKey, @NonNull TextView tvTime,
      @NonNull TextView tvTimeKey, @NonNull View vLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clCode = clCode;
    this.ivCopy = ivCopy;
    this.ivKey = ivKey;
    this.tvCardTitle = tvCardTitle;
    this.tvCode = tvCode;
    this.tvCodeKey = tvCodeKey;
    this.tvEmail = tvEmail;
    this.tvEmailKey = tvEmailKey;
    this.tvTime = tvTime;
    this.tvTimeKey = tvTimeKey;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves layout params; attaching happens through addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_info_export_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoExportHistoryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when every child id is present.
    ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;
    int id;
    // Each step records its id before searching. A break carries that id out of the block, so the
    // message below names the first missing view. For example, a layout without tv_email reports
    // tv_email even if later ids are also absent.
    missingId: {
      id = R.id.cl_code;
      ShapeConstraintLayout clCode = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_key;
      ImageView ivKey = (ImageView) rootView.findViewById(id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_key;
      TextView tvCodeKey = (TextView) rootView.findViewById(id);
      if (tvCodeKey == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_key;
      TextView tvEmailKey = (TextView) rootView.findViewById(id);
      if (tvEmailKey == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = (TextView) rootView.findViewById(id);
      if (tvTimeKey == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with the v_line id satisfies this lookup without a
      // cast.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootLayout is passed for both root parameters, so getRoot and the public rootLayout field
      // return the same instance.
      return new ItemPersonalInfoExportHistoryBinding(rootLayout, rootLayout, clCode,
          ivCopy, ivKey, tvCardTitle, tvCode, tvCodeKey, tvEmail, tvEmailKey, tvTime, tvTimeKey,
          vLine);
    }
    // Reached only by a break, so id is always one of the child ids searched above, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
