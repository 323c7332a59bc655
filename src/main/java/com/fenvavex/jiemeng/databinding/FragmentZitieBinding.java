/*
 * Binds the fragment_zitie layout, whose root is a FrameLayout, to typed fields for a
 * MagicIndicator, a ShapeTextView and an androidx ViewPager. The inflate overloads inflate that
 * layout and call bind. bind resolves tab_type, tv_search and vp_content in that order and throws
 * on the first one that is absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentZitieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator tabType;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * Typed as the stock androidx ViewPager, unlike the NoScrollViewPager fields in other bindings
   * here, so any ViewPager subclass under vp_content binds.
   */
  @NonNull
  public final ViewPager vpContent;

  private FragmentZitieBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator tabType,
      @NonNull ShapeTextView tvSearch, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tabType = tabType;
    this.tvSearch = tvSearch;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZitieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zitie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZitieBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_type;
      MagicIndicator tabType = rootView.findViewById(id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // getRoot returns this FrameLayout; a different root element type in the layout throws
      // ClassCastException at this cast.
      return new FragmentZitieBinding((FrameLayout) rootView, tabType, tvSearch, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
