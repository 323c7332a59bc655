/*
 * Binds the layout_popup_teacher_info layout, which holds a Banner and an indicator from the
 * com.youth.banner library, to typed fields. inflate creates the tree and calls bind. bind finds
 * banner_view, cl, outView and rectangleIndicator in that order and builds the binding only when
 * all four are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class LayoutPopupTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View outView;

  /**
   * Bound by R.id.rectangleIndicator, but typed as CircleIndicator. A view of another type under
   * that ID would fail at the assignment in bind.
   */
  @NonNull
  public final CircleIndicator rectangleIndicator;

  private LayoutPopupTeacherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull ConstraintLayout cl, @NonNull View outView,
      @NonNull CircleIndicator rectangleIndicator) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cl = cl;
    this.outView = outView;
    this.rectangleIndicator = rectangleIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so any attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView call below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupTeacherInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and a null at any step breaks to the error path without building the
    // binding.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.rectangleIndicator;
      CircleIndicator rectangleIndicator = rootView.findViewById(id);
      if (rectangleIndicator == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a ConstraintLayout, or the cast throws.
      return new LayoutPopupTeacherInfoBinding((ConstraintLayout) rootView, bannerView, cl, outView,
          rectangleIndicator);
    }
    // id is the ID whose lookup returned null, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
