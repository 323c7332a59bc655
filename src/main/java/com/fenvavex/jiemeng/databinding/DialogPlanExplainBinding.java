/*
 * Binds the dialog_plan_explain layout: a shape container, an inner text container, a
 * RecyclerView, a StarView with its own text, and title, subtitle and confirm text views. The
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * casts the root first, then checks eight IDs in a fixed order and stops at the first miss. The
 * root ConstraintLayout is stored twice, as the private rootView and the public viewRoot, so both
 * refer to the same view.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.tlz.starview.StarView;
import com.fenvavex.jiemeng.R;

public final class DialogPlanExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  /**
   * A plain ConstraintLayout, unlike clContent, which is the shape-drawn variant; both come from
   * ID lookups, and only the root is cast.
   */
  @NonNull
  public final ConstraintLayout clText;

  /**
   * The binding only finds this RecyclerView and sets nothing on it, so the caller must supply its
   * adapter.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StarView starView;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewRoot;

  private DialogPlanExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull ConstraintLayout clText,
      @NonNull RecyclerView rv, @NonNull StarView starView, @NonNull TextView tvStar,
      @NonNull TextView tvSubtitle, @NonNull ShapeTextView tvSure, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clText = clText;
    this.rv = rv;
    this.starView = starView;
    this.tvStar = tvStar;
    this.tvSubtitle = tvSubtitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which is what bind expects, even
    // when a parent is given for layout params.
    View root = inflater.inflate(R.layout.dialog_plan_explain, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable annotation only holds when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanExplainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Unlike the banner bindings, the cast comes before any lookup, so a non-ConstraintLayout
      // root throws ClassCastException before any ID is checked.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = rootView.findViewById(id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // starView and tv_star are separate required views; a layout that keeps the StarView but
      // drops its text fails at tv_star.
      id = R.id.starView;
      StarView starView = rootView.findViewById(id);
      if (starView == null) {
        break missingId;
      }

      // If tv_star is absent, the loop of checks stops here and tv_star is reported, even when
      // tv_subtitle, tv_sure or tv_title are also missing.
      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      ShapeTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvStar, tvSubtitle and tvTitle share the TextView type, so the argument order must match
      // the constructor exactly, or the fields would point at the wrong views without any compile
      // error.
      return new DialogPlanExplainBinding((ConstraintLayout) rootView, clContent, clText, rv,
          starView, tvStar, tvSubtitle, tvSure, tvTitle, viewRoot);
    }
    // id was last set to the ID whose lookup failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
