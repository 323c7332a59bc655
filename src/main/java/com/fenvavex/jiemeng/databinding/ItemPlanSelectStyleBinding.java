/*
 * Binds item_plan_select_style, whose entire layout is one SuperTextView, so no child lookup is
 * needed and the root doubles as the only exposed view.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemPlanSelectStyleBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  /**
   * Refers to the same object as rootView; changing one changes the other.
   */
  @NonNull
  public final SuperTextView styleText;

  private ItemPlanSelectStyleBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView styleText) {
    this.rootView = rootView;
    this.styleText = styleText;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_select_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSelectStyleBinding bind(@NonNull View rootView) {
    // With no findViewById calls there is no missing-ID path; the only checks are this null guard
    // and the cast, which throws ClassCastException if the root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperTextView styleText = (SuperTextView) rootView;

    return new ItemPlanSelectStyleBinding((SuperTextView) rootView, styleText);
  }
}
