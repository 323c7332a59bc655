/*
 * Wraps layout_popup_evalute, a ConstraintLayout root with nine required children, among them an
 * AndRatingBar, an edit field and two SuperTextView buttons. Callers use inflate, which builds the
 * tree and then calls bind, or call bind on a tree they already hold. bind checks cl, cl_et, et,
 * outView, rating, stv_btn, stv_btn_no, tv_rating and view in that order. At the first ID not
 * found it throws a NullPointerException naming that ID, so a returned binding has every field
 * set.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

import per.wsj.library.AndRatingBar;

public final class LayoutPopupEvaluteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clEt;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final View outView;

  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final SuperTextView stvBtn;

  @NonNull
  public final SuperTextView stvBtnNo;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after it has checked all nine children against
   * null.
   */
  private LayoutPopupEvaluteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clEt, @NonNull AppCompatEditText et, @NonNull View outView,
      @NonNull AndRatingBar rating, @NonNull SuperTextView stvBtn, @NonNull SuperTextView stvBtnNo,
      @NonNull AppCompatTextView tvRating, @NonNull View view) {
    this.rootView = rootView;
    this.cl = cl;
    this.clEt = clEt;
    this.et = et;
    this.outView = outView;
    this.rating = rating;
    this.stvBtn = stvBtn;
    this.stvBtnNo = stvBtnNo;
    this.tvRating = tvRating;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, since attachToRoot is false. addView
    // then attaches on request, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_popup_evalute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupEvaluteBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it on the failing ID. For example, with
    // rating absent, cl, cl_et, et and outView pass, id stays R.id.rating, and the last four IDs
    // go unchecked.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_et;
      ConstraintLayout clEt = (ConstraintLayout) rootView.findViewById(id);
      if (clEt == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = (AppCompatEditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.rating;
      // If this ID belongs to a view that is not an AndRatingBar, the cast throws
      // ClassCastException rather than reaching the null branch.
      AndRatingBar rating = (AndRatingBar) rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.stv_btn;
      SuperTextView stvBtn = (SuperTextView) rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stv_btn_no;
      SuperTextView stvBtnNo = (SuperTextView) rootView.findViewById(id);
      if (stvBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = (AppCompatTextView) rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // Both outView and view are taken as plain View, so no cast can fail for them; only a
      // missing ID stops bind.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This is the single return, after all nine lookups. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutPopupEvaluteBinding((ConstraintLayout) rootView, cl, clEt, et, outView,
          rating, stvBtn, stvBtnNo, tvRating, view);
    }
    // id names the first missing view here. getResourceName gives its package:type/entry form, so
    // an absent rating yields a message ending in id/rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
