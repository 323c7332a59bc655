/*
 * Binds item_points_shop, whose root is a ShapeConstraintLayout exposed twice, as rootView and as
 * layout, alongside an image, a SuperTextView and two text views. Instances come only from bind,
 * reached directly or via inflate, which looks up the four children and throws an exception naming
 * the first absent ID.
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

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemPointsShopBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root instead of by an ID lookup.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SuperTextView superText;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  private ItemPointsShopBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView icon,
      @NonNull SuperTextView superText, @NonNull TextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.superText = superText;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_shop, parent, false);
    if (attachToParent) {
      // Added only when asked; because inflation never attaches, bind always gets the layout's own
      // root, which the casts in bind depend on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast precedes every lookup and has no null check, so a root of another type throws
      // ClassCastException before any missing-ID reporting can happen.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      id = R.id.iv;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The stv lookup runs after iv, so a tree lacking both reports iv.
      id = R.id.stv;
      SuperTextView superText = (SuperTextView) rootView.findViewById(id);
      if (superText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemPointsShopBinding((ShapeConstraintLayout) rootView, layout, icon, superText,
          num, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
