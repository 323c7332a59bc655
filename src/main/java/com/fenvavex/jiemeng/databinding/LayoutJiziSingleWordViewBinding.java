/*
 * Wraps the inflated layout_jizi_single_word_view tree: a ShapeConstraintLayout root with seven
 * required children, one ImageView, three TextViews and three plain Views. Both inflate overloads
 * end in bind, which searches the seven ids one after another. It constructs the binding from the
 * found views and the cast root only after every lookup succeeds, so no partly filled instance can
 * exist.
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

public final class LayoutJiziSingleWordViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTips;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  private LayoutJiziSingleWordViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvAuthor, @NonNull TextView tvWord,
      @NonNull TextView tvWordTips, @NonNull View vCenter, @NonNull View vLine,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAuthor = tvAuthor;
    this.tvWord = tvWord;
    this.tvWordTips = tvWordTips;
    this.vCenter = vCenter;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiziSingleWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiziSingleWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_jizi_single_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiziSingleWordViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // With seven checks, the reported id depends on their order. If both v_center and v_line are
    // absent, the v_center check breaks first and only v_center is named.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_word_tips;
      TextView tvWordTips = rootView.findViewById(id);
      if (tvWordTips == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The resource id is v_line_1 while the field is vLine1. The thrown message uses the
      // resource name, not the field name.
      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is detected only after all seven children
      // have been found, and it appears as a ClassCastException.
      return new LayoutJiziSingleWordViewBinding((ShapeConstraintLayout) rootView, ivImg, tvAuthor,
          tvWord, tvWordTips, vCenter, vLine, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
