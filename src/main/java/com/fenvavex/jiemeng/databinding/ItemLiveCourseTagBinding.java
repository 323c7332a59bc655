/*
 * Binds the item_live_course_tag layout, whose whole content is a single SuperTextView root with
 * no children to look up. inflate creates the view, optionally adds it to a parent, and passes it
 * to bind. bind only wraps the root and exposes it through getRoot.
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

public final class ItemLiveCourseTagBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  private ItemLiveCourseTagBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params on the root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseTagBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store null. This check makes a null root fail at
    // bind time with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SuperTextView throws ClassCastException here.
    return new ItemLiveCourseTagBinding((SuperTextView) rootView);
  }
}
