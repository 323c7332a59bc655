/*
 * Holds the title view of layout_vip_video_pager_title_view, found once in bind, together with its
 * ConstraintLayout root. Inflating always goes through bind, so a layout without the title fails
 * when the binding is created rather than at first use.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutVipVideoPagerTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named title here, but bind finds it under the id tv_title, and tv_title is the
   * name an error message shows.
   */
  @NonNull
  public final SuperTextView title;

  private LayoutVipVideoPagerTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipVideoPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipVideoPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. When attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_vip_video_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipVideoPagerTitleViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the title has already been found.
      return new LayoutVipVideoPagerTitleViewBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
