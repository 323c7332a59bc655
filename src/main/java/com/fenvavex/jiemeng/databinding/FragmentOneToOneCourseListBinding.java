/*
 * Binds the views of the fragment_one_to_one_course_list layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds fourteen children by ID, casts each to its declared class, and only
 * then calls the private constructor. Because bind stops at the first absent ID and throws, any
 * binding it returns has every field set. The outer view of the layout must be a ConstraintLayout,
 * since bind casts the root to that type.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each field is final, so an instance stays tied to the one view tree it was bound from; binding a
 * new tree needs a new instance.
 */
public final class FragmentOneToOneCourseListBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clFilterContent;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * Looked up under R.id.rv, so the field name differs from the ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under R.id.srl.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four tag layouts map in order to R.id.tags, tags2, tags3 and tags4.
   */
  @NonNull
  public final TagFlowLayout tagsFirst;

  @NonNull
  public final TagFlowLayout tagsSecond;

  @NonNull
  public final TagFlowLayout tagsThird;

  @NonNull
  public final TagFlowLayout tagsFourth;

  @NonNull
  public final TextView tvFilterCourseType;

  @NonNull
  public final TextView tvFilterSeries;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvFilterType;

  /**
   * Declared as a plain View, so bind looks it up without a cast and accepts any view class under
   * R.id.view_out.
   */
  @NonNull
  public final View viewOut;

  /**
   * bind is the only caller, and it reaches this constructor only after every lookup has returned
   * a view.
   */
  private FragmentOneToOneCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clFilterContent,
      @NonNull ConstraintLayout clTag, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TagFlowLayout tagsFirst,
      @NonNull TagFlowLayout tagsSecond, @NonNull TagFlowLayout tagsThird,
      @NonNull TagFlowLayout tagsFourth, @NonNull TextView tvFilterCourseType,
      @NonNull TextView tvFilterSeries, @NonNull TextView tvFilterTime,
      @NonNull TextView tvFilterType, @NonNull View viewOut) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clFilterContent = clFilterContent;
    this.clTag = clTag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tagsFirst = tagsFirst;
    this.tagsSecond = tagsSecond;
    this.tagsThird = tagsThird;
    this.tagsFourth = tagsFourth;
    this.tvFilterCourseType = tvFilterCourseType;
    this.tvFilterSeries = tvFilterSeries;
    this.tvFilterTime = tvFilterTime;
    this.tvFilterType = tvFilterType;
    this.viewOut = viewOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOneToOneCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentOneToOneCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters here; attaching is done
    // by the explicit addView below, which keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_one_to_one_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each ID in id before looking it up, so after a break id names the first view not found.
   * Example: if cl_filter and cl_filter_content are found but cl_tag is not, the block exits with
   * id equal to R.id.cl_tag and the message carries that ID's resource name. A view that exists
   * under an ID but has another class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentOneToOneCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = (ConstraintLayout) rootView.findViewById(id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_filter_content;
      ConstraintLayout clFilterContent = (ConstraintLayout) rootView.findViewById(id);
      if (clFilterContent == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) rootView.findViewById(id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      TagFlowLayout tagsFirst = (TagFlowLayout) rootView.findViewById(id);
      if (tagsFirst == null) {
        break missingId;
      }

      id = R.id.tags2;
      TagFlowLayout tagsSecond = (TagFlowLayout) rootView.findViewById(id);
      if (tagsSecond == null) {
        break missingId;
      }

      id = R.id.tags3;
      TagFlowLayout tagsThird = (TagFlowLayout) rootView.findViewById(id);
      if (tagsThird == null) {
        break missingId;
      }

      id = R.id.tags4;
      TagFlowLayout tagsFourth = (TagFlowLayout) rootView.findViewById(id);
      if (tagsFourth == null) {
        break missingId;
      }

      id = R.id.tv_filter_course_type;
      TextView tvFilterCourseType = (TextView) rootView.findViewById(id);
      if (tvFilterCourseType == null) {
        break missingId;
      }

      id = R.id.tv_filter_series;
      TextView tvFilterSeries = (TextView) rootView.findViewById(id);
      if (tvFilterSeries == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView tvFilterTime = (TextView) rootView.findViewById(id);
      if (tvFilterTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = (TextView) rootView.findViewById(id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.view_out;
      View viewOut = rootView.findViewById(id);
      if (viewOut == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // the layout's outer view is not a ConstraintLayout.
      return new FragmentOneToOneCourseListBinding((ConstraintLayout) rootView, clFilter,
          clFilterContent, clTag, recyclerView, refreshLayout, tagsFirst, tagsSecond, tagsThird,
          tagsFourth, tvFilterCourseType, tvFilterSeries, tvFilterTime, tvFilterType, viewOut);
    }
    // Converts the numeric ID left by the failed lookup into its package:type/entry resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
