/*
 * Binds the activity_training_detail layout to nine typed views plus the root: three
 * ConstraintLayouts, two ImageViews, one RecyclerView and three SuperTextViews. inflate builds the
 * hierarchy and delegates to bind. bind looks each id up under the root in a fixed order and
 * breaks out at the first null, then throws with that id's name. If every lookup succeeds, it
 * passes all references to the private constructor.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityTrainingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final RecyclerView rv;

  /**
   * stvBuyVip, stvToJoin and stvToStudy are all declared as SuperTextView. A different view class
   * under any of those ids throws ClassCastException in bind rather than the missing-view
   * exception.
   */
  @NonNull
  public final SuperTextView stvBuyVip;

  @NonNull
  public final SuperTextView stvToJoin;

  @NonNull
  public final SuperTextView stvToStudy;

  private ActivityTrainingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottomBar,
      @NonNull ConstraintLayout clPay, @NonNull ImageView ivBack, @NonNull ImageView ivKf,
      @NonNull RecyclerView rv, @NonNull SuperTextView stvBuyVip, @NonNull SuperTextView stvToJoin,
      @NonNull SuperTextView stvToStudy) {
    // The constructor only stores references. bind has already checked every argument for null,
    // and each field is set once here.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottomBar = clBottomBar;
    this.clPay = clPay;
    this.ivBack = ivBack;
    this.ivKf = ivKf;
    this.rv = rv;
    this.stvBuyVip = stvBuyVip;
    this.stvToJoin = stvToJoin;
    this.stvToStudy = stvToStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root. With attachToParent true, a
    // null parent makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_training_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Starts the ordered lookup. Because id is reassigned before each findViewById, a break
      // leaves it holding the id that was not found. For example, with cl_bottom and cl_bottom_bar
      // present but cl_pay absent, the message names cl_pay and the later ids are never searched.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = (ConstraintLayout) rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = (ConstraintLayout) rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = (ImageView) rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      // findViewById returns a single view, so if the layout used the id rv on more than one view,
      // only one of them would be bound here.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_buy_vip;
      SuperTextView stvBuyVip = (SuperTextView) rootView.findViewById(id);
      if (stvBuyVip == null) {
        break missingId;
      }

      id = R.id.stv_to_join;
      SuperTextView stvToJoin = (SuperTextView) rootView.findViewById(id);
      if (stvToJoin == null) {
        break missingId;
      }

      id = R.id.stv_to_study;
      SuperTextView stvToStudy = (SuperTextView) rootView.findViewById(id);
      if (stvToStudy == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all nine lookups succeed.
      return new ActivityTrainingDetailBinding((ConstraintLayout) rootView, clBottom, clBottomBar,
          clPay, ivBack, ivKf, rv, stvBuyVip, stvToJoin, stvToStudy);
    }
    // This line is reached only via a break. The saved id is turned into its resource name for the
    // message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
