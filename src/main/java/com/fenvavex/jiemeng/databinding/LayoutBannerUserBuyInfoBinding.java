/*
 * Binds R.layout.layout_banner_user_buy_info to four public child-view fields plus the root. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the four children
 * by id in order and either returns a new binding, whose fields are all final, or throws for the
 * first absent id.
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

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class LayoutBannerUserBuyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final SuperTextView headView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  private LayoutBannerUserBuyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout shapeLayout, @NonNull SuperTextView headView,
      @NonNull TextView descText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
    this.headView = headView;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerUserBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerUserBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the root is inflated
    // with the parent's layout params either way. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_user_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerUserBuyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The root is not cast until construction, so missing children are reported before a root of
    // the wrong type can raise ClassCastException.
    missingId: {
      id = R.id.scl;
      ShapeConstraintLayout shapeLayout = rootView.findViewById(id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when scl, stv_head, tv_des and tv_name were all found. rootView must be a
      // ConstraintLayout, or this cast throws.
      return new LayoutBannerUserBuyInfoBinding((ConstraintLayout) rootView, shapeLayout, headView,
          descText, nameText);
    }
    // id still holds the lookup that broke out. If tv_des is missing, for example, the message
    // names tv_des even when tv_name is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
