/*
 * Binds the dialog_lurebuy_cut1 layout to a content container, a background image, a price view of
 * type NumberDanceTextView and a price tip text. bind finds the four children in order and throws
 * with the resource name of the first missing ID. It casts the root to ConstraintLayout only when
 * it builds the result. inflate feeds bind a freshly parsed root, optionally adding it to a parent
 * first.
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

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.NumberDanceTextView;

public final class DialogLurebuyCut1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NumberDanceTextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  private DialogLurebuyCut1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivBg, @NonNull NumberDanceTextView tvPrice, @NonNull TextView tvPriceTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLurebuyCut1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLurebuyCut1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lurebuy_cut1, parent, false);
    if (attachToParent) {
      // The view joins the parent before bind runs, but bind searches from the root alone, so the
      // outcome does not depend on attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLurebuyCut1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // If the view under tv_price is of another class, the cast of findViewById's result throws
      // ClassCastException instead of the missing-ID error.
      NumberDanceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = rootView.findViewById(id);
      if (tvPriceTips == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type is detected only after all
      // four children are found.
      return new DialogLurebuyCut1Binding((ConstraintLayout) rootView, clContent, ivBg, tvPrice, tvPriceTips);
    }
    // Each failed check leaves id at the ID it just tried; with tv_price_tips absent, the message
    // names tv_price_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
