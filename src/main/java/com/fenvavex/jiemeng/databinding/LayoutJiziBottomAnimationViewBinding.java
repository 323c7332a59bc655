/*
 * Wraps the inflated layout_jizi_bottom_animation_view tree: a ShapeRelativeLayout root whose two
 * required TextViews are exposed as public final fields. The inflate overloads produce the root
 * view and hand it to bind. bind looks up both children, stops at the first missing one, and
 * otherwise wraps them together with the cast root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.fenvavex.jiemeng.R;

public final class LayoutJiziBottomAnimationViewBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  private LayoutJiziBottomAnimationViewBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiziBottomAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiziBottomAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true the view is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_jizi_bottom_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiziBottomAnimationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the child that was
      // not found. For example, a missing tv_move leaves id at R.id.tv_move, and the message
      // reports that resource name.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      return new LayoutJiziBottomAnimationViewBinding((ShapeRelativeLayout) rootView, tvDelete,
          tvMove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
