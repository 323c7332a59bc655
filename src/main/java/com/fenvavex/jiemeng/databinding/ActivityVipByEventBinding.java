/*
 * Binds the activity_vip_by_event layout's close icon, list, two text actions and a nested
 * ConstraintLayout to typed fields. inflate builds the tree and delegates to bind, which looks up
 * each child by id and fails fast on the first one absent. Four views are exposed under two field
 * names each, and both names point to the same instance. A listener or text set through one name
 * is therefore seen through the other.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ActivityVipByEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike in the user-info binding, this is the child with id cl_bottom found by lookup, so it is
   * a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivClose;
  /** ivClose, as the screen's code names it. */
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rv;
  /** rv, as the screen's code names it. */
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLookCourse;
  /** tvLookCourse, as the screen's code names it. */
  public final TextView lookCourseText;

  @NonNull
  public final TextView tvToBuy;
  /** tvToBuy, as the screen's code names it. */
  public final TextView toBuyText;

  /**
   * Each aliased field is assigned the very parameter its pair receives, so no extra views are
   * created and the pairs can never diverge.
   */
  private ActivityVipByEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivClose, @NonNull RecyclerView rv,
      @NonNull TextView tvLookCourse, @NonNull TextView tvToBuy) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivClose = ivClose;
    this.closeIcon = ivClose;
    this.rv = rv;
    this.recyclerView = rv;
    this.tvLookCourse = tvLookCourse;
    this.lookCourseText = tvLookCourse;
    this.tvToBuy = tvToBuy;
    this.toBuyText = tvToBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipByEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipByEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to build layout parameters; it must be non-null when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_vip_by_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipByEventBinding bind(@NonNull View rootView) {
    // Jumps out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_look_course;
      TextView tvLookCourse = rootView.findViewById(id);
      if (tvLookCourse == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = rootView.findViewById(id);
      if (tvToBuy == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a root of another type
      // raises ClassCastException only when every child was found.
      return new ActivityVipByEventBinding((ConstraintLayout) rootView, layout, ivClose, rv,
          tvLookCourse, tvToBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
