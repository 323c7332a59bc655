/*
 * Binds the booking-record layout to typed references for its ConstraintLayout root: two images, a
 * MagicIndicator, a title, a status-bar view and a ViewPager. inflate builds
 * R.layout.activity_booking_record and hands it to bind. bind checks six IDs in order and throws a
 * NullPointerException naming the first one missing. contentLayout is not looked up by ID; it is
 * the root itself.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBookingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKf;

  /**
   * Its ID is R.id.magicIndicator, in camel case unlike the others, so the layout must keep that
   * exact spelling.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The same object that getRoot returns. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View statusBar;

  /**
   * Found by R.id.view_pager and typed as the androidx ViewPager. A ViewPager2 in the layout would
   * fail the assignment in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityBookingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivKf, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvTitle, @NonNull View statusBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivKf = ivKf;
    this.magicIndicator = magicIndicator;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_booking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null from any of the six lookups breaks to the throw after this block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The root is reused, and id keeps
      // R.id.magicIndicator until the title lookup resets it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once here and once for contentLayout. Both
      // casts require a ConstraintLayout root.
      return new ActivityBookingRecordBinding((ConstraintLayout) rootView, ivBack, ivKf,
          magicIndicator, contentLayout, tvTitle, statusBar, viewPager);
    }
    // Only a break reaches this line, with id set to the failed lookup. For instance, a layout
    // lacking view_pager is reported by that name after the five earlier checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
