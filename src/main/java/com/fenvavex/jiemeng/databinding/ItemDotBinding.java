/*
 * Binds the eight child views of the item_dot layout to final fields of one holder whose root is a
 * ConstraintLayout. The inflate overloads create the tree and forward it to bind. bind looks up
 * each child by id in a fixed order, from the checkbox to the title, and builds the holder only
 * once all of them have been found. No public field aliases the root, which is reachable only
 * through getRoot().
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvStudying;

  @NonNull
  public final TextView tvTitle;

  private ItemDotBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clEnd, @NonNull ImageView ivGoTo, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvStudying,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clEnd = clEnd;
    this.ivGoTo = ivGoTo;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvStudying = tvStudying;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters, so its width and height settings do not take effect on the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching resolves the root's layout parameters for
    // that parent type but still returns the item view itself, which bind requires. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one is reported.
      // For example, a layout lacking both tv_num2 and tv_title throws naming tv_num2.
      id = R.id.cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = rootView.findViewById(id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.iv_go_to;
      ImageView ivGoTo = rootView.findViewById(id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_studying;
      TextView tvStudying = rootView.findViewById(id);
      if (tvStudying == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDotBinding((ConstraintLayout) rootView, checkBox, clEnd, ivGoTo, tvNum1,
          tvNum2, tvNum3, tvStudying, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
