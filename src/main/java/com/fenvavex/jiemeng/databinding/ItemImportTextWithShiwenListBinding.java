/*
 * Binds the item_import_text_with_shiwen_list layout: a ShapeConstraintLayout root and four
 * TextViews for author, content, number and title. inflate creates the layout and sends its root
 * to bind, which can also wrap a root obtained elsewhere. bind finds the four children one after
 * another. It returns a binding with all of them set, or throws a NullPointerException naming the
 * first id that was not found.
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

public final class ItemImportTextWithShiwenListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemImportTextWithShiwenListBinding(@NonNull ShapeConstraintLayout root,
      @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImportTextWithShiwenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it is not attached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportTextWithShiwenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, which is what bind expects.
    // Attachment, if wanted, happens next through addView.
    View root = inflater.inflate(R.layout.item_import_text_with_shiwen_list, parent, false);
    // When attaching, parent is dereferenced directly and so must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportTextWithShiwenListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run tv_author, tv_content, tv_number, tv_title. Example: with tv_number absent,
      // the third check breaks, id is R.id.tv_number, and tv_title is not looked up.
      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the root to be a ShapeConstraintLayout.
      return new ItemImportTextWithShiwenListBinding((ShapeConstraintLayout) rootView, tvAuthor,
          tvContent, tvNumber, tvTitle);
    }
    // The thrown message joins the fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
