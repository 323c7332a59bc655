/*
 * Collects the views of the fragment_calligraphy layout: a back image, a save text, a
 * GraphyImageView, an add-image LinearLayout and five image-and-label pairs. Every instance is
 * created by bind, either directly on an existing tree or after inflate builds one. bind checks
 * all fifteen ids in declaration order and constructs the binding only when none is missing. The
 * view fields are public and final, so a binding cannot be repointed after construction and each
 * field stays tied to the tree passed to bind.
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
import com.fenvavex.jiemeng.view.callgraphyphotoview.GraphyImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FragmentCalligraphyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root; it is the same object as rootView only if the
   * root itself has the cl_root id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as GraphyImageView, so the layout element with this id must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GraphyImageView graphyImageView;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final ImageView ivReplaceImg;

  @NonNull
  public final TextView tvReplaceImg;

  @NonNull
  public final ImageView ivMakeStyle;

  @NonNull
  public final TextView tvMakeStyle;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final ImageView ivLiningPaper;

  @NonNull
  public final TextView tvLiningPaper;

  @NonNull
  public final ImageView ivBackgroundWall;

  @NonNull
  public final TextView tvBackgroundWall;

  private FragmentCalligraphyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack, @NonNull TextView tvSave, @NonNull GraphyImageView graphyImageView, @NonNull LinearLayout llAddImg, @NonNull ImageView ivReplaceImg, @NonNull TextView tvReplaceImg, @NonNull ImageView ivMakeStyle, @NonNull TextView tvMakeStyle, @NonNull ImageView ivFrame, @NonNull TextView tvFrame, @NonNull ImageView ivLiningPaper, @NonNull TextView tvLiningPaper, @NonNull ImageView ivBackgroundWall, @NonNull TextView tvBackgroundWall) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.graphyImageView = graphyImageView;
    this.llAddImg = llAddImg;
    this.ivReplaceImg = ivReplaceImg;
    this.tvReplaceImg = tvReplaceImg;
    this.ivMakeStyle = ivMakeStyle;
    this.tvMakeStyle = tvMakeStyle;
    this.ivFrame = ivFrame;
    this.tvFrame = tvFrame;
    this.ivLiningPaper = ivLiningPaper;
    this.tvLiningPaper = tvLiningPaper;
    this.ivBackgroundWall = ivBackgroundWall;
    this.tvBackgroundWall = tvBackgroundWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalligraphyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligraphyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters while false keeps the root
    // unattached, so the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_calligraphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligraphyBinding bind(@NonNull View rootView) {
    // Shared across all fifteen lookups; after a break it still holds the id that failed, which
    // the code after the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.graphy_image_view;
      GraphyImageView graphyImageView = rootView.findViewById(id);
      if (graphyImageView == null) {
        break missingId;
      }

      id = R.id.ll_add_img;
      LinearLayout llAddImg = rootView.findViewById(id);
      // A layout that replaces this element with another ViewGroup type breaks binding with a cast
      // error at this assignment, not with the missing-view message.
      if (llAddImg == null) {
        break missingId;
      }

      id = R.id.iv_replace_img;
      ImageView ivReplaceImg = rootView.findViewById(id);
      if (ivReplaceImg == null) {
        break missingId;
      }

      id = R.id.tv_replace_img;
      TextView tvReplaceImg = rootView.findViewById(id);
      if (tvReplaceImg == null) {
        break missingId;
      }

      id = R.id.iv_make_style;
      ImageView ivMakeStyle = rootView.findViewById(id);
      if (ivMakeStyle == null) {
        break missingId;
      }

      id = R.id.tv_make_style;
      TextView tvMakeStyle = rootView.findViewById(id);
      if (tvMakeStyle == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.iv_lining_paper;
      ImageView ivLiningPaper = rootView.findViewById(id);
      if (ivLiningPaper == null) {
        break missingId;
      }

      id = R.id.tv_lining_paper;
      TextView tvLiningPaper = rootView.findViewById(id);
      if (tvLiningPaper == null) {
        break missingId;
      }

      id = R.id.iv_background_wall;
      ImageView ivBackgroundWall = rootView.findViewById(id);
      if (ivBackgroundWall == null) {
        break missingId;
      }

      id = R.id.tv_background_wall;
      TextView tvBackgroundWall = rootView.findViewById(id);
      if (tvBackgroundWall == null) {
        break missingId;
      }

      return new FragmentCalligraphyBinding((ConstraintLayout) rootView, clRoot, ivBack, tvSave, graphyImageView, llAddImg, ivReplaceImg, tvReplaceImg, ivMakeStyle, tvMakeStyle, ivFrame, tvFrame, ivLiningPaper, tvLiningPaper, ivBackgroundWall, tvBackgroundWall);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_save gives a message
    // ending in the app package followed by :id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
