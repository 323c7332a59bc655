/*
 * Binds the activity_jizi_import_text_tag_list layout: its ConstraintLayout root, an ImageView,
 * two TextViews and a RecyclerView. inflate produces the view tree, adds it to a parent if asked,
 * and passes it to bind. bind looks up each child by id and builds the instance only when none is
 * absent. getRoot hands back the root for display, while the public fields give access to the
 * children.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityJiziImportTextTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as TextView, so any subclass-specific API needs a cast by the caller.
   */
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView rvList;

  private ActivityJiziImportTextTagListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvSearch, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSearch = tvSearch;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiziImportTextTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiziImportTextTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the view reaches parent only through the addView call, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jizi_import_text_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiziImportTextTagListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_back, tv_title, tv_search, rv_list. For example, if tv_title is absent,
    // the tv_search lookup never runs and id still holds the tv_title id when the message is
    // built.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityJiziImportTextTagListBinding((ConstraintLayout) rootView, ivBack, tvTitle, tvSearch, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
