/*
 * Binds an item_set_font layout whose root is itself a TextView. Because root and text refer to
 * the same view object, bind needs no id lookup.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemSetFontBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private ItemSetFontBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSetFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_set_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetFontBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a message naming the argument, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a TextView.
    TextView text = (TextView) rootView;

    // Passing the same view twice makes getRoot and text interchangeable.
    return new ItemSetFontBinding((TextView) rootView, text);
  }
}
