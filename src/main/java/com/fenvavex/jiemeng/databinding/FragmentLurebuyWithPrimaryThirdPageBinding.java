/*
 * Binds the fragment_lurebuy_with_primary_third_page layout: a back image and text, a question
 * text, an option list and a ShapeTextView button. inflation produces the root, and bind checks
 * the five ids in declaration order before constructing the object, throwing a
 * NullPointerException for the first one missing.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import android.widget.TextView;

public final class FragmentLurebuyWithPrimaryThirdPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * The lookup result is assigned to this type, so a view of another class under btn_next fails
   * with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final ShapeTextView btnNext;

  private FragmentLurebuyWithPrimaryThirdPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvBack, @NonNull TextView tvQuestion, @NonNull RecyclerView rvOption, @NonNull ShapeTextView btnNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
    this.tvQuestion = tvQuestion;
    this.rvOption = rvOption;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryThirdPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryThirdPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps addView under this method's control. When parent is given, it
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_lurebuy_with_primary_third_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryThirdPageBinding bind(@NonNull View rootView) {
    int id;
    // The first of iv_back, tv_back, tv_question, rv_option and btn_next that is missing ends the
    // block. As a result, at most one id is named in the error.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ShapeTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      return new FragmentLurebuyWithPrimaryThirdPageBinding((ConstraintLayout) rootView, ivBack, tvBack, tvQuestion, rvOption, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
