/*
 * Holds typed references to the views of the item_dictionary_zitie_list layout, so callers do not
 * have to look them up repeatedly. Either inflate overload builds the view tree and hands its root
 * to bind, which finds each child by id and then constructs the immutable holder. bind can also be
 * called directly on a view that was inflated elsewhere. The root must be a ConstraintLayout, and
 * a missing child stops construction with an exception naming its id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemDictionaryZitieListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  private ItemDictionaryZitieListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivVipTips,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvAuthor, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivVipTips = ivVipTips;
    this.rivImg = rivImg;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryZitieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryZitieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false turns the root's layout attributes into parameters
    // for that parent type and returns the item view itself rather than the parent, which is what
    // bind needs. Attaching is then done by hand, so attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_dictionary_zitie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryZitieListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = rootView.findViewById(id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDictionaryZitieListBinding((ConstraintLayout) rootView, layout, ivVipTips,
          rivImg, tvAuthor, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
