/*
 * Binds the item_img layout, whose only view is a BigImageView at the root. inflate creates that
 * view and passes it to bind. bind does no child lookups and exposes the same view as both root
 * and bigImageView.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;
import com.fenvavex.jiemeng.R;

import java.util.Objects;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final BigImageView root;

  @NonNull
  public final BigImageView bigImageView;

  private ItemImgBinding(@NonNull BigImageView root, @NonNull BigImageView bigImageView) {
    this.root = root;
    this.bigImageView = bigImageView;
  }

  @Override
  @NonNull
  public BigImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the BigImageView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // any cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a BigImageView. Any other type throws ClassCastException.
    BigImageView bigImageView = (BigImageView) rootView;

    return new ItemImgBinding((BigImageView) rootView, bigImageView);
  }
}
