/*
 * Binds the fragment_lurebuy_with_primary_question_one layout's views to typed fields. These are
 * the first- and second-question containers, a result panel, an edit box, a bottom intro section,
 * four RecyclerViews, four titles and two confirm buttons. The root is a NestedScrollView, so
 * getRoot, the constructor and bind's cast all use that type. bind checks sixteen IDs in field
 * order and builds the instance only when every one is found. Otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class FragmentLurebuyWithPrimaryQuestionOneBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, unlike the other bindings here, whose roots are ConstraintLayout.
   * bind's cast therefore requires the layout's top element to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clFirstQuestion;

  /**
   * Typed ShapeConstraintLayout, a ConstraintLayout subclass from the shape library. The lookup in
   * bind assigns to that type, so the layout must declare this exact class for the ID.
   */
  @NonNull
  public final ShapeConstraintLayout clFirstQuestionResult;

  @NonNull
  public final ConstraintLayout clSecondQuestion;

  /**
   * A ShapeEditText, the only input field in this binding.
   */
  @NonNull
  public final ShapeEditText edtOther;

  @NonNull
  public final ImageView ivToFirst;

  @NonNull
  public final LinearLayout llBottomIntros;

  @NonNull
  public final RecyclerView rvBottomIntros;

  @NonNull
  public final RecyclerView rvFirstQuestionResult;

  @NonNull
  public final RecyclerView rvSecondOptions;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvSTitle;

  @NonNull
  public final ShapeTextView tvSecondOk;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only when bind has found all sixteen views. The argument order
   * must match bind's call exactly, because many parameters share a type: four RecyclerViews, four
   * TextViews, two ShapeTextViews and two ConstraintLayouts. Swapping two of them would compile
   * but wire the wrong views.
   */
  private FragmentLurebuyWithPrimaryQuestionOneBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFirstQuestion,
      @NonNull ShapeConstraintLayout clFirstQuestionResult,
      @NonNull ConstraintLayout clSecondQuestion, @NonNull ShapeEditText edtOther,
      @NonNull ImageView ivToFirst, @NonNull LinearLayout llBottomIntros,
      @NonNull RecyclerView rvBottomIntros, @NonNull RecyclerView rvFirstQuestionResult,
      @NonNull RecyclerView rvSecondOptions, @NonNull RecyclerView rvTarget,
      @NonNull TextView tvFirstTitle, @NonNull ShapeTextView tvOk, @NonNull TextView tvSTitle,
      @NonNull ShapeTextView tvSecondOk, @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFirstQuestion = clFirstQuestion;
    this.clFirstQuestionResult = clFirstQuestionResult;
    this.clSecondQuestion = clSecondQuestion;
    this.edtOther = edtOther;
    this.ivToFirst = ivToFirst;
    this.llBottomIntros = llBottomIntros;
    this.rvBottomIntros = rvBottomIntros;
    this.rvFirstQuestionResult = rvFirstQuestionResult;
    this.rvSecondOptions = rvSecondOptions;
    this.rvTarget = rvTarget;
    this.tvFirstTitle = tvFirstTitle;
    this.tvOk = tvOk;
    this.tvSTitle = tvSTitle;
    this.tvSecondOk = tvSecondOk;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's return type to NestedScrollView, so callers can scroll the root without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryQuestionOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryQuestionOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the scroll view itself, not the parent. The
    // parent, when given, only supplies layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_lurebuy_with_primary_question_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryQuestionOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // findViewById searches the root and all its descendants, so these views can sit at any depth
    // inside the scroll view. For example, if rv_target is absent, the nine lookups before it
    // succeed, the tenth exits the block, and id holds R.id.rv_target.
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

      id = R.id.edt_other;
      ShapeEditText edtOther = rootView.findViewById(id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.iv_to_first;
      ImageView ivToFirst = rootView.findViewById(id);
      if (ivToFirst == null) {
        break missingId;
      }

      id = R.id.ll_bottom_intros;
      LinearLayout llBottomIntros = rootView.findViewById(id);
      if (llBottomIntros == null) {
        break missingId;
      }

      id = R.id.rv_bottom_intros;
      RecyclerView rvBottomIntros = rootView.findViewById(id);
      if (rvBottomIntros == null) {
        break missingId;
      }

      id = R.id.rv_first_question_result;
      RecyclerView rvFirstQuestionResult = rootView.findViewById(id);
      if (rvFirstQuestionResult == null) {
        break missingId;
      }

      id = R.id.rv_second_options;
      RecyclerView rvSecondOptions = rootView.findViewById(id);
      if (rvSecondOptions == null) {
        break missingId;
      }

      id = R.id.rv_target;
      RecyclerView rvTarget = rootView.findViewById(id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      // tv_ok is resolved here as a ShapeTextView. A plain TextView at this ID would make the
      // assignment throw ClassCastException.
      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_s_title;
      TextView tvSTitle = rootView.findViewById(id);
      if (tvSTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the top element is not a NestedScrollView.
      return new FragmentLurebuyWithPrimaryQuestionOneBinding((NestedScrollView) rootView,
          clFirstQuestion, clFirstQuestionResult, clSecondQuestion, edtOther, ivToFirst,
          llBottomIntros, rvBottomIntros, rvFirstQuestionResult, rvSecondOptions, rvTarget,
          tvFirstTitle, tvOk, tvSTitle, tvSecondOk, tvSecondTitle, tvTitle);
    }
    // getResourceName converts the failing ID into its resource name, so the message identifies
    // which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
