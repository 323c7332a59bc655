/*
 * Binds the one-to-one list layout: a root ConstraintLayout with four image views, a
 * MagicIndicator, a SuperTextView and a ViewPager. inflate inflates without attaching, adds the
 * root to the parent only when asked, and passes it to bind. bind resolves the seven children by
 * id in a fixed order and throws on the first missing one, so every field of a returned binding is
 * non-null. The fields are final and set once in the private constructor.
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

public final class ActivityOneToOneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivMyLive;

  @NonNull
  public final ImageView ivSearchBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SuperTextView stvToday;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOneToOneListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEvent, @NonNull ImageView ivMyLive, @NonNull ImageView ivSearchBtn,
      @NonNull MagicIndicator magicIndicator, @NonNull SuperTextView stvToday,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEvent = ivEvent;
    this.ivMyLive = ivMyLive;
    this.ivSearchBtn = ivSearchBtn;
    this.magicIndicator = magicIndicator;
    this.stvToday = stvToday;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneToOneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneToOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after a detached inflate, so attachToParent true needs a non-null
    // parent; with false, the parent may be null.
    View root = inflater.inflate(R.layout.activity_one_to_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneToOneListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is updated before each lookup, so after a break it still holds the id of the first view
    // that was not found; later views are not checked at all.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      // This id is camelCase, unlike the other underscore ids here, so it must be matched exactly
      // in the layout file.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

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

      // The cast expects a ConstraintLayout root; another root type raises ClassCastException even
      // when all seven children were found.
      return new ActivityOneToOneListBinding((ConstraintLayout) rootView, ivBack, ivEvent, ivMyLive,
          ivSearchBtn, magicIndicator, stvToday, viewPager);
    }
    // The resource name is resolved only on failure, and the thrown NullPointerException carries
    // the full package-qualified name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
