/*
 * Binds the fragment_live_main layout's views to typed fields: three ImageViews, a MagicIndicator,
 * a SuperTextView and a ViewPager. inflate inflates the layout without attaching it, attaches it
 * only on request, and then calls bind. bind looks up six child views in a fixed order and builds
 * the instance only when all six are found; otherwise it throws and names the first absent ID. The
 * top view is exposed twice, through getRoot and through rootLayout, and both refer to the same
 * object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivMyLive;

  @NonNull
  public final ImageView ivSearchBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The same object as rootView. bind takes it from the root itself rather than searching for it,
   * so it has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SuperTextView stvToday;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEvent,
      @NonNull ImageView ivMyLive, @NonNull ImageView ivSearchBtn,
      @NonNull MagicIndicator magicIndicator, @NonNull ConstraintLayout rootLayout,
      @NonNull SuperTextView stvToday, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.ivMyLive = ivMyLive;
    this.ivSearchBtn = ivSearchBtn;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.stvToday = stvToday;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view. A given parent
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookups run in a fixed order and the first null result exits the block. If both
    // iv_my_live and view_pager are absent, the message names iv_my_live, because it is checked
    // first.
    missingId: {
      id = R.id.iv_event;
      ImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_my_live;
      ImageView ivMyLive = rootView.findViewById(id);
      if (ivMyLive == null) {
        break missingId;
      }

      id = R.id.iv_search_btn;
      ImageView ivSearchBtn = rootView.findViewById(id);
      if (ivSearchBtn == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID, so it can never be missing. It throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stv_today;
      SuperTextView stvToday = rootView.findViewById(id);
      if (stvToday == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private rootView and the public rootLayout
      // field.
      return new FragmentLiveMainBinding(rootLayout, ivEvent, ivMyLive,
          ivSearchBtn, magicIndicator, rootLayout, stvToday, viewPager);
    }
    // Builds the error from the resource name of the ID left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
