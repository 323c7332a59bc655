/*
 * Binds the layout_popup_live_head_list layout, whose root is a ShapeConstraintLayout holding one
 * required RecyclerView. inflate creates the tree from that layout, and bind looks up that single
 * child. bind returns an instance or throws with the missing id's name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupLiveHeadListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private LayoutPopupLiveHeadListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_live_head_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflater was told not to attach, so bind gets the inflated ShapeConstraintLayout itself
    // rather than the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveHeadListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Unlike the other layouts here, this root must be a ShapeConstraintLayout, or the cast
      // throws ClassCastException.
      return new LayoutPopupLiveHeadListBinding((ShapeConstraintLayout) rootView, rv);
    }
    // With a single lookup, this line is reached only when rv is missing, so the message always
    // names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
