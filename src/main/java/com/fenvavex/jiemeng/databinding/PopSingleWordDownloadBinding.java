/*
 * Wraps the inflated pop_single_word_download layout and gives typed references to its four
 * required child views, so callers do not repeat lookups. A caller gets an instance from one of
 * the inflate overloads, which inflate the layout and pass its root to bind, or calls bind
 * directly on a view that is already inflated. bind looks up each child by ID in a fixed order and
 * throws at the first one that is absent, so a returned binding holds non-null fields. The root
 * must be a ShapeConstraintLayout, because bind casts it to that type.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class PopSingleWordDownloadBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView selectTipIcon;

  @NonNull
  public final LinearLayout containLayout;

  @NonNull
  public final TextView containsText;

  @NonNull
  public final TextView saveText;

  private PopSingleWordDownloadBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView selectTipIcon, @NonNull LinearLayout containLayout,
      @NonNull TextView containsText, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.selectTipIcon = selectTipIcon;
    this.containLayout = containLayout;
    this.containsText = containsText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleWordDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is left detached, and its root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleWordDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout params. bind still receives the layout root itself rather than the parent, which
    // inflate would return if it attached the view.
    View root = inflater.inflate(R.layout.pop_single_word_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleWordDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. Example: if iv_select_tip resolves but ll_is_contain does not, id holds
    // R.id.ll_is_contain, and the message reports that name.
    missingId: {
      id = R.id.iv_select_tip;
      ImageView selectTipIcon = rootView.findViewById(id);
      if (selectTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_is_contain;
      LinearLayout containLayout = rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.tv_contains;
      TextView containsText = rootView.findViewById(id);
      if (containsText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      return new PopSingleWordDownloadBinding((ShapeConstraintLayout) rootView, selectTipIcon,
          containLayout, containsText, saveText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
