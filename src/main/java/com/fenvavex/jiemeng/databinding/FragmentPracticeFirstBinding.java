/*
 * Binds the fragment_practice_first layout, which has a NestedScrollView, a BigImageView, a
 * SuperTextView and two bottom views under a ConstraintLayout root. Both inflate methods end in
 * bind. bind finds the five views by id in field order and throws naming the first one that is
 * absent, so a returned binding never holds a null field.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.github.piasy.biv.view.BigImageView;
import com.fenvavex.jiemeng.R;

public final class FragmentPracticeFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id cl_bottom, not under the field name, so search the layout for cl_bottom.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Found under id iv, so the field name and the id differ; renaming either one alone breaks
   * nothing, but renaming the id requires changing bind.
   */
  @NonNull
  public final BigImageView bigImage;

  /**
   * Found under id iv_btn and cast to SuperTextView, so the layout must declare that type there.
   */
  @NonNull
  public final SuperTextView ivButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as a plain View, so bind does no cast for it and any view type under view_bottom is
   * accepted.
   */
  @NonNull
  public final View viewBottom;

  private FragmentPracticeFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull BigImageView bigImage,
      @NonNull SuperTextView ivButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bigImage = bigImage;
    this.ivButton = ivButton;
    this.nestedScrollView = nestedScrollView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the addView below does the attaching; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_practice_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      BigImageView bigImage = (BigImageView) rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      SuperTextView ivButton = (SuperTextView) rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Without a cast, this lookup can fail only by returning null.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a missing
      // view is reported before a wrong root type would be.
      return new FragmentPracticeFirstBinding((ConstraintLayout) rootView, bottomLayout, bigImage,
          ivButton, nestedScrollView, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
