/*
 * Binds a showcase list item with a rounded background image, an icon, a tips image and three
 * texts for a name, an author and a video author. Both inflate overloads end in bind. bind finds
 * the six children by id and either builds the holder or aborts with a NullPointerException
 * carrying the resource name of the first one absent. Local variables in bind keep the id names
 * while the fields use shorter names, so the constructor call is where the two are matched.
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

public final class ItemVipCopywritingDemonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id riv_bg; the field name differs from the id.
   */
  @NonNull
  public final RoundedImageView background;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView videoAuthor;

  /**
   * Parameter order follows the fields, not the ids; swapping two same-typed arguments such as the
   * author texts would still compile but would bind the wrong views.
   */
  private ItemVipCopywritingDemonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView background, @NonNull TextView author, @NonNull ImageView image,
      @NonNull TextView name, @NonNull ImageView tips, @NonNull TextView videoAuthor) {
    this.rootView = rootView;
    this.background = background;
    this.author = author;
    this.image = image;
    this.name = name;
    this.tips = tips;
    this.videoAuthor = videoAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCopywritingDemonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCopywritingDemonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned root is always the inflated item view
    // itself.
    View root = inflater.inflate(R.layout.item_vip_copywriting_demon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCopywritingDemonListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView iv_img = rootView.findViewById(id);
      if (iv_img == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView iv_tips = rootView.findViewById(id);
      if (iv_tips == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      RoundedImageView riv_bg = rootView.findViewById(id);
      if (riv_bg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tv_author = rootView.findViewById(id);
      if (tv_author == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tv_name = rootView.findViewById(id);
      if (tv_name == null) {
        break missingId;
      }

      id = R.id.tv_video_author;
      TextView tv_video_author = rootView.findViewById(id);
      if (tv_video_author == null) {
        break missingId;
      }

      // Maps each id to its field: riv_bg to background, iv_img to image, iv_tips to tips, and
      // tv_author, tv_name and tv_video_author to author, name and videoAuthor.
      return new ItemVipCopywritingDemonListBinding((ConstraintLayout) rootView, riv_bg, tv_author,
          iv_img, tv_name, iv_tips, tv_video_author);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
