/*
 * Binds R.layout.layout_course_history_emp_view, whose LinearLayout root contains an ImageView, a
 * TextView and a ShapeTextView. Both inflate overloads inflate the layout, optionally attach it,
 * and pass it to bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first absent id, so a returned binding has no null field.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutCourseHistoryEmpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView empTipsImage;

  @NonNull
  public final TextView tipsText;

  /**
   * Its declared type is checked when bind assigns the lookup result, not when the binding is
   * constructed.
   */
  @NonNull
  public final ShapeTextView toDoButton;

  private LayoutCourseHistoryEmpViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView empTipsImage,
      @NonNull TextView tipsText, @NonNull ShapeTextView toDoButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.empTipsImage = empTipsImage;
    this.tipsText = tipsText;
    this.toDoButton = toDoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseHistoryEmpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseHistoryEmpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_history_emp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseHistoryEmpViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before any child
      // is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_emp_tips;
      ImageView empTipsImage = rootView.findViewById(id);
      if (empTipsImage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // The variable is typed ShapeTextView, so a tv_to_do view of another class throws
      // ClassCastException on assignment instead of being reported as missing.
      id = R.id.tv_to_do;
      ShapeTextView toDoButton = rootView.findViewById(id);
      if (toDoButton == null) {
        break missingId;
      }

      // Reached only when iv_emp_tips, tv_tips and tv_to_do were all found, in that order.
      return new LayoutCourseHistoryEmpViewBinding((LinearLayout) rootView, rootLayout,
          empTipsImage, tipsText, toDoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
