/*
 * Exposes an image view and an author text view from the item_recent_used_word_list layout. The
 * inflate overloads create the row and delegate to bind. bind resolves both views by id under a
 * LinearLayout root and reports the first missing id through a NullPointerException.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemRecentUsedWordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id iv_img, so a layout change must keep that id for this field to
   * bind.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAuthor;

  private ItemRecentUsedWordListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvAuthor) {
    this.rootView = rootView;
    this.image = image;
    this.tvAuthor = tvAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentUsedWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentUsedWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below; passing true for attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_recent_used_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentUsedWordListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order, iv_img then tv_author, decides which id the error message names when both
    // are absent.
    missingId: {
      id = R.id.iv_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type makes the cast throw
      // ClassCastException.
      return new ItemRecentUsedWordListBinding((LinearLayout) rootView, image, tvAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
