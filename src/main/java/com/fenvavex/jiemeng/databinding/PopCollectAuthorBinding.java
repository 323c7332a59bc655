/*
 * Wraps the pop_collect_author layout, a LinearLayout root with the single TextView tv_to_do, and
 * exposes that view with the root as final fields. inflate builds the tree and passes its root to
 * bind, which finds tv_to_do once.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopCollectAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToDo;

  private PopCollectAuthorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToDo) {
    this.rootView = rootView;
    this.tvToDo = tvToDo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached, so bind receives it and not the parent.
    View root = inflater.inflate(R.layout.pop_collect_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectAuthorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_to_do;
      TextView tvToDo = rootView.findViewById(id);
      if (tvToDo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here; a missing tv_to_do never
      // gets this far.
      return new PopCollectAuthorBinding((LinearLayout) rootView, tvToDo);
    }
    // Only tv_to_do can be missing, so id is always R.id.tv_to_do when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
