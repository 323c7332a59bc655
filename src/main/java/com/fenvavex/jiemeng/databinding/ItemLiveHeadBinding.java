/*
 * Binds the item_live_head layout to typed references. The root is a ConstraintLayout and there
 * are three children: an ImageView, a SuperTextView and a TextView. inflate creates the tree,
 * optionally attaches it, and hands it to bind. bind resolves the children by id in a fixed order
 * and builds the holder only if all of them are present; otherwise it throws NullPointerException
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemLiveHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final SuperTextView stvHead;

  @NonNull
  public final TextView tvName;

  private ItemLiveHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConnect,
      @NonNull SuperTextView stvHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivConnect = ivConnect;
    this.stvHead = stvHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added to it below only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHeadBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The ids stv_head and tv_name also appear in item_join_student_info. Each lookup searches
      // only rootView's subtree, so the views bound are always this item's own.
      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SuperTextView stvHead = rootView.findViewById(id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type shows up as ClassCastException only when all
      // three children exist.
      return new ItemLiveHeadBinding((ConstraintLayout) rootView, ivConnect, stvHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
