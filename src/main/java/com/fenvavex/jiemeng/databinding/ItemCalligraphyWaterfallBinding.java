/*
 * Inflates or wraps the item_calligraphy_waterfall layout and holds typed references to its root
 * LinearLayout, one RatioImageView and four TextViews. Both inflate overloads end in bind, which
 * looks each child up once by id and hands them all to the private constructor, so callers do not
 * repeat findViewById. bind either returns an instance whose looked-up fields are all non-null or
 * throws.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.RatioImageView;

public final class ItemCalligraphyWaterfallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivWorkImage;

  /**
   * Same object as the root: bind casts rootView itself for this rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCalligraphyWaterfallBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivWorkImage, @NonNull LinearLayout container, @NonNull TextView tv1,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWorkImage = ivWorkImage;
    this.container = container;
    this.tv1 = tv1;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalligraphyWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalligraphyWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching;
    // when attachToParent is true the view is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calligraphy_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalligraphyWaterfallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_work_image;
      RatioImageView ivWorkImage = (RatioImageView) rootView.findViewById(id);
      if (ivWorkImage == null) {
        break missingId;
      }

      // The root doubles as container, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCalligraphyWaterfallBinding((LinearLayout) rootView, ivWorkImage, container,
          tv1, tvOriginalPrice, tvPrice, tvTitle);
    }
    // id still holds the last id tried, so if tv1 and tv_price are both absent the message names
    // tv1, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
