/*
 * Binds the item_points_details layout: an icon, three text views and a divider below a
 * ConstraintLayout root. Either inflate overload produces the tree and passes it to bind, which
 * finds the five children in order and either returns a binding holding them or throws an
 * exception naming the first absent ID.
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

public final class ItemPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as View, so whatever element carries view_line is accepted without a cast.
   */
  @NonNull
  public final View line;

  private ItemPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pointsIcon, @NonNull TextView points, @NonNull TextView time,
      @NonNull TextView title, @NonNull View line) {
    this.rootView = rootView;
    this.pointsIcon = pointsIcon;
    this.points = points;
    this.time = time;
    this.title = title;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, leaving the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // iv_points is tried first and view_line last; if only view_line is missing, the four earlier
    // lookups succeed and the message names view_line.
    missingId: {
      id = R.id.iv_points;
      ImageView pointsIcon = (ImageView) rootView.findViewById(id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView points = (TextView) rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ItemPointsDetailsBinding((ConstraintLayout) rootView, pointsIcon, points, time,
          title, line);
    }
    // getResourceName maps the id left by the break to its full resource name, and concat appends
    // it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
