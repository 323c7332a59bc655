/*
 * Binds the item_import_text_with_duilian_list layout: a ShapeConstraintLayout root and four
 * TextViews, tvAuthor, tvKind, tvShangLian and tvXiaLian. inflate builds the layout and passes its
 * root to bind, and bind can also be used on an existing root. bind resolves the four text views
 * in a fixed order and stores them through the private constructor. The first one not found stops
 * the process with a NullPointerException naming its id, so a returned binding has all four set.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemImportTextWithDuilianListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvShangLian;

  @NonNull
  public final TextView tvXiaLian;

  private ItemImportTextWithDuilianListBinding(@NonNull ShapeConstraintLayout root,
      @NonNull TextView tvAuthor, @NonNull TextView tvKind, @NonNull TextView tvShangLian,
      @NonNull TextView tvXiaLian) {
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvKind = tvKind;
    this.tvShangLian = tvShangLian;
    this.tvXiaLian = tvXiaLian;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImportTextWithDuilianListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportTextWithDuilianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the ShapeConstraintLayout root. With
    // attaching it would return the parent, which the cast in bind could not accept.
    View root = inflater.inflate(R.layout.item_import_text_with_duilian_list, parent, false);
    // Attaching calls addView directly on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportTextWithDuilianListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // The order is tv_author, tv_kind, tv_shang_lian, tv_xia_lian. If the first two are found
      // but tv_shang_lian is not, id equals R.id.tv_shang_lian when the block exits, and
      // tv_xia_lian is never checked.
      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_shang_lian;
      TextView tvShangLian = rootView.findViewById(id);
      if (tvShangLian == null) {
        break missingId;
      }

      id = R.id.tv_xia_lian;
      TextView tvXiaLian = rootView.findViewById(id);
      if (tvXiaLian == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so the layout's top element must be of that
      // type or ClassCastException is thrown.
      return new ItemImportTextWithDuilianListBinding((ShapeConstraintLayout) rootView, tvAuthor,
          tvKind, tvShangLian, tvXiaLian);
    }
    // id holds the lookup that broke out, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
