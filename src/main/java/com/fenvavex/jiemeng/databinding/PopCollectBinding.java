/*
 * Wraps the pop_collect layout, a ConstraintLayout root holding the ImageView iv_create, the
 * RecyclerView rv_files and the TextViews tv_collect_tips and tv_create. inflate builds the tree
 * and passes its root to bind. bind looks up each child once, in that order, and throws on the
 * first one missing, so a returned binding has all four set.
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

import com.fenvavex.jiemeng.R;

public final class PopCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvCollectTips;

  @NonNull
  public final TextView tvCreate;

  private PopCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCreate,
      @NonNull RecyclerView rvFiles, @NonNull TextView tvCollectTips, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.rvFiles = rvFiles;
    this.tvCollectTips = tvCollectTips;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached, so bind gets this layout's ConstraintLayout rather
    // than the parent; attaching happens below only when asked, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With iv_create found but rv_files missing, id stays R.id.rv_files, the later two ids are
      // never looked up and the error names rv_files.
      id = R.id.iv_create;
      ImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_collect_tips;
      TextView tvCollectTips = rootView.findViewById(id);
      if (tvCollectTips == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException
      // instead of the missing-view error.
      return new PopCollectBinding((ConstraintLayout) rootView, ivCreate, rvFiles, tvCollectTips,
          tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
