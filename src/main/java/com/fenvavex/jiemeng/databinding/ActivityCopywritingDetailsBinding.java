/*
 * Binds the activity_copywriting_details layout. Bind looks up four views under the given root,
 * stopping at the first id it cannot find and throwing with that id's name; otherwise it wraps
 * them in this binding. Both inflate overloads funnel into bind, and the root itself must be a
 * ConstraintLayout.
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

public final class ActivityCopywritingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvName;

  /**
   * A nested ConstraintLayout, a different view from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  private ActivityCopywritingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitile, @NonNull TextView tvName, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.tvTitile = tvTitile;
    this.tvName = tvName;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopywritingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopywritingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The view is attached below only when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_copywriting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopywritingDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_titile;
      TextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityCopywritingDetailsBinding((ConstraintLayout) rootView, tvTitile, tvName, clTitle, ivBack);
    }
    // If tv_name is missing, tv_titile has already been found, id holds R.id.tv_name, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
