/*
 * Connects the activity_shulun_details layout to typed fields for its back icon and its text
 * views. Both inflate overloads build the tree and delegate to bind. bind resolves each id in
 * order and returns an instance only if every view exists; otherwise it throws with the resource
 * name of the missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActivityShulunDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCreateJizi;

  /**
   * Private, so instances come only from bind, which has already rejected null views.
   */
  private ActivityShulunDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvContent, @NonNull TextView tvSrc, @NonNull TextView tvAuthor, @NonNull TextView tvCreateJizi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvSrc = tvSrc;
    this.tvAuthor = tvAuthor;
    this.tvCreateJizi = tvCreateJizi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShulunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShulunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shulun_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShulunDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error: the lookups run iv_back, tv_content, tv_src, tv_author,
    // tv_create_jizi, and the message names the first of these that is absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_src;
      TextView tvSrc = rootView.findViewById(id);
      if (tvSrc == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_create_jizi;
      TextView tvCreateJizi = rootView.findViewById(id);
      if (tvCreateJizi == null) {
        break missingId;
      }

      return new ActivityShulunDetailsBinding((ConstraintLayout) rootView, ivBack, tvContent, tvSrc, tvAuthor, tvCreateJizi);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
