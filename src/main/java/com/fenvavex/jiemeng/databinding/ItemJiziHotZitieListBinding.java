/*
 * Binds the item_jizi_hot_zitie_list layout: a ShapeLinearLayout root with an ImageView, ivImg,
 * and a name TextView, tvName. inflate creates the layout and hands its root to bind, which can
 * also wrap a root inflated elsewhere. bind looks up the image first and then the name. It returns
 * a binding holding both, or throws a NullPointerException naming the first id it could not find.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.fenvavex.jiemeng.R;

public final class ItemJiziHotZitieListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemJiziHotZitieListBinding(@NonNull ShapeLinearLayout root, @NonNull ImageView ivImg,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJiziHotZitieListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and uses only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiziHotZitieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the ShapeLinearLayout root, which
    // bind casts. With attaching it would return the parent.
    View root = inflater.inflate(R.layout.item_jizi_hot_zitie_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiziHotZitieListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // If iv_img is missing, the search stops here and tv_name is never checked, so the message
      // names iv_img even if tv_name is also absent.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than ShapeLinearLayout throws ClassCastException at this cast.
      return new ItemJiziHotZitieListBinding((ShapeLinearLayout) rootView, ivImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
