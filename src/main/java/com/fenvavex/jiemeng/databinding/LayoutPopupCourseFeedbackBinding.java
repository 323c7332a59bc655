/*
 * Holds typed references to the thirteen required child views of layout_popup_course_feedback plus
 * its ConstraintLayout root. Both inflate overloads build the tree and pass it to bind, and bind
 * can also be called alone on any view whose subtree carries the same IDs. Lookups run in a fixed
 * order from cl to tv_title and stop at the first ID not found, which is reported in a
 * NullPointerException, so a partial binding is never returned. The fields are final, so one
 * instance stays tied to one inflated tree.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutPopupCourseFeedbackBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout only after all child lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final TagFlowLayout tags;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after each of the fourteen views has been checked
   * non-null.
   */
  private LayoutPopupCourseFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clInfo, @NonNull EditText edt,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull View outView,
      @NonNull SuperTextView stvBtn, @NonNull TagFlowLayout tags,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clInfo = clInfo;
    this.edt = edt;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.outView = outView;
    this.stvBtn = stvBtn;
    this.tags = tags;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment, so the root gets no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives correct layout parameters without
    // attaching. The add then happens only on request, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_course_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCourseFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it on the failing ID. For example,
    // if iv2 is missing, cl, cl_info, edt and iv1 pass, id stays R.id.iv2, and iv3 onward are
    // never looked up.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = (EditText) rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      // iv1, iv2 and iv3 are three separate IDs, and each one must be present. A layout holding
      // only some of them still fails at the first absent one.
      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.outView;
      // outView is a plain View, so this step can fail only on null, never on a cast.
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = (SuperTextView) rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tags;
      // If this ID resolves to a view that is not a TagFlowLayout, the cast throws
      // ClassCastException instead of taking the null branch.
      TagFlowLayout tags = (TagFlowLayout) rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = (TextView) rootView.findViewById(id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the only return, reached after all thirteen checks. The root cast fails with
      // ClassCastException if the layout root is another class.
      return new LayoutPopupCourseFeedbackBinding((ConstraintLayout) rootView, cl, clInfo, edt, iv1,
          iv2, iv3, ivClose, ivTop, outView, stvBtn, tags, tvFeedbackTitle, tvTitle);
    }
    // Turns the failing id into its package:type/entry name, so a missing iv2 produces a message
    // ending in id/iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
