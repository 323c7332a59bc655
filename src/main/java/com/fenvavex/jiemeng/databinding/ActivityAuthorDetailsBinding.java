/*
 * Binds the author-details layout to typed references for its ConstraintLayout root and thirteen
 * child views. Callers get an instance from inflate, which builds R.layout.activity_author_details
 * and passes the tree to bind, or from bind on a tree inflated elsewhere. bind looks each view up
 * by ID in a fixed order. It throws a NullPointerException naming the first ID it cannot find, so
 * a returned binding never holds a null field. All fields are final, so the references stay fixed
 * for the binding's life.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityAuthorDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCopywritingMore;

  @NonNull
  public final ImageView ivCourseMore;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as the app's MytitleBar. The layout must declare title_bar with that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final RecyclerView rvCopywritingList;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final RecyclerView rvZitieList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCopywritingTips;

  @NonNull
  public final TextView tvCourseTips;

  @NonNull
  public final TextView tvZitieTips;

  /**
   * Called only from bind, after every lookup has succeeded. Many parameters share a type, so a
   * swap in argument order would compile without complaint and bind the wrong views.
   */
  private ActivityAuthorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCopywritingMore,
      @NonNull ImageView ivCourseMore, @NonNull ImageView ivMore, @NonNull MytitleBar titleBar,
      @NonNull RecyclerView rvCopywritingList, @NonNull RecyclerView rvCourseList,
      @NonNull RecyclerView rvZitieList, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvCollect, @NonNull TextView tvCopywritingTips,
      @NonNull TextView tvCourseTips, @NonNull TextView tvZitieTips) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCopywritingMore = ivCopywritingMore;
    this.ivCourseMore = ivCourseMore;
    this.ivMore = ivMore;
    this.titleBar = titleBar;
    this.rvCopywritingList = rvCopywritingList;
    this.rvCourseList = rvCourseList;
    this.rvZitieList = rvZitieList;
    this.srlList = srlList;
    this.tvCollect = tvCollect;
    this.tvCopywritingTips = tvCopywritingTips;
    this.tvCourseTips = tvCourseTips;
    this.tvZitieTips = tvZitieTips;
  }

  /**
   * Returns the outermost view to hand to setContentView or to a parent. Its type is
   * ConstraintLayout because bind casts the root to it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it, so the parent only shapes the layout
    // params. Attaching happens through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_author_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and null checks live in bind, so both entry points return bindings held to the
    // same rules.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the thirteen views may sit at any
   * depth under the root.
   */
  @NonNull
  public static ActivityAuthorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, which skips the return and lands on the
    // throw. Only a run in which all thirteen lookups succeed reaches the constructor.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_copywriting_more;
      ImageView ivCopywritingMore = rootView.findViewById(id);
      if (ivCopywritingMore == null) {
        break missingId;
      }

      id = R.id.iv_course_more;
      ImageView ivCourseMore = rootView.findViewById(id);
      if (ivCourseMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_copywriting_list;
      RecyclerView rvCopywritingList = rootView.findViewById(id);
      if (rvCopywritingList == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.rv_zitie_list;
      RecyclerView rvZitieList = rootView.findViewById(id);
      if (rvZitieList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_tips;
      TextView tvCopywritingTips = rootView.findViewById(id);
      if (tvCopywritingTips == null) {
        break missingId;
      }

      id = R.id.tv_course_tips;
      TextView tvCourseTips = rootView.findViewById(id);
      if (tvCourseTips == null) {
        break missingId;
      }

      id = R.id.tv_zitie_tips;
      TextView tvZitieTips = rootView.findViewById(id);
      if (tvZitieTips == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast fails with a ClassCastException rather
      // than the missing-view error.
      return new ActivityAuthorDetailsBinding((ConstraintLayout) rootView, ivCollect,
          ivCopywritingMore, ivCourseMore, ivMore, titleBar, rvCopywritingList, rvCourseList,
          rvZitieList, srlList, tvCollect, tvCopywritingTips, tvCourseTips, tvZitieTips);
    }
    // Reached only through a break, when id still holds the ID of the failed lookup.
    // getResourceName turns it into a package:type/entry name, so a missing title bar is reported
    // by its title_bar entry rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
