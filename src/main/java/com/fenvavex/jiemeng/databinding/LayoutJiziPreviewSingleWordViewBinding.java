/*
 * Wraps the inflated layout_jizi_preview_single_word_view tree: a ShapeConstraintLayout root
 * holding an ImageView, a MarkView and a TextView. The inflate overloads feed the new tree to
 * bind. bind looks up the three children and also exposes the root a second time as rootLayout, so
 * getRoot and rootLayout return the same object.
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
import com.fenvavex.jiemeng.view.MarkView;

public final class LayoutJiziPreviewSingleWordViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MarkView markView;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView tvWordTips;

  private LayoutJiziPreviewSingleWordViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull MarkView markView, @NonNull ShapeConstraintLayout rootLayout,
      @NonNull TextView tvWordTips) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.markView = markView;
    this.rootLayout = rootLayout;
    this.tvWordTips = tvWordTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiziPreviewSingleWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiziPreviewSingleWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_jizi_preview_single_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiziPreviewSingleWordViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The resource id is markview in lower case while the field is markView. A missing view is
      // reported by the resource name.
      id = R.id.markview;
      MarkView markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      // rootLayout comes from a cast, not a lookup, so no missing-view check applies to it. A
      // wrongly typed root throws ClassCastException here, before tv_word_tips is searched.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_word_tips;
      TextView tvWordTips = rootView.findViewById(id);
      if (tvWordTips == null) {
        break missingId;
      }

      return new LayoutJiziPreviewSingleWordViewBinding((ShapeConstraintLayout) rootView, ivImg,
          markView, rootLayout, tvWordTips);
    }
    // Reached only through a break, when id holds the first absent child. For example, a missing
    // iv_img gives a message ending in the entry name iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
