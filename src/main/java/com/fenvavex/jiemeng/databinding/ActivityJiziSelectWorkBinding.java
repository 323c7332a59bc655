/*
 * Binds the activity_jizi_select_work layout, giving typed access to its ConstraintLayout root and
 * nine child views. These are a MytitleBar, two LinearLayouts, a ShapeLinearLayout, two
 * ImageViews, a TextView and two RecyclerViews. inflate creates the view tree, attaches it to a
 * parent only on request, and passes it to bind. bind resolves the ids one after another and
 * builds the instance only when every one is present, so the public fields are never null. The
 * same bind path serves views inflated by other means, provided the root type matches.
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
import android.widget.LinearLayout;
import com.fenvavex.jiemeng.view.MytitleBar;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import android.widget.TextView;

public final class ActivityJiziSelectWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The view under sll_history must be a ShapeLinearLayout or a subclass. Otherwise the implicit
   * cast of the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout sllHistory;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvMoreZitie;

  @NonNull
  public final RecyclerView rvHot;

  private ActivityJiziSelectWorkBinding(@NonNull ConstraintLayout rootView, @NonNull MytitleBar titleBar, @NonNull LinearLayout llSearch, @NonNull ShapeLinearLayout sllHistory, @NonNull ImageView ivClearHistory, @NonNull RecyclerView rvHistory, @NonNull LinearLayout llExpand, @NonNull ImageView ivExpand, @NonNull TextView tvMoreZitie, @NonNull RecyclerView rvHot) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llSearch = llSearch;
    this.sllHistory = sllHistory;
    this.ivClearHistory = ivClearHistory;
    this.rvHistory = rvHistory;
    this.llExpand = llExpand;
    this.ivExpand = ivExpand;
    this.tvMoreZitie = tvMoreZitie;
    this.rvHot = rvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiziSelectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiziSelectWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attaching is requested, it is done by the
    // addView step that follows.
    View root = inflater.inflate(R.layout.activity_jizi_select_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiziSelectWorkBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the lookup in progress, which lets the code after the block report which
    // view was missing.
    missingId: {
      id = R.id.title_bar;
      MytitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.sll_history;
      ShapeLinearLayout sllHistory = rootView.findViewById(id);
      if (sllHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = rootView.findViewById(id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_more_zitie;
      TextView tvMoreZitie = rootView.findViewById(id);
      if (tvMoreZitie == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded. The cast also requires the
      // layout's top-level view to be a ConstraintLayout.
      return new ActivityJiziSelectWorkBinding((ConstraintLayout) rootView, titleBar, llSearch, sllHistory, ivClearHistory, rvHistory, llExpand, ivExpand, tvMoreZitie, rvHot);
    }
    // Example: if ll_expand is missing, five views were found before it and the lookups of
    // iv_expand, tv_more_zitie and rv_hot are skipped. The message names ll_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
