/*
 * Binds the fragment_lurebuy_with_primary_second_page layout's views to typed fields. These cover
 * a first question with its options, result panel and titles, a second question with its options,
 * title and confirm button, and previous and back-to-first controls. Eight of the thirteen child
 * views are also stored under a shorter alias, assigned from the same constructor argument. The
 * other five, clFirstQuestion, clSecondQuestion, ivToFirst, rvFirstOptions and rvSecondOptions,
 * have one field each. bind checks all thirteen IDs in order and builds the instance only when
 * every view is present; otherwise it throws and names the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class FragmentLurebuyWithPrimarySecondPageBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstQuestion;

  /**
   * Declared as ShapeConstraintLayout, so the view at cl_first_question_result must be that class
   * for bind's lookup to succeed.
   */
  @NonNull
  public final ShapeConstraintLayout clFirstQuestionResult;
  /** clFirstQuestionResult, as the screen's code names it. */
  public final ShapeConstraintLayout firstQuestionResult;

  @NonNull
  public final ConstraintLayout clSecondQuestion;

  @NonNull
  public final ImageView ivPrevious;
  /** ivPrevious, as the screen's code names it. */
  public final ImageView previous;

  @NonNull
  public final ImageView ivToFirst;

  @NonNull
  public final RecyclerView rvFirstOptions;

  @NonNull
  public final RecyclerView rvSecondOptions;

  @NonNull
  public final TextView tvFirstResult;
  /** tvFirstResult, as the screen's code names it. */
  public final TextView firstResult;

  @NonNull
  public final TextView tvFirstTitle;
  /** tvFirstTitle, as the screen's code names it. */
  public final TextView firstTitle;

  @NonNull
  public final TextView tvFirstTitleWithResult;
  /** tvFirstTitleWithResult, as the screen's code names it. */
  public final TextView firstTitleWithResult;

  @NonNull
  public final TextView tvPrevious;
  /** tvPrevious, as the screen's code names it. */
  public final TextView previousText;

  @NonNull
  public final ShapeTextView tvSecondOk;
  /** tvSecondOk, as the screen's code names it. */
  public final ShapeTextView secondOk;

  @NonNull
  public final TextView tvSecondTitle;
  /** tvSecondTitle, as the screen's code names it. */
  public final TextView secondTitle;

  /**
   * Private and called only from bind, so all thirteen arguments are non-null. Five parameters are
   * TextViews and two are RecyclerViews, so the order in bind's call must match this signature; a
   * swap would compile but bind the wrong views.
   */
  private FragmentLurebuyWithPrimarySecondPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstQuestion,
      @NonNull ShapeConstraintLayout clFirstQuestionResult,
      @NonNull ConstraintLayout clSecondQuestion, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivToFirst, @NonNull RecyclerView rvFirstOptions,
      @NonNull RecyclerView rvSecondOptions, @NonNull TextView tvFirstResult,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvFirstTitleWithResult,
      @NonNull TextView tvPrevious, @NonNull ShapeTextView tvSecondOk,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.clFirstQuestion = clFirstQuestion;
    this.clFirstQuestionResult = clFirstQuestionResult;
    // Each alias below is assigned from the same parameter as its prefixed field, so both names
    // always point to one view. Giving another view an alias needs a new field and a second
    // assignment here.
    this.firstQuestionResult = clFirstQuestionResult;
    this.clSecondQuestion = clSecondQuestion;
    this.ivPrevious = ivPrevious;
    this.previous = ivPrevious;
    this.ivToFirst = ivToFirst;
    this.rvFirstOptions = rvFirstOptions;
    this.rvSecondOptions = rvSecondOptions;
    this.tvFirstResult = tvFirstResult;
    this.firstResult = tvFirstResult;
    this.tvFirstTitle = tvFirstTitle;
    this.firstTitle = tvFirstTitle;
    this.tvFirstTitleWithResult = tvFirstTitleWithResult;
    this.firstTitleWithResult = tvFirstTitleWithResult;
    this.tvPrevious = tvPrevious;
    this.previousText = tvPrevious;
    this.tvSecondOk = tvSecondOk;
    this.secondOk = tvSecondOk;
    this.tvSecondTitle = tvSecondTitle;
    this.secondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, for use as the fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentLurebuyWithPrimarySecondPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLurebuyWithPrimarySecondPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view for bind. Attaching
    // is done by addView below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_lurebuy_with_primary_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLurebuyWithPrimarySecondPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup stores its ID in id before checking, so the first null exits the block with that
    // ID ready for the message. For example, if iv_previous and tv_second_ok are both missing, the
    // three container lookups succeed, the fourth fails, and the error names iv_previous.
    missingId: {
      id = R.id.cl_first_question;
      ConstraintLayout clFirstQuestion = rootView.findViewById(id);
      if (clFirstQuestion == null) {
        break missingId;
      }

      id = R.id.cl_first_question_result;
      ShapeConstraintLayout clFirstQuestionResult = rootView.findViewById(id);
      if (clFirstQuestionResult == null) {
        break missingId;
      }

      id = R.id.cl_second_question;
      ConstraintLayout clSecondQuestion = rootView.findViewById(id);
      if (clSecondQuestion == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_to_first;
      ImageView ivToFirst = rootView.findViewById(id);
      if (ivToFirst == null) {
        break missingId;
      }

      id = R.id.rv_first_options;
      RecyclerView rvFirstOptions = rootView.findViewById(id);
      if (rvFirstOptions == null) {
        break missingId;
      }

      id = R.id.rv_second_options;
      RecyclerView rvSecondOptions = rootView.findViewById(id);
      if (rvSecondOptions == null) {
        break missingId;
      }

      id = R.id.tv_first_result;
      TextView tvFirstResult = rootView.findViewById(id);
      if (tvFirstResult == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_title_with_result;
      TextView tvFirstTitleWithResult = rootView.findViewById(id);
      if (tvFirstTitleWithResult == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_second_ok;
      ShapeTextView tvSecondOk = rootView.findViewById(id);
      if (tvSecondOk == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentLurebuyWithPrimarySecondPageBinding((ConstraintLayout) rootView,
          clFirstQuestion, clFirstQuestionResult, clSecondQuestion, ivPrevious, ivToFirst,
          rvFirstOptions, rvSecondOptions, tvFirstResult, tvFirstTitle, tvFirstTitleWithResult,
          tvPrevious, tvSecondOk, tvSecondTitle);
    }
    // Reports the resource name of the first missing view rather than returning a binding with
    // null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
