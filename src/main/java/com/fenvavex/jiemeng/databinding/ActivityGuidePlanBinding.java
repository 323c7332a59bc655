/*
 * Binds the activity_guide_plan layout to twelve views: a ShapeConstraintLayout, a BigImageView,
 * several title and text views, two plain image views, a comment Banner, a course RecyclerView and
 * two more buttons. Either inflate overload creates the tree and passes its root to bind, which
 * looks the twelve ids up in field order under that root. Only if every one is found, and the root
 * is a ConstraintLayout, does bind build the binding. The first id not found ends the search and
 * is named in a NullPointerException.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import com.github.piasy.biv.view.BigImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import android.widget.TextView;

public final class ActivityGuidePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the ShapeConstraintLayout type so callers can use its own methods without casting.
   */
  @NonNull
  public final ShapeConstraintLayout sclBigImg;

  @NonNull
  public final BigImageView bigImageView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final Banner bannerComment;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView btnRecustomize;

  @NonNull
  public final TextView btnUnlockPlan;

  /**
   * Private: only bind calls this, after all twelve lookups returned non-null views.
   */
  private ActivityGuidePlanBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeConstraintLayout sclBigImg, @NonNull BigImageView bigImageView, @NonNull TextView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvInstruction, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull Banner bannerComment, @NonNull RecyclerView rvCourse, @NonNull TextView btnRecustomize, @NonNull TextView btnUnlockPlan) {
    this.rootView = rootView;
    this.sclBigImg = sclBigImg;
    this.bigImageView = bigImageView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvInstruction = tvInstruction;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.bannerComment = bannerComment;
    this.rvCourse = rvCourse;
    this.btnRecustomize = btnRecustomize;
    this.btnUnlockPlan = btnUnlockPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding built this way has no parent, so the root's layout_ attributes give no
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams; attaching is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_guide_plan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so on any break id is the id of the view that
    // was missing.
    missingId: {
      id = R.id.scl_big_img;
      ShapeConstraintLayout sclBigImg = rootView.findViewById(id);
      if (sclBigImg == null) {
        break missingId;
      }

      id = R.id.big_image_view;
      BigImageView bigImageView = rootView.findViewById(id);
      if (bigImageView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.banner_comment;
      Banner bannerComment = rootView.findViewById(id);
      if (bannerComment == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.btn_recustomize;
      TextView btnRecustomize = rootView.findViewById(id);
      if (btnRecustomize == null) {
        break missingId;
      }

      id = R.id.btn_unlock_plan;
      TextView btnUnlockPlan = rootView.findViewById(id);
      if (btnUnlockPlan == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a layout whose root is not a
      // ConstraintLayout fails with ClassCastException instead.
      return new ActivityGuidePlanBinding((ConstraintLayout) rootView, sclBigImg, bigImageView, btnClose, tvTitle, tvSubtitle, tvInstruction, iv1, iv2, bannerComment, rvCourse, btnRecustomize, btnUnlockPlan);
    }
    // Example: with iv1 present but iv2 absent, seven lookups succeed, the eighth breaks out, and
    // the message ends with the iv2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
