/*
 * Holds the views of the item_evaluation_question_option_list layout, whose root is a
 * ShapeLinearLayout rather than a ConstraintLayout. Inflation hands the root to bind, which casts
 * it and finds the image and the option text by id. The holder is constructed only if both
 * children exist.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.fenvavex.jiemeng.R;

public final class ItemEvaluationQuestionOptionListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Points to the root itself, not a nested child, so changes made through layout and through
   * getRoot() act on the same view.
   */
  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvOption;

  private ItemEvaluationQuestionOptionListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout layout, @NonNull ImageView ivImg, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivImg = ivImg;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationQuestionOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationQuestionOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false makes inflate return the item view instead of the parent, which bind needs,
    // while the parent still shapes its layout parameters. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_evaluation_question_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationQuestionOptionListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemEvaluationQuestionOptionListBinding((ShapeLinearLayout) rootView, layout,
          ivImg, tvOption);
    }
    // Reached only through a break, with id still holding the value of the failed lookup; for
    // example, it holds R.id.tv_option when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
