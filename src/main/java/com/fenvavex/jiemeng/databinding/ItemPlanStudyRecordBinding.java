/*
 * Binds the item_plan_study_record layout, a ConstraintLayout row holding nineteen required child
 * views: two ShapeConstraintLayout containers, a ConstraintLayout Group, an ImageView, a
 * RecyclerView, a Space, a SuperTextView, eight TextViews and four plain Views. The inflate
 * overloads create the tree and hand it to bind, which resolves the children in a fixed order and
 * constructs the binding only after every one is found. All fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ItemPlanStudyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout content;

  /**
   * A Group is a ConstraintLayout helper rather than a container; it is returned by findViewById
   * like any child, and setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group remarkGroup;

  @NonNull
  public final ImageView newTip;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout feedbackLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final SuperTextView dotText;

  @NonNull
  public final TextView feedbackAnswer;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final TextView remarkTime;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The four line views are bound as plain View, so no cast is applied and any view type with
   * these IDs is accepted.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineBottom2;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View remarkLine;

  /**
   * Private, so bind is the only way to create an instance, and every field it assigns has already
   * been checked non-null.
   */
  private ItemPlanStudyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout content, @NonNull Group remarkGroup,
      @NonNull ImageView newTip, @NonNull RecyclerView recyclerView,
      @NonNull ShapeConstraintLayout feedbackLayout, @NonNull Space space,
      @NonNull SuperTextView dotText, @NonNull TextView feedbackAnswer,
      @NonNull TextView feedbackQuestion, @NonNull TextView feedbackTitle,
      @NonNull TextView remarkContent, @NonNull TextView remarkTime,
      @NonNull TextView remarkTitle, @NonNull TextView time, @NonNull TextView title,
      @NonNull View lineBottom, @NonNull View lineBottom2, @NonNull View lineTop,
      @NonNull View remarkLine) {
    this.rootView = rootView;
    this.content = content;
    this.remarkGroup = remarkGroup;
    this.newTip = newTip;
    this.recyclerView = recyclerView;
    this.feedbackLayout = feedbackLayout;
    this.space = space;
    this.dotText = dotText;
    this.feedbackAnswer = feedbackAnswer;
    this.feedbackQuestion = feedbackQuestion;
    this.feedbackTitle = feedbackTitle;
    this.remarkContent = remarkContent;
    this.remarkTime = remarkTime;
    this.remarkTitle = remarkTitle;
    this.time = time;
    this.title = title;
    this.lineBottom = lineBottom;
    this.lineBottom2 = lineBottom2;
    this.lineTop = lineTop;
    this.remarkLine = remarkLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment gives the root layout params from that parent
    // without making the parent the inflate result; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_plan_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanStudyRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up among rootView and its descendants, and breaks on null;
    // the first absent ID in the order below decides the message, so a tree lacking both rv and
    // view_line_top reports rv.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout content = (ShapeConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_remark;
      Group remarkGroup = (Group) rootView.findViewById(id);
      if (remarkGroup == null) {
        break missingId;
      }

      id = R.id.iv_new_tip;
      ImageView newTip = (ImageView) rootView.findViewById(id);
      if (newTip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scl_feedback;
      ShapeConstraintLayout feedbackLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stv_dian;
      SuperTextView dotText = (SuperTextView) rootView.findViewById(id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.tv_feedback_a;
      TextView feedbackAnswer = (TextView) rootView.findViewById(id);
      if (feedbackAnswer == null) {
        break missingId;
      }

      id = R.id.tv_feedback_q;
      TextView feedbackQuestion = (TextView) rootView.findViewById(id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView feedbackTitle = (TextView) rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView remarkContent = (TextView) rootView.findViewById(id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_time;
      TextView remarkTime = (TextView) rootView.findViewById(id);
      if (remarkTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView remarkTitle = (TextView) rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // No cast here, so this lookup can fail only by returning null.
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_bottom2;
      View lineBottom2 = rootView.findViewById(id);
      if (lineBottom2 == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.view_remark_line;
      View remarkLine = rootView.findViewById(id);
      if (remarkLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; arguments follow the constructor's
      // parameter order, and the root cast fails with ClassCastException if the top view is not a
      // ConstraintLayout.
      return new ItemPlanStudyRecordBinding((ConstraintLayout) rootView, content, remarkGroup,
          newTip, recyclerView, feedbackLayout, space, dotText, feedbackAnswer, feedbackQuestion,
          feedbackTitle, remarkContent, remarkTime, remarkTitle, time, title, lineBottom,
          lineBottom2, lineTop, remarkLine);
    }
    // Runs only after a break; getResourceName converts the failing id into a package:id/name
    // string, such as one ending in id/tv_remark_time, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
