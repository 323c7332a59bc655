/*
 * Exposes the two child views of R.layout.layout_banner_user_practice, a SuperTextView and a
 * TextView, as final fields beside the ConstraintLayout root. inflate builds the view tree, and
 * bind resolves both children. When one is missing, bind throws a NullPointerException that names
 * its id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutBannerUserPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView headView;

  @NonNull
  public final TextView contentText;

  private LayoutBannerUserPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView headView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.headView = headView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerUserPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerUserPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_user_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBannerUserPracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stv_head;
      SuperTextView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // Checked second, so if both stv_head and tv are absent, the error names stv_head, the first
      // id that failed.
      id = R.id.tv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups pass. A root of another type
      // throws ClassCastException here.
      return new LayoutBannerUserPracticeBinding((ConstraintLayout) rootView, headView,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
