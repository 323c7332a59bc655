/*
 * Binds the activity_lurebuy_with_primary_create_plan layout. inflate builds the tree and calls
 * bind. bind looks up eight required views in order and throws a NullPointerException naming the
 * first ID that is not found. Otherwise it passes all of them to the private constructor. The
 * fields are final and set once, so each binding stays tied to the one tree it was built from.
 * getRoot returns that tree's ConstraintLayout root.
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

import com.king.view.circleprogressview.CircleProgressView;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithPrimaryCreatePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView infosImage;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView stepDescText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View statusBarView;

  private ActivityLurebuyWithPrimaryCreatePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView progressView, @NonNull ImageView backImage,
      @NonNull ImageView infosImage, @NonNull ImageView topBgImage, @NonNull TextView stepText,
      @NonNull TextView stepDescText, @NonNull TextView titleText, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.backImage = backImage;
    this.infosImage = infosImage;
    this.topBgImage = topBgImage;
    this.stepText = stepText;
    this.stepDescText = stepDescText;
    this.titleText = titleText;
    this.statusBarView = statusBarView;
  }

  /**
   * This returns the ConstraintLayout that bind received, which holds every view referenced by the
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithPrimaryCreatePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithPrimaryCreatePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call, so the returned view is the layout root. parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_primary_create_plan, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithPrimaryCreatePlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labelled block exits at the first null lookup, leaving that lookup's ID in id. If
    // iv_infos and tv_step are both missing, only iv_infos is reported.
    missingId: {
      id = R.id.cpv;
      // The view under R.id.cpv is cast to CircleProgressView at this assignment. A view of
      // another class there throws ClassCastException rather than failing the null check.
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_infos;
      ImageView infosImage = rootView.findViewById(id);
      if (infosImage == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBgImage = rootView.findViewById(id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView stepDescText = rootView.findViewById(id);
      if (stepDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ActivityLurebuyWithPrimaryCreatePlanBinding((ConstraintLayout) rootView,
          progressView, backImage, infosImage, topBgImage, stepText, stepDescText, titleText,
          statusBarView);
    }
    // getResourceName turns the failed ID back into its resource name for the message, so the
    // error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
