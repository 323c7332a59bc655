/*
 * Binds the course main layout, which holds a history icon, a MagicIndicator, a SuperTextView tag
 * and a ViewPager, to typed fields. Both inflate overloads inflate fragment_course_main without
 * attaching it, add it to the parent only on request, and then call bind. bind looks each view up
 * by ID in a fixed order, and the root itself serves as the layout field. The first ID it cannot
 * find aborts the binding with a NullPointerException that carries its resource name.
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

public final class FragmentCourseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SuperTextView msgRedTag;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCourseMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyIcon, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout layout, @NonNull SuperTextView msgRedTag,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.historyIcon = historyIcon;
    this.magicIndicator = magicIndicator;
    this.layout = layout;
    this.msgRedTag = msgRedTag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the new root; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_course_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the failing view; the order is
    // iv_my_course_history, magicIndicator, stv_msg_red, then view_pager.
    missingId: {
      id = R.id.iv_my_course_history;
      ImageView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // layout is the root view, not a child lookup, so it cannot be missing and is the same
      // object that getRoot returns; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.stv_msg_red;
      SuperTextView msgRedTag = rootView.findViewById(id);
      if (msgRedTag == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCourseMainBinding((ConstraintLayout) rootView, historyIcon,
          magicIndicator, layout, msgRedTag, viewPager);
    }
    // Reached only through a break, with id naming the first absent view, for example stv_msg_red
    // when the icon and indicator were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
