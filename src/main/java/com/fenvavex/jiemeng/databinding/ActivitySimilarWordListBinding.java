/*
 * Maps the activity_similar_word_list layout onto typed fields for its title bar, refresh
 * container and word list. Instances come from bind, either directly or through the inflate
 * overloads. bind builds one only when each of the three ids is found under the root, and
 * otherwise throws with the name of the first absent id.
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
import com.fenvavex.jiemeng.view.MytitleBar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySimilarWordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MytitleBar is a view class from this app's view package; the lookup cast requires the view at
   * title_bar to be of that type.
   */
  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSimilarWordList;

  private ActivitySimilarWordListBinding(@NonNull ConstraintLayout rootView, @NonNull MytitleBar titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSimilarWordList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.rvSimilarWordList = rvSimilarWordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimilarWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_similar_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarWordListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that returned null.
    // For example, a missing rv_similar_word_list reaches the throw with id equal to
    // R.id.rv_similar_word_list.
    missingId: {
      id = R.id.title_bar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_similar_word_list;
      RecyclerView rvSimilarWordList = rootView.findViewById(id);
      if (rvSimilarWordList == null) {
        break missingId;
      }

      return new ActivitySimilarWordListBinding((ConstraintLayout) rootView, titleBar, refreshLayout, rvSimilarWordList);
    }
    // getResourceName resolves the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
