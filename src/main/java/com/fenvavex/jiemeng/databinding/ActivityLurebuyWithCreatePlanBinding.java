/*
 * Binds the views of the activity_lurebuy_with_create_plan layout to typed fields, so callers
 * don't have to look them up again. Either inflate method inflates the layout and passes its root
 * to bind. bind finds each of ten child views by ID, casts each one to its expected type and
 * stores them all in a new instance. If any ID is absent, bind throws rather than return a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.king.view.circleprogressview.CircleProgressView;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithCreatePlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clLoading;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfos;

  @NonNull
  public final LinearLayout llDesc1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfoTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private ActivityLurebuyWithCreatePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clLoading, @NonNull CircleProgressView circleProgress,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfos, @NonNull LinearLayout llDesc1,
      @NonNull TextView tvDesc, @NonNull TextView tvInfoTips, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.circleProgress = circleProgress;
    this.ivBack = ivBack;
    this.ivInfos = ivInfos;
    this.llDesc1 = llDesc1;
    this.tvDesc = tvDesc;
    this.tvInfoTips = tvInfoTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards only when asked. The parent is still
    // passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithCreatePlanBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the block exits with id still
    // set to that view, so the error can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if cl_loading is
      // found but cpv is not, id equals R.id.cpv when the block breaks.
      id = R.id.cl_loading;
      ShapeConstraintLayout clLoading = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cpv;
      CircleProgressView circleProgress = (CircleProgressView) rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_infos;
      ImageView ivInfos = (ImageView) rootView.findViewById(id);
      if (ivInfos == null) {
        break missingId;
      }

      id = R.id.ll_desc_1;
      LinearLayout llDesc1 = (LinearLayout) rootView.findViewById(id);
      if (llDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_tips;
      TextView tvInfoTips = (TextView) rootView.findViewById(id);
      if (tvInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Looked up as a plain View, so no cast is needed and a view of any type with this ID is
      // accepted.
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown.
      return new ActivityLurebuyWithCreatePlanBinding((ConstraintLayout) rootView, clLoading,
          circleProgress, ivBack, ivInfos, llDesc1, tvDesc, tvInfoTips, tvTips, tvTitle,
          vStatusBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable. In the cpv example, the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
