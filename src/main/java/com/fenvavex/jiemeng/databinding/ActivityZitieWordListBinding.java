/*
 * Exposes the back button, search box, author label, refresh layout and word list of the
 * activity_zitie_word_list layout as typed fields. bind checks five ids in order beneath the root
 * and builds the binding only when all of them exist. The inflate overloads create the tree and
 * pass it through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;

public final class ActivityZitieWordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_back must be a TextView or a subclass for the
   * lookup cast to succeed.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * Declared as plain View, so the search_box id accepts any widget type; callers must cast to
   * reach type-specific methods.
   */
  @NonNull
  public final View searchBox;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWordList;

  private ActivityZitieWordListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack, @NonNull View searchBox, @NonNull TextView tvAuthor, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWordList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.searchBox = searchBox;
    this.tvAuthor = tvAuthor;
    this.refreshLayout = refreshLayout;
    this.rvWordList = rvWordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitieWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZitieWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent decides attachment below.
    View root = inflater.inflate(R.layout.activity_zitie_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZitieWordListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all five lookups. For example, a layout without
    // tv_author breaks with id set to R.id.tv_author, and refresh_layout and rv_word_list are not
    // searched.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.search_box;
      View searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_word_list;
      RecyclerView rvWordList = rootView.findViewById(id);
      if (rvWordList == null) {
        break missingId;
      }

      return new ActivityZitieWordListBinding((ConstraintLayout) rootView, btnBack, searchBox, tvAuthor, refreshLayout, rvWordList);
    }
    // Converts the failing id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
