/*
 * Turns the pop_jizi_s2t layout into an object whose fields hold its two TextViews, so callers
 * don't repeat id lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up tv_s2t and then tv_t2s once, throws if either is absent, and stores both in final
 * fields. getRoot returns that same root LinearLayout, which the caller places in a window or
 * parent.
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

public final class PopJiziS2tBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvS2t;

  @NonNull
  public final TextView tvT2s;

  private PopJiziS2tBinding(@NonNull LinearLayout root, @NonNull TextView tvS2t,
      @NonNull TextView tvT2s) {
    this.root = root;
    this.tvS2t = tvS2t;
    this.tvT2s = tvT2s;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopJiziS2tBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJiziS2tBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params. Attaching is done
    // separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_jizi_s2t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJiziS2tBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_s2t;
      TextView tvS2t = (TextView) rootView.findViewById(id);
      if (tvS2t == null) {
        break missingId;
      }

      id = R.id.tv_t2s;
      TextView tvT2s = (TextView) rootView.findViewById(id);
      if (tvT2s == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new PopJiziS2tBinding((LinearLayout) rootView, tvS2t, tvT2s);
    }
    // Reached only through a break, since the block otherwise returns. For example, a missing
    // tv_t2s yields a message ending in a name of the form package:id/tv_t2s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
