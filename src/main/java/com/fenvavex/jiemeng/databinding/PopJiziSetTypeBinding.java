/*
 * Turns the pop_jizi_set_type layout into an object holding four ImageViews and four TextViews
 * under a root ConstraintLayout. inflate builds the tree and passes it to bind. bind resolves all
 * eight ids in a fixed order, throwing on the first missing one. The found views go into public
 * final fields, so callers read them without further lookups.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopJiziSetTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The unsuffixed fields map to ids iv_set_type and tv_set_type. The fields ending in 1 to 3 map
   * to the ids ending in _1 to _3.
   */
  @NonNull
  public final ImageView ivSetType;

  @NonNull
  public final ImageView ivSetType1;

  @NonNull
  public final ImageView ivSetType2;

  @NonNull
  public final ImageView ivSetType3;

  @NonNull
  public final TextView tvSetType;

  @NonNull
  public final TextView tvSetType1;

  @NonNull
  public final TextView tvSetType2;

  @NonNull
  public final TextView tvSetType3;

  /**
   * Private, so instances come only from bind after all eight lookups passed. The four ImageView
   * parameters and four TextView parameters must stay in the same order as the call in bind, since
   * the compiler cannot catch a swap within a type.
   */
  private PopJiziSetTypeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSetType,
      @NonNull ImageView ivSetType1, @NonNull ImageView ivSetType2, @NonNull ImageView ivSetType3,
      @NonNull TextView tvSetType, @NonNull TextView tvSetType1, @NonNull TextView tvSetType2,
      @NonNull TextView tvSetType3) {
    this.root = root;
    this.ivSetType = ivSetType;
    this.ivSetType1 = ivSetType1;
    this.ivSetType2 = ivSetType2;
    this.ivSetType3 = ivSetType3;
    this.tvSetType = tvSetType;
    this.tvSetType1 = tvSetType1;
    this.tvSetType2 = tvSetType2;
    this.tvSetType3 = tvSetType3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopJiziSetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding whose root has no layout params until the caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJiziSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached with addView only when requested. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_jizi_set_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJiziSetTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All four ImageViews are checked before any TextView. For example, if iv_set_type_2 and
      // tv_set_type are both absent, the message names iv_set_type_2.
      id = R.id.iv_set_type;
      // The cast runs before the null check, so a non-ImageView at this id throws
      // ClassCastException instead of the missing-view exception.
      ImageView ivSetType = (ImageView) rootView.findViewById(id);
      if (ivSetType == null) {
        break missingId;
      }

      id = R.id.iv_set_type_1;
      ImageView ivSetType1 = (ImageView) rootView.findViewById(id);
      if (ivSetType1 == null) {
        break missingId;
      }

      id = R.id.iv_set_type_2;
      ImageView ivSetType2 = (ImageView) rootView.findViewById(id);
      if (ivSetType2 == null) {
        break missingId;
      }

      id = R.id.iv_set_type_3;
      ImageView ivSetType3 = (ImageView) rootView.findViewById(id);
      if (ivSetType3 == null) {
        break missingId;
      }

      id = R.id.tv_set_type;
      TextView tvSetType = (TextView) rootView.findViewById(id);
      if (tvSetType == null) {
        break missingId;
      }

      id = R.id.tv_set_type_1;
      TextView tvSetType1 = (TextView) rootView.findViewById(id);
      if (tvSetType1 == null) {
        break missingId;
      }

      id = R.id.tv_set_type_2;
      TextView tvSetType2 = (TextView) rootView.findViewById(id);
      if (tvSetType2 == null) {
        break missingId;
      }

      id = R.id.tv_set_type_3;
      TextView tvSetType3 = (TextView) rootView.findViewById(id);
      if (tvSetType3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException unless
      // the top view is a ConstraintLayout.
      return new PopJiziSetTypeBinding((ConstraintLayout) rootView, ivSetType, ivSetType1,
          ivSetType2, ivSetType3, tvSetType, tvSetType1, tvSetType2, tvSetType3);
    }
    // Reached only by a break, with id holding the first missing view's id; getResourceName gives
    // its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
