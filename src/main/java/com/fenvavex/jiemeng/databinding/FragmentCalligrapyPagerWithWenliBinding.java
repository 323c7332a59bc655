/*
 * Binds the fragment_calligrapy_pager_with_wenli layout to a typed holder that keeps its
 * FrameLayout root and the RecyclerView with id rv_wenli. Both inflate overloads create the root
 * and then defer to bind, which throws NullPointerException with the resource name if rv_wenli is
 * not under the root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class FragmentCalligrapyPagerWithWenliBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCalligrapyPagerWithWenliBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCalligrapyPagerWithWenliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithWenliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root even though it is not attached here;
    // with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calligrapy_pager_with_wenli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithWenliBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      id = R.id.rv_wenli;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with ClassCastException rather than through the missing-view path.
      return new FragmentCalligrapyPagerWithWenliBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
