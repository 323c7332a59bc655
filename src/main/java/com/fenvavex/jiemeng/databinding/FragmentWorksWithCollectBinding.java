/*
 * Binds the fragment_works_with_collect layout to typed fields: a MagicIndicator and a
 * NoScrollViewPager under a ConstraintLayout root. Both inflate overloads inflate that layout and
 * delegate to bind. bind finds tab_collect, then vp_content, and throws naming the first one
 * missing, so only a fully resolved binding is ever constructed.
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
import com.fenvavex.jiemeng.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWorksWithCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabCollect;

  /**
   * Looked up by vp_content, an ID other layouts in this package also use; the lookup is scoped to
   * this root, so views outside it never match.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  private FragmentWorksWithCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tabCollect, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.tabCollect = tabCollect;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksWithCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksWithCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachment is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_works_with_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksWithCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_collect;
      MagicIndicator tabCollect = rootView.findViewById(id);
      if (tabCollect == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentWorksWithCollectBinding((ConstraintLayout) rootView, tabCollect, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
