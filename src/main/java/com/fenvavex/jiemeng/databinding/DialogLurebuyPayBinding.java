/*
 * Binds the dialog_lurebuy_pay layout to typed fields. Its ConstraintLayout root holds a
 * background and close image, a price row, price and original-price texts, an end tip, tvCancel,
 * tvToDo, and hour, minute, second and millisecond views. bind casts the root first, then checks
 * the twelve children in a fixed order and throws NullPointerException with the resource name of
 * the first missing one. Several fields are ShapeTextView from the com.hjq.shape library, so the
 * layout must declare those IDs with that class. clRoot and getRoot return the same root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class DialogLurebuyPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is not looked up by ID; it is the root cast in bind, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Typed ShapeTextView, as are tvHour, tvMillisecond, tvMinute, tvSecond and tvToDo. A view of
   * another class under any of these IDs makes its lookup throw ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvEndTips;

  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvMillisecond;

  @NonNull
  public final ShapeTextView tvMinute;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvSecond;

  @NonNull
  public final ShapeTextView tvToDo;

  /**
   * The argument order follows the field order; bind passes the root twice, once as rootView and
   * once as clRoot.
   */
  private DialogLurebuyPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull LinearLayout llPrice,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvEndTips, @NonNull ShapeTextView tvHour,
      @NonNull ShapeTextView tvMillisecond, @NonNull ShapeTextView tvMinute, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvSecond, @NonNull ShapeTextView tvToDo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llPrice = llPrice;
    this.tvCancel = tvCancel;
    this.tvEndTips = tvEndTips;
    this.tvHour = tvHour;
    this.tvMillisecond = tvMillisecond;
    this.tvMinute = tvMinute;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvToDo = tvToDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLurebuyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLurebuyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root view itself. Attaching then happens only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lurebuy_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLurebuyPayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException ahead
      // of any missing-ID error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_tips;
      TextView tvEndTips = rootView.findViewById(id);
      if (tvEndTips == null) {
        break missingId;
      }

      // The time views are checked in the order their IDs sort by name: hour, millisecond, minute,
      // second. When several are absent, this order decides which ID the error reports.
      id = R.id.tv_hour;
      ShapeTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      ShapeTextView tvMillisecond = rootView.findViewById(id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      ShapeTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      ShapeTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_to_do;
      ShapeTextView tvToDo = rootView.findViewById(id);
      if (tvToDo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new object is
      // non-null.
      return new DialogLurebuyPayBinding((ConstraintLayout) rootView, clRoot, ivBg, ivClose, llPrice, tvCancel,
          tvEndTips, tvHour, tvMillisecond, tvMinute, tvOriginalPrice, tvPrice, tvSecond, tvToDo);
    }
    // id is left at the lookup that broke out; with tv_price and tv_to_do both absent, the message
    // names tv_price, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
