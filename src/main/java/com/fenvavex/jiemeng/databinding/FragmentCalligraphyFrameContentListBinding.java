/*
 * Wraps the fragment_calligraphy_frame_content_list layout, exposing its root ConstraintLayout and
 * the rv_frame RecyclerView as typed fields. Both inflate overloads end in bind, and because the
 * constructor is private, bind is the only path that builds an instance.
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

public final class FragmentCalligraphyFrameContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFrame;

  private FragmentCalligraphyFrameContentListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFrame) {
    this.rootView = rootView;
    this.rvFrame = rvFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalligraphyFrameContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligraphyFrameContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calligraphy_frame_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligraphyFrameContentListBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the lookup, so after a break it still names the missing view and the
    // throw below can report it. The cast in the return needs the root to be a ConstraintLayout.
    missingId: {
      id = R.id.rv_frame;
      RecyclerView rvFrame = rootView.findViewById(id);
      if (rvFrame == null) {
        break missingId;
      }

      return new FragmentCalligraphyFrameContentListBinding((ConstraintLayout) rootView, rvFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
