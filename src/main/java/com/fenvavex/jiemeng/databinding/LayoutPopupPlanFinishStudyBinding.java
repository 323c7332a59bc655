/*
 * Gives typed access to the views of the layout_popup_plan_finish_study layout. Either inflate
 * method inflates the layout and passes the result to bind, and bind can also be called on a tree
 * that is already inflated. bind checks ten required child views one after another, from cl
 * through view_sure. It builds the instance only when all ten are present and the root is a
 * ConstraintLayout; otherwise it throws and names the first ID it could not find. The fields are
 * final, so one instance always refers to the same views.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupPlanFinishStudyBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view the group
   * references, so one call shows or hides them all together.
   */
  @NonNull
  public final Group firstCourseGroup;

  @NonNull
  public final View outView;

  /**
   * A SuperTextView from a third-party library. The lookup only finds it if the layout declares
   * stv_sure with that class or a subclass; otherwise the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView sureButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTipsText;

  @NonNull
  public final View cancelView;

  @NonNull
  public final View sureView;

  private LayoutPopupPlanFinishStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout infoLayout,
      @NonNull Group firstCourseGroup, @NonNull View outView, @NonNull SuperTextView sureButton,
      @NonNull TextView cancelText, @NonNull TextView infoText, @NonNull TextView infoTipsText,
      @NonNull View cancelView, @NonNull View sureView) {
    this.rootView = rootView;
    this.layout = layout;
    this.infoLayout = infoLayout;
    this.firstCourseGroup = firstCourseGroup;
    this.outView = outView;
    this.sureButton = sureButton;
    this.cancelText = cancelText;
    this.infoText = infoText;
    this.infoTipsText = infoTipsText;
    this.cancelView = cancelView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPlanFinishStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPlanFinishStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs. When
    // attaching is requested, the add happens separately on the next lines.
    View root = inflater.inflate(R.layout.layout_popup_plan_finish_study, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPlanFinishStudyBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the failure path can report it. It is reassigned
    // before every findViewById.
    int id;
    // A break from this labeled block skips the constructor and goes straight to the exception
    // below. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.group_first_course_ui;
      Group firstCourseGroup = rootView.findViewById(id);
      if (firstCourseGroup == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_sure;
      SuperTextView sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_info_tips;
      TextView infoTipsText = rootView.findViewById(id);
      if (infoTipsText == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      View cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.view_sure;
      View sureView = rootView.findViewById(id);
      if (sureView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // here.
      return new LayoutPopupPlanFinishStudyBinding((ConstraintLayout) rootView, layout, infoLayout,
          firstCourseGroup, outView, sureButton, cancelText, infoText, infoTipsText, cancelView,
          sureView);
    }
    // Example: if cl, cl_info and group_first_course_ui are found but outView is missing, id holds
    // R.id.outView. The message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
