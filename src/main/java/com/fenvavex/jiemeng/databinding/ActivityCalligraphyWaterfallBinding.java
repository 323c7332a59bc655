/*
 * Binds the activity_calligraphy_waterfall layout to its ConstraintLayout root and four children:
 * the FrameLayout fragmentContainer, the ImageView iv_back, the TextView tv_title and the View
 * v_status_bar. inflate builds the tree and passes it to bind. bind checks the four ids in order
 * and throws a NullPointerException naming the first absent one; only when all are found does the
 * private constructor run.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ActivityCalligraphyWaterfallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under v_status_bar satisfies bind.
   */
  @NonNull
  public final View vStatusBar;

  private ActivityCalligraphyWaterfallBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull View vStatusBar) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCalligraphyWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalligraphyWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_calligraphy_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalligraphyWaterfallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other ids, this one is camel case, and the field name matches it exactly.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCalligraphyWaterfallBinding((ConstraintLayout) rootView,
          fragmentContainer, ivBack, tvTitle, vStatusBar);
    }
    // If both iv_back and tv_title are missing, id still holds iv_back because the break happened
    // at that step, so the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
