/*
 * Wraps one inflated list-item layout, an image and a title inside a shaped container, as typed
 * view references. Either inflate overload parses the layout and hands the result to bind. bind
 * looks up each required child by id and throws, naming the first one missing. The finished object
 * only hands back views it already holds.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemVipBackInterceptEquitListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView title;

  private ItemVipBackInterceptEquitListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ShapeConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBackInterceptEquitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBackInterceptEquitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching and adds the view itself afterwards,
    // so bind always receives the layout's own root rather than the parent; passing true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_vip_back_intercept_equit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBackInterceptEquitListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout, otherwise bind throws
      // ClassCastException before it reaches tv_title.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemVipBackInterceptEquitListBinding((ShapeConstraintLayout) rootView, image, root,
          title);
    }
    // Turns the numeric id into its resource name so the message identifies the view; a layout
    // without tv_title, for example, fails with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
