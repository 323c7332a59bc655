/*
 * Wraps the pop_choose_img_pop_white layout, a ConstraintLayout root with tv_album, tv_cancel and
 * tv_picture, plus tv_big_picture and the plain view v_big_picture. inflate builds the tree and
 * hands its root to bind. bind looks up all five children once and throws on the first one
 * missing, so every field of a returned binding is set.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopChooseImgPopWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvBigPicture;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPicture;

  /**
   * Typed only as View, so callers get no TextView or ImageView methods on it without a cast.
   */
  @NonNull
  public final View vBigPicture;

  private PopChooseImgPopWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlbum, @NonNull TextView tvBigPicture, @NonNull TextView tvCancel,
      @NonNull TextView tvPicture, @NonNull View vBigPicture) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvBigPicture = tvBigPicture;
    this.tvCancel = tvCancel;
    this.tvPicture = tvPicture;
    this.vBigPicture = vBigPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseImgPopWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseImgPopWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached, so bind works on this layout's root and not on the
    // parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_choose_img_pop_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseImgPopWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      // tv_big_picture is checked second, so when it is missing, tv_cancel, tv_picture and
      // v_big_picture are not looked up and only tv_big_picture is named.
      id = R.id.tv_big_picture;
      TextView tvBigPicture = rootView.findViewById(id);
      if (tvBigPicture == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.v_big_picture;
      View vBigPicture = rootView.findViewById(id);
      if (vBigPicture == null) {
        break missingId;
      }

      return new PopChooseImgPopWhiteBinding((ConstraintLayout) rootView, tvAlbum, tvBigPicture,
          tvCancel, tvPicture, vBigPicture);
    }
    // Reached only after a break; the name comes from whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
