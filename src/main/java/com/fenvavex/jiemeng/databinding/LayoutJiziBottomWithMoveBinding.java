/*
 * Wraps the inflated layout_jizi_bottom_with_move tree: a ShapeConstraintLayout root whose
 * required children are a RecyclerView and two TextViews. Both inflate overloads end in bind. bind
 * resolves the three children in a fixed order and either returns a binding holding them or
 * throws, naming the first one that is absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class LayoutJiziBottomWithMoveBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutJiziBottomWithMoveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvFiles, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiziBottomWithMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiziBottomWithMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater, so the view returned here
    // and passed to bind is the inflated root, not the parent. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.layout_jizi_bottom_with_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiziBottomWithMoveBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null. If rv_files is absent, tv_cancel and tv_ok are never
      // searched and the exception names rv_files.
      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new LayoutJiziBottomWithMoveBinding((ShapeConstraintLayout) rootView, rvFiles,
          tvCancel, tvOk);
    }
    // getResourceName turns the stored id into its full package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
