/*
 * Binds the views of the activity_live_detail layout to typed, final fields so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout and hand its
 * root to bind. bind looks up each required child by resource ID in a fixed order and passes them
 * all to the private constructor. If any lookup comes back null, bind stops at that view and
 * throws a NullPointerException naming its ID, so a binding object exists only when every listed
 * view was found and the root is a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Each field is final and set once in the constructor, so a binding keeps pointing at the views of
 * the tree it was built from; to bind a newly inflated tree, create a new binding.
 */
public final class ActivityLiveDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; bind fills it by casting the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIntroduceTitle;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivTargetTitle;

  @NonNull
  public final ImageView ivThrongTitle;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Looked up by R.id.nestedScrollView, an ID written in camel case unlike most IDs here, so
   * renaming it in the layout means renaming the lookup too.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final VideoView player;

  /**
   * Filled from R.id.rv1, and recyclerView2 below from R.id.rv2; these field names do not follow
   * their resource names, so a search by field name will not find the layout entry.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final SuperTextView stvTopBg;

  @NonNull
  public final TagFlowLayout tags;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ShapeTextView tvNoToPay;

  @NonNull
  public final TextView tvSelectTeacher;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTeacherTitle;

  @NonNull
  public final TextView tvThrong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToPay;

  @NonNull
  public final TextView tvToTeacherIntroduce;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Parameters follow field order, but many share a type (TextView, RecyclerView, ImageView), so
   * two same-typed arguments swapped in the call would still compile and silently mis-wire fields.
   */
  private ActivityLiveDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clBottomBar, @NonNull ShapeConstraintLayout clContent,
      @NonNull ConstraintLayout clTeacher, @NonNull ImageView iconImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivIntroduceTitle, @NonNull ImageView ivKf,
      @NonNull ImageView ivTargetTitle, @NonNull ImageView ivThrongTitle,
      @NonNull LinearLayout llAgreement, @NonNull MagicIndicator magicIndicator,
      @NonNull NestedScrollView nestedScrollView, @NonNull VideoView player,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvTeacher, @NonNull SuperTextView stvTopBg, @NonNull TagFlowLayout tags,
      @NonNull Toolbar toolBar, @NonNull TextView tvCommentTitle, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvIntroduce, @NonNull ShapeTextView tvNoToPay,
      @NonNull TextView tvSelectTeacher, @NonNull TextView tvTarget,
      @NonNull AppCompatTextView tvTeacherTitle, @NonNull TextView tvThrong,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvToPay,
      @NonNull TextView tvToTeacherIntroduce, @NonNull TextView tvTopTitle,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clBottomBar = clBottomBar;
    this.clContent = clContent;
    this.clTeacher = clTeacher;
    this.iconImage = iconImage;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivIntroduceTitle = ivIntroduceTitle;
    this.ivKf = ivKf;
    this.ivTargetTitle = ivTargetTitle;
    this.ivThrongTitle = ivThrongTitle;
    this.llAgreement = llAgreement;
    this.magicIndicator = magicIndicator;
    this.nestedScrollView = nestedScrollView;
    this.player = player;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rvComment = rvComment;
    this.rvCourse = rvCourse;
    this.rvTeacher = rvTeacher;
    this.stvTopBg = stvTopBg;
    this.tags = tags;
    this.toolBar = toolBar;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvNoToPay = tvNoToPay;
    this.tvSelectTeacher = tvSelectTeacher;
    this.tvTarget = tvTarget;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvThrong = tvThrong;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.tvToTeacherIntroduce = tvToTeacherIntroduce;
    this.tvTopTitle = tvTopTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout instead of the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent and
   * the caller must place it, for example by handing getRoot() to a window or container.
   */
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the inflater returns the layout's own root
   * rather than the parent, which is what bind needs; a non-null parent still supplies
   * LayoutParams for that root. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the listed IDs, whether inflated here or elsewhere;
   * findViewById checks rootView itself and then its descendants and returns the first match, so a
   * duplicated ID binds to the first one found.
   */
  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // The only normal exit is the return at the end of this labeled block; any break lands on the
    // throw after it.
    missingId: {
      id = R.id.app_bar;
      // findViewById casts its result to the declared type without checking, so a view with this
      // ID but a different class would throw ClassCastException here rather than reach the
      // missing-view path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Example: if cl_teacher is absent, id was just set to R.id.cl_teacher, the null check
      // breaks out, and the exception message carries that resource's name.
      id = R.id.cl_teacher;
      ConstraintLayout clTeacher = rootView.findViewById(id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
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

      id = R.id.iv_introduce_title;
      ImageView ivIntroduceTitle = rootView.findViewById(id);
      if (ivIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_target_title;
      ImageView ivTargetTitle = rootView.findViewById(id);
      if (ivTargetTitle == null) {
        break missingId;
      }

      id = R.id.iv_throng_title;
      ImageView ivThrongTitle = rootView.findViewById(id);
      if (ivThrongTitle == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The doikki VideoView is required like any other field; a layout without R.id.player cannot
      // be bound at all.
      id = R.id.player;
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.stv_top_bg;
      SuperTextView stvTopBg = rootView.findViewById(id);
      if (stvTopBg == null) {
        break missingId;
      }

      id = R.id.tags;
      TagFlowLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      // Looked up by R.id.toolBar, another camel-case ID that must match the layout exactly.
      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_no_to_pay;
      ShapeTextView tvNoToPay = rootView.findViewById(id);
      if (tvNoToPay == null) {
        break missingId;
      }

      id = R.id.tv_select_teacher;
      TextView tvSelectTeacher = rootView.findViewById(id);
      if (tvSelectTeacher == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      AppCompatTextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_throng;
      TextView tvThrong = rootView.findViewById(id);
      if (tvThrong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      ShapeTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_to_teacher_introduce;
      TextView tvToTeacherIntroduce = rootView.findViewById(id);
      if (tvToTeacherIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new ActivityLiveDetailBinding((ConstraintLayout) rootView, appBar, clBottomBar,
          clContent, clTeacher, iconImage, ivBack, ivBg, ivIntroduceTitle, ivKf, ivTargetTitle,
          ivThrongTitle, llAgreement, magicIndicator, nestedScrollView, player, recyclerView1,
          recyclerView2, rvComment, rvCourse, rvTeacher, stvTopBg, tags, toolBar, tvCommentTitle,
          tvCourseTitle, tvIntroduce, tvNoToPay, tvSelectTeacher, tvTarget, tvTeacherTitle,
          tvThrong, tvTitle, tvToPay, tvToTeacherIntroduce, tvTopTitle, tvUserAgreement,
          tvVideoTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // an ID with no resource entry would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name lets a crash point straight at the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
