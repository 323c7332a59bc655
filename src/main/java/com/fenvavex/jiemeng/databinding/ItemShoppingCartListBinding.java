/*
 * Binds an item_shopping_cart_list row with a ShapeConstraintLayout root, an ImageView, a
 * SuperTextView and two TextViews. inflate creates the view tree from the layout and hands it to
 * bind. bind looks up iv, stv, tv_price and tv_title in turn and only then calls the private
 * constructor, so no field is ever null.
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

public final class ItemShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SuperTextView stView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemShoppingCartListBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView image,
      @NonNull SuperTextView stView, @NonNull TextView price, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.stView = stView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the layout params. The explicit add
    // below runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a view is absent the break leaves that
      // view's id for the error message. For example, a layout that has iv but lacks stv reports
      // stv.
      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stv;
      SuperTextView stView = rootView.findViewById(id);
      if (stView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws a ClassCastException.
      return new ItemShoppingCartListBinding((ShapeConstraintLayout) rootView, image, stView, price,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
