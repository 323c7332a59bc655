/*
 * Gives callers typed access to the views of the item_dot_content_pop layout through one immutable
 * holder. The inflate overloads build the view tree and pass its root to bind, which resolves the
 * children by id and constructs the holder only when every one is present. Otherwise bind throws,
 * naming the first id it could not find. The root must be a ConstraintLayout, and the public
 * layout field points at that same root.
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

public final class ItemDotContentPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout layout;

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

  private ItemDotContentPopBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout clEnd, @NonNull ImageView ivGoTo,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvStudying, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layout = layout;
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
  public static ItemDotContentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not converted into layout
    // parameters, so the returned view carries none until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotContentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false here makes inflate return the item view rather than the parent, which bind
    // needs, while the parent still shapes the root's layout parameters. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dot_content_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotContentPopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast happens only after the cb lookup has succeeded. A missing cb is therefore
      // reported as a missing id, and only then would a root of the wrong type raise
      // ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      return new ItemDotContentPopBinding((ConstraintLayout) rootView, checkBox, layout, clEnd,
          ivGoTo, tvNum1, tvNum2, tvNum3, tvStudying, tvTitle);
    }
    // getResourceName turns the numeric value left in id back into its package:type/name form, so
    // the message names the layout child; for example, it ends in id/tv_studying when that lookup
    // was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
