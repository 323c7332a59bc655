/*
 * Binds the item_import_text_tag_sub_list layout, a LinearLayout root with one TextView, tvTag.
 * inflate creates the layout and hands its root to bind, which also accepts a root inflated
 * elsewhere. bind finds tv_tag by id and returns a binding only if it exists. Otherwise it throws
 * a NullPointerException with the id's resource name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemImportTextTagSubListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTag;

  private ItemImportTextTagSubListBinding(@NonNull LinearLayout root, @NonNull TextView tvTag) {
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImportTextTagSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so only the layout file's own attributes size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportTextTagSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the LinearLayout root that bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_import_text_tag_sub_list, parent, false);
    // parent is used without a null check here, so it must be supplied when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportTextTagSubListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // tv_tag is the only lookup, so any failure message names tv_tag.
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException here.
      return new ItemImportTextTagSubListBinding((LinearLayout) rootView, tvTag);
    }
    // Reached only through the break, with id still set to R.id.tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
