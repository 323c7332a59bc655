/*
 * Binds the activity_message_main layout: bind looks up and null-checks ten views under a
 * ConstraintLayout root, and the constructor looks up five more. inflate builds the view tree and
 * calls bind. bind reports the first missing checked ID by name and throws. The five
 * constructor-side lookups run once, after the checked views are stored, and play no part in
 * whether bind succeeds.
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
import com.coorchice.library.SuperTextView;
import android.widget.TextView;

public final class ActivityMessageMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView systemTitleTv;

  @NonNull
  public final TextView systemTimeTv;

  @NonNull
  public final SuperTextView stvNoRead1;

  @NonNull
  public final TextView noticeTitleTv;

  @NonNull
  public final TextView noticeTimeTv;

  @NonNull
  public final SuperTextView stvNoRead2;

  @NonNull
  public final TextView activityTitleTv;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final SuperTextView stvNoRead3;

  /** The back button, the read-all button and the three category rows, as the screen names them. */
  @NonNull
  public final View backTxtIv, tooRightReadSign, systemRl, expertRl, activityRl;

  /**
   * Besides storing the ten checked views, it calls findViewById on rootView for the five fields
   * declared together above; these lookups happen only here, at construction.
   */
  private ActivityMessageMainBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView, @NonNull TextView systemTitleTv, @NonNull TextView systemTimeTv, @NonNull SuperTextView stvNoRead1, @NonNull TextView noticeTitleTv, @NonNull TextView noticeTimeTv, @NonNull SuperTextView stvNoRead2, @NonNull TextView activityTitleTv, @NonNull TextView activityTimeTv, @NonNull SuperTextView stvNoRead3) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.systemTitleTv = systemTitleTv;
    this.systemTimeTv = systemTimeTv;
    this.stvNoRead1 = stvNoRead1;
    this.noticeTitleTv = noticeTitleTv;
    this.noticeTimeTv = noticeTimeTv;
    this.stvNoRead2 = stvNoRead2;
    this.activityTitleTv = activityTitleTv;
    this.activityTimeTv = activityTimeTv;
    this.stvNoRead3 = stvNoRead3;
    // These five IDs are not among bind's checks, so their presence in the layout has no effect on
    // whether bind returns or throws.
    this.backTxtIv = rootView.findViewById(R.id.back_txt_iv);
    this.tooRightReadSign = rootView.findViewById(R.id.too_right_read_sign);
    this.systemRl = rootView.findViewById(R.id.system_rl);
    this.expertRl = rootView.findViewById(R.id.expert_rl);
    this.activityRl = rootView.findViewById(R.id.activity_rl);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id before calling findViewById and breaks on null, so id always
    // names the lookup that failed; checks run in field order, starting with status_bar_view.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.system_title_tv;
      TextView systemTitleTv = rootView.findViewById(id);
      if (systemTitleTv == null) {
        break missingId;
      }

      id = R.id.system_time_tv;
      TextView systemTimeTv = rootView.findViewById(id);
      if (systemTimeTv == null) {
        break missingId;
      }

      id = R.id.stv_no_read1;
      SuperTextView stvNoRead1 = rootView.findViewById(id);
      if (stvNoRead1 == null) {
        break missingId;
      }

      id = R.id.notice_title_tv;
      TextView noticeTitleTv = rootView.findViewById(id);
      if (noticeTitleTv == null) {
        break missingId;
      }

      id = R.id.notice_time_tv;
      TextView noticeTimeTv = rootView.findViewById(id);
      if (noticeTimeTv == null) {
        break missingId;
      }

      id = R.id.stv_no_read2;
      SuperTextView stvNoRead2 = rootView.findViewById(id);
      if (stvNoRead2 == null) {
        break missingId;
      }

      id = R.id.activity_title_tv;
      TextView activityTitleTv = rootView.findViewById(id);
      if (activityTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_time_tv;
      TextView activityTimeTv = rootView.findViewById(id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.stv_no_read3;
      SuperTextView stvNoRead3 = rootView.findViewById(id);
      if (stvNoRead3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the five extra views are then
      // found by the constructor on this same root.
      return new ActivityMessageMainBinding((ConstraintLayout) rootView, statusBarView, systemTitleTv, systemTimeTv, stvNoRead1, noticeTitleTv, noticeTimeTv, stvNoRead2, activityTitleTv, activityTimeTv, stvNoRead3);
    }
    // getResourceName resolves the failed int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
