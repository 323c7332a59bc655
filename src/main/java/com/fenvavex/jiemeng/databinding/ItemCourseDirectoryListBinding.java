/*
 * Wraps the item_course_directory_list layout. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up four child views by ID and stores them with
 * the root in final fields. Callers then fill the public fields and place the row through getRoot.
 * bind throws NullPointerException naming the first ID it cannot find, so the layout must keep all
 * four IDs and a ConstraintLayout root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemCourseDirectoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemCourseDirectoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeNum, @NonNull TextView tvTimeLength, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvSeeNum = tvSeeNum;
    this.tvTimeLength = tvTimeLength;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's XML layout params resolve against it, but the inflater is
    // told not to attach. Attaching happens afterwards through addView, only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_directory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDirectoryListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id holds the last ID
    // tried, so the message names the view that was missing. For example, if tv_title is absent,
    // the tv_see_num and tv_time_length lookups succeed and the error names tv_title.
    missingId: {
      id = R.id.tv_see_num;
      TextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_time_length;
      TextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemCourseDirectoryListBinding((ConstraintLayout) rootView, tvSeeNum,
          tvTimeLength, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
