/*
 * Turns the pop_jizi_set_line_number layout into an object holding its RecyclerView and TextView,
 * rooted at a LinearLayout. inflate builds the tree and passes it to bind. bind resolves both ids
 * once, throws on the first one missing, and keeps the references in final fields for direct use.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopJiziSetLineNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvLines;

  @NonNull
  public final TextView tvTextNumber;

  private PopJiziSetLineNumberBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvLines,
      @NonNull TextView tvTextNumber) {
    this.root = root;
    this.rvLines = rvLines;
    this.tvTextNumber = tvTextNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopJiziSetLineNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, and its root has no layout params from a parent until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJiziSetLineNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned view is the layout root
    // itself. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_jizi_set_line_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJiziSetLineNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rv_lines is checked before tv_text_number. If both are absent, the exception names
      // rv_lines.
      id = R.id.rv_lines;
      RecyclerView rvLines = (RecyclerView) rootView.findViewById(id);
      if (rvLines == null) {
        break missingId;
      }

      id = R.id.tv_text_number;
      TextView tvTextNumber = (TextView) rootView.findViewById(id);
      if (tvTextNumber == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. The cast throws ClassCastException unless the
      // top view is a LinearLayout.
      return new PopJiziSetLineNumberBinding((LinearLayout) rootView, rvLines, tvTextNumber);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
