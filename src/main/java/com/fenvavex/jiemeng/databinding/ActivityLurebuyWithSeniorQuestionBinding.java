/*
 * Exposes the views of the activity_lurebuy_with_senior_question layout as typed fields, among
 * them an edit field, an option list, a Lottie animation view and several texts. inflate creates
 * the root and always goes through bind, which looks up twelve children in a fixed order and
 * throws on the first missing one. The private constructor only stores what bind found, and three
 * of the views also get a second field name holding the same reference.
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

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeEditText;
import com.fenvavex.jiemeng.R;

/**
 * 类描述：自动生成的 ViewBinding
 */
public final class ActivityLurebuyWithSeniorQuestionBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot hands back this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeEditText edtOther;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOutBg;

  @NonNull
  public final LottieAnimationView ivPanda;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final SuperTextView stvBtn;
  /** stvBtn, as the screen's code names it. */
  public final SuperTextView buttonText;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvQuestion;
  /** tvQuestion, as the screen's code names it. */
  public final TextView questionText;

  @NonNull
  public final TextView tvQuit;
  /** tvQuit, as the screen's code names it. */
  public final TextView quitText;

  @NonNull
  public final TextView tvTip;

  private ActivityLurebuyWithSeniorQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ShapeEditText edtOther, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivOutBg, @NonNull LottieAnimationView ivPanda,
      @NonNull RecyclerView rvOption, @NonNull SuperTextView stvBtn, @NonNull TextView tvDes,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cl = cl;
    this.edtOther = edtOther;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivOutBg = ivOutBg;
    this.ivPanda = ivPanda;
    this.rvOption = rvOption;
    this.stvBtn = stvBtn;
    // buttonText, questionText and quitText are assigned the very references of stvBtn, tvQuestion
    // and tvQuit, so either name reaches the same view.
    this.buttonText = stvBtn;
    this.tvDes = tvDes;
    this.tvQuestion = tvQuestion;
    this.questionText = tvQuestion;
    this.tvQuit = tvQuit;
    this.quitText = tvQuit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithSeniorQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithSeniorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_senior_question, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithSeniorQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this block to the error code below. The return inside it is
    // reached only when every id resolved.
    missingId: {
      // Each id is assigned before its lookup, so the value left in id after a break names the
      // missing view.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.edt_other;
      ShapeEditText edtOther = rootView.findViewById(id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_out_bg;
      ImageView ivOutBg = rootView.findViewById(id);
      if (ivOutBg == null) {
        break missingId;
      }

      id = R.id.iv_panda;
      // The lookup assigns to LottieAnimationView, so a view under iv_panda of another class fails
      // with ClassCastException, not the missing-view message.
      LottieAnimationView ivPanda = rootView.findViewById(id);
      if (ivPanda == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several are TextView, so a swapped
      // pair compiles but binds the wrong views.
      return new ActivityLurebuyWithSeniorQuestionBinding((ConstraintLayout) rootView, cl,
          edtOther, ivBack, ivBg, ivOutBg, ivPanda, rvOption, stvBtn, tvDes, tvQuestion, tvQuit,
          tvTip);
    }
    // For example, with tv_des absent every earlier check passes, id is R.id.tv_des, and the
    // thrown message ends with id/tv_des; tv_question, tv_quit and tv_tip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
