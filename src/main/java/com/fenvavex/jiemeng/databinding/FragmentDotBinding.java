/*
 * Binds the fragment_dot layout, whose ConstraintLayout root must contain a RecyclerView with id
 * rv_info; inflate creates the layout and passes its root to bind, which looks up that single view
 * and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class FragmentDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  private FragmentDotBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts to
    // ConstraintLayout; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      return new FragmentDotBinding((ConstraintLayout) rootView, rvInfo);
    }
    // getResourceName yields the package:id/rv_info form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
