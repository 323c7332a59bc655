/*
 * Binds the views of the layout_popup_practice_detail_problem layout, including a RecyclerView, to
 * final fields. The inflate methods inflate the layout and pass its root to bind. bind searches
 * for cl, iv_close, iv_top, outView and rv in that order. It stops at the first ID it cannot find
 * and throws with that ID's resource name; otherwise it casts the root to ConstraintLayout and
 * stores all five views.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutPopupPracticeDetailProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final View outView;

  /**
   * Only the RecyclerView is exposed here; any adapter or layout manager has to be set on it after
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutPopupPracticeDetailProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView closeImage,
      @NonNull ImageView topImage, @NonNull View outView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.outView = outView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPracticeDetailProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPracticeDetailProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns this layout's root for bind. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_popup_practice_detail_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPracticeDetailProblemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the failure message can name it.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root cast throws ClassCastException if the
      // root is another type.
      return new LayoutPopupPracticeDetailProblemBinding((ConstraintLayout) rootView, layout,
          closeImage, topImage, outView, recyclerView);
    }
    // Example: with cl, iv_close and iv_top present but outView missing, id equals R.id.outView,
    // and rv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
