/*
 * Binds the activity_search_zitie_result layout: a title container, a back icon, a floating search
 * image with its close icon, a Group, a works list with a SmartRefreshLayout, and a search text
 * view. inflate creates the tree and calls bind. bind finds the eight ids in order and stops with
 * an exception on the first that is absent. When all are found, it constructs the binding from the
 * root and the found views.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class ActivitySearchZitieResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout helper: setting its visibility applies to every view it references, so
   * several views can be shown or hidden at once.
   */
  @NonNull
  public final Group groupSearchFloat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearchFloat;

  @NonNull
  public final AppCompatImageView ivSearchFloatClose;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final SmartRefreshLayout srlWorks;

  @NonNull
  public final ShapeTextView tvSearch;

  private ActivitySearchZitieResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull Group groupSearchFloat, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivSearchFloat, @NonNull AppCompatImageView ivSearchFloatClose,
      @NonNull RecyclerView rvWorks, @NonNull SmartRefreshLayout srlWorks,
      @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.groupSearchFloat = groupSearchFloat;
    this.ivBack = ivBack;
    this.ivSearchFloat = ivSearchFloat;
    this.ivSearchFloatClose = ivSearchFloatClose;
    this.rvWorks = rvWorks;
    this.srlWorks = srlWorks;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchZitieResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchZitieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root of activity_search_zitie_result; attaching
    // manually afterwards keeps that return value while still honoring attachToParent.
    View root = inflater.inflate(R.layout.activity_search_zitie_result, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchZitieResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      // Looked up like any child even though it shares the ConstraintLayout type with the root;
      // findViewById also matches the root itself if it carries this id.
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.group_search_float;
      // The cast to Group means the view at group_search_float must be that helper class; a
      // different view type throws ClassCastException.
      Group groupSearchFloat = (Group) rootView.findViewById(id);
      if (groupSearchFloat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_float;
      // Typed as AppCompatImageView, not plain ImageView like ivBack, so the view under this id
      // must be that subclass or the cast fails.
      AppCompatImageView ivSearchFloat = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearchFloat == null) {
        break missingId;
      }

      id = R.id.iv_search_float_close;
      AppCompatImageView ivSearchFloatClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearchFloatClose == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView rvWorks = (RecyclerView) rootView.findViewById(id);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.srl_works;
      SmartRefreshLayout srlWorks = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlWorks == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = (ShapeTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchZitieResultBinding((ConstraintLayout) rootView, clTitle,
          groupSearchFloat, ivBack, ivSearchFloat, ivSearchFloatClose, rvWorks, srlWorks, tvSearch);
    }
    // The message names the first missing id in the order above; a layout without both srl_works
    // and tv_search reports only srl_works.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
