/*
 * Binds the views of the activity_welcome layout: three TextViews, a ShapeTextView and a VideoView
 * under a ConstraintLayout root. bind finds them by id in declaration order. It either throws
 * naming the first missing id or stores all five through the private constructor; inflate only
 * creates the tree first.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvWelcomeTips;

  /**
   * Distinct from tvWelcomeTips: this one comes from id tv_welcome_tips_1, the other from
   * tv_welcome_tips.
   */
  @NonNull
  public final TextView tvWelcomeTips1;

  /**
   * Found under R.id.video, an id that does not match the field name.
   */
  @NonNull
  public final VideoView videoView;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNumber,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvWelcomeTips,
      @NonNull TextView tvWelcomeTips1, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
    this.tvWelcomeTips = tvWelcomeTips;
    this.tvWelcomeTips1 = tvWelcomeTips1;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. When attachToParent is true, addView attaches the root, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The label turns each null check into a jump to the throw. For example, a missing tv_ok
    // leaves id = R.id.tv_ok after tv_number succeeds, and the later ids are never looked up.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_welcome_tips;
      TextView tvWelcomeTips = rootView.findViewById(id);
      if (tvWelcomeTips == null) {
        break missingId;
      }

      id = R.id.tv_welcome_tips_1;
      TextView tvWelcomeTips1 = rootView.findViewById(id);
      if (tvWelcomeTips1 == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded; the cast requires a ConstraintLayout
      // root.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, tvNumber, tvOk, tvWelcomeTips,
          tvWelcomeTips1, videoView);
    }
    // getResourceName supplies the full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
