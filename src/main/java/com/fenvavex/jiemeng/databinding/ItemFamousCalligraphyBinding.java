/*
 * Binds the item_famous_calligraphy layout to a holder of typed fields for its root, an inner
 * container, a cover image and a title. The inflate overloads create the tree and pass its root to
 * bind. bind casts the root first and then looks up image_container, iv_cover and tv_title in that
 * order, building the holder only when all three exist. Otherwise bind throws, naming the first
 * absent id.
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

import com.fenvavex.jiemeng.R;

public final class ItemFamousCalligraphyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A ConstraintLayout child found by the id image_container; it is distinct from layout, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private ItemFamousCalligraphyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageContainer = imageContainer;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousCalligraphyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item view rather than the parent, which bind needs.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_famous_calligraphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousCalligraphyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.image_container;
      // findViewById searches the whole subtree below the root, so image_container and iv_cover
      // are found whether iv_cover sits inside the container or beside it.
      ConstraintLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFamousCalligraphyBinding((ConstraintLayout) rootView, layout, imageContainer,
          ivCover, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that child; for example, it
    // names iv_cover when the container was found but the cover was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
