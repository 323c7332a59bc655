/*
 * Wraps one inflated item_search_teacher view tree and exposes its nine child views as final
 * fields, so callers skip repeated lookups. Callers get an instance from inflate, which builds the
 * tree from the layout and hands it to bind, or from bind directly on a view that already exists.
 * Only bind calls the private constructor. bind looks each child up by id in a fixed order and
 * stops at the first one it cannot find, so the layout must contain every listed id and have a
 * ShapeConstraintLayout at its root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemSearchTeacherBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView honorsList;

  @NonNull
  public final SuperTextView tipView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemSearchTeacherBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView image,
      @NonNull RecyclerView honorsList, @NonNull SuperTextView tipView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView price, @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.honorsList = honorsList;
    this.tipView = tipView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params, so the caller
    // must add and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that match parent without adding the view. Attaching happens below only when asked, so
    // containers that add rows themselves can pass false.
    View root = inflater.inflate(R.layout.item_search_teacher, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; a null parent
      // here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTeacherBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      // Lookups run in this order and id always holds the one being checked, so after a break it
      // names the first missing view. For example, if tv1 and tv_price are both absent, the error
      // names tv1 only.
      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_honors;
      RecyclerView honorsList = rootView.findViewById(id);
      if (honorsList == null) {
        break missingId;
      }

      id = R.id.stv_tip;
      SuperTextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeConstraintLayout; any other root fails here
      // with a ClassCastException rather than the missing-id error.
      return new ItemSearchTeacherBinding((ShapeConstraintLayout) rootView, image, honorsList,
          tipView, firstText, secondText, thirdText, price, subtitle, title);
    }
    // Turns the numeric id into its full resource name, so the exception text identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
