/*
 * Binds the item_live_course layout, whose root is a ShapeConstraintLayout, to typed references.
 * inflate creates the view tree, optionally attaches it to a parent, and passes it to bind. bind
 * takes the root itself as the layout view and looks up four child views by id. It builds the
 * holder only when all four are found; otherwise it throws naming the missing id. The holder's
 * fields are final and set once, so a binding always reflects the single view tree it was created
 * from.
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

public final class ItemLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SuperTextView stv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveCourseBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView iv, @NonNull SuperTextView stv,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.iv = iv;
    this.stv = stv;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params
    // and still returns the root itself. Attaching is done by hand only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The root doubles as the layout view, so it needs no lookup and can never be the id
      // reported as missing. A root that is not a ShapeConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      id = R.id.iv;
      // Lookups run in the order iv, stv, tv_des, tv_title, and that order decides which id the
      // exception names when several are absent.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stv;
      SuperTextView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveCourseBinding((ShapeConstraintLayout) rootView, layout, iv, stv, tvDes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. getResourceName gives the package:type/name form,
    // e.g. com.fenvavex.jiemeng:id/iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
