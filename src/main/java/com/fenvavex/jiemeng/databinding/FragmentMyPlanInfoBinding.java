/*
 * Binds the views of the fragment_my_plan_info layout to twenty-eight typed final fields, plus the
 * root that getRoot returns. The views mix framework types with the shape library's
 * ShapeConstraintLayout and ShapeTextView, a Banner from the youth banner library and the app's
 * own PolygonView2. Control follows the same path as the other bindings. inflate builds the view
 * tree and calls bind, and bind resolves every id in a fixed order. If all lookups succeed, bind
 * calls the private constructor; otherwise it throws and names the first missing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.PolygonView2;
import com.youth.banner.Banner;

/**
 * Only bind creates instances, so a binding in hand means every listed view was present with a
 * compatible class.
 */
public final class FragmentMyPlanInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to PolygonView2, so the layout must declare that class, or a subclass of it,
   * under id chart.
   */
  @NonNull
  public final PolygonView2 chart;

  @NonNull
  public final ShapeConstraintLayout clEvaluationResult;

  @NonNull
  public final ShapeConstraintLayout clPlanInfo;

  /**
   * A Banner from the youth banner library, found and cast like the other views. Filling it with
   * items is left to the caller.
   */
  @NonNull
  public final Banner commentBanner;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four image views ivImg1 to ivImg4 match ids iv_img_1 to iv_img_4. Note the underscore
   * before each digit, which the field names drop.
   */
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ShapeTextView tvArt;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCourseTips;

  @NonNull
  public final TextView tvCycleTips;

  /**
   * Typed ShapeTextView here, while a TextView field of the same name appears in the details
   * binding. Each binding casts according to its own layout.
   */
  @NonNull
  public final ShapeTextView tvDay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTips;

  @NonNull
  public final ShapeTextView tvKnowledge;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlanTips;

  @NonNull
  public final ShapeTextView tvTarget;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final ShapeTextView tvToDo;

  @NonNull
  public final View vStatusBar;

  /**
   * Called only from bind, with arguments in the same order as the lookups. Adding a view means
   * changing the field, this parameter list and the bind call together.
   */
  private FragmentMyPlanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolygonView2 chart, @NonNull ShapeConstraintLayout clEvaluationResult,
      @NonNull ShapeConstraintLayout clPlanInfo, @NonNull Banner commentBanner,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivImg4, @NonNull ImageView ivTopBg,
      @NonNull NestedScrollView nsvContent, @NonNull ShapeTextView tvArt,
      @NonNull TextView tvCommentTips, @NonNull TextView tvCourseTips,
      @NonNull TextView tvCycleTips, @NonNull ShapeTextView tvDay, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTips, @NonNull ShapeTextView tvKnowledge,
      @NonNull ShapeTextView tvLevel, @NonNull TextView tvNumber, @NonNull TextView tvPlanTips,
      @NonNull ShapeTextView tvTarget, @NonNull ShapeTextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull ShapeTextView tvToDo, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.chart = chart;
    this.clEvaluationResult = clEvaluationResult;
    this.clPlanInfo = clPlanInfo;
    this.commentBanner = commentBanner;
    this.ivBack = ivBack;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivTopBg = ivTopBg;
    this.nsvContent = nsvContent;
    this.tvArt = tvArt;
    this.tvCommentTips = tvCommentTips;
    this.tvCourseTips = tvCourseTips;
    this.tvCycleTips = tvCycleTips;
    this.tvDay = tvDay;
    this.tvDuration = tvDuration;
    this.tvDurationTips = tvDurationTips;
    this.tvKnowledge = tvKnowledge;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
    this.tvPlanTips = tvPlanTips;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvToDo = tvToDo;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the view bind received, the one to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentMyPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentMyPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflater returns the layout's own root instead
    // of parent, while parent still supplies layout params. The attachment that was asked for
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_my_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start at root, so bind finds only views inside this layout, even when parent holds
    // views with the same ids.
    return bind(root);
  }

  /**
   * Runs the twenty-eight lookups in field order and gives up at the first null.
   */
  @NonNull
  public static FragmentMyPlanInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Because the id is written before each lookup, leaving the block early leaves it naming the
    // failed view. For instance, if every view from chart through ivTopBg is found but nsv_content
    // is absent, id equals R.id.nsv_content at the break.
    missingId: {
      id = R.id.chart;
      // findViewById is generic, so each assignment casts. A view of the wrong class under a
      // listed id throws ClassCastException instead of reaching the missing-view path.
      PolygonView2 chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_evaluation_result;
      ShapeConstraintLayout clEvaluationResult = rootView.findViewById(id);
      if (clEvaluationResult == null) {
        break missingId;
      }

      id = R.id.cl_plan_info;
      ShapeConstraintLayout clPlanInfo = rootView.findViewById(id);
      if (clPlanInfo == null) {
        break missingId;
      }

      id = R.id.comment_banner;
      Banner commentBanner = rootView.findViewById(id);
      if (commentBanner == null) {
        break missingId;
      }

      // Ids such as iv_back, tv_title and v_status_bar also appear in the details layout. That
      // causes no clash, because each lookup searches only below the root passed in.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_4;
      ImageView ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_art;
      ShapeTextView tvArt = rootView.findViewById(id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      TextView tvCommentTips = rootView.findViewById(id);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_course_tips;
      TextView tvCourseTips = rootView.findViewById(id);
      if (tvCourseTips == null) {
        break missingId;
      }

      id = R.id.tv_cycle_tips;
      TextView tvCycleTips = rootView.findViewById(id);
      if (tvCycleTips == null) {
        break missingId;
      }

      // Must be a ShapeTextView in this layout. A plain TextView under tv_day would fail the cast
      // even though the details binding accepts one.
      id = R.id.tv_day;
      ShapeTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_tips;
      TextView tvDurationTips = rootView.findViewById(id);
      if (tvDurationTips == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      ShapeTextView tvKnowledge = rootView.findViewById(id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ShapeTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_tips;
      TextView tvPlanTips = rootView.findViewById(id);
      if (tvPlanTips == null) {
        break missingId;
      }

      id = R.id.tv_target;
      ShapeTextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_to_do;
      ShapeTextView tvToDo = rootView.findViewById(id);
      if (tvToDo == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups have succeeded, so no argument is null.
      return new FragmentMyPlanInfoBinding((ConstraintLayout) rootView, chart, clEvaluationResult,
          clPlanInfo, commentBanner, ivBack, ivImg1, ivImg2, ivImg3, ivImg4, ivTopBg, nsvContent,
          tvArt, tvCommentTips, tvCourseTips, tvCycleTips, tvDay, tvDuration, tvDurationTips,
          tvKnowledge, tvLevel, tvNumber, tvPlanTips, tvTarget, tvTime, tvTitle, tvTitle1, tvToDo,
          vStatusBar);
    }
    // getResourceName gives the full package:id/entry name, for example one ending in
    // id/nsv_content for the case above, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding completely, and no object with some fields unset is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
