/*
 * Binds the fragment_one_to_one_list layout to fourteen typed view fields, with the root kept as a
 * ConstraintLayout. The inflate overloads create the view tree from that resource and hand its
 * root to bind. bind resolves a filter area, a tag area, four tag flow layouts, four filter
 * labels, a list, its refresh wrapper and an extra view, casting each to the field's class. It
 * builds the binding only when every ID resolves and otherwise throws a NullPointerException
 * naming the first absent one.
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
 * All view references are final and set once, so each instance reflects exactly the tree passed to
 * bind.
 */
public final class FragmentOneToOneListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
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
   * Resolved from R.id.rv, not from an ID matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Resolved from R.id.srl.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tagsFirst through tagsFourth come from R.id.tags, tags2, tags3 and tags4 respectively.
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
   * Plain View type, so no cast is applied and any view class under R.id.view_out satisfies bind.
   */
  @NonNull
  public final View viewOut;

  /**
   * Only bind calls this, after confirming that each of the fourteen lookups returned a view.
   */
  private FragmentOneToOneListBinding(@NonNull ConstraintLayout rootView,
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
   * Uses no parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static FragmentOneToOneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentOneToOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
    // still letting a non-null parent supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_one_to_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first assigns its ID to id, so the code after the labelled block always knows
   * which ID came back null. Example: with cl_filter through srl found but tags missing, the block
   * exits holding R.id.tags and the exception names that resource. A view of the wrong class under
   * an ID fails its cast with ClassCastException rather than reaching the throw.
   */
  @NonNull
  public static FragmentOneToOneListBinding bind(@NonNull View rootView) {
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

      // Runs only after all lookups succeed; casting the root fails with ClassCastException if the
      // layout's outer view is not a ConstraintLayout.
      return new FragmentOneToOneListBinding((ConstraintLayout) rootView, clFilter, clFilterContent,
          clTag, recyclerView, refreshLayout, tagsFirst, tagsSecond, tagsThird, tagsFourth,
          tvFilterCourseType, tvFilterSeries, tvFilterTime, tvFilterType, viewOut);
    }
    // Looks up the resource name of the ID that failed, giving a readable package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
