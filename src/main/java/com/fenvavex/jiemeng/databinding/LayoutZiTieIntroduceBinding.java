/*
 * Wraps the layout_zi_tie_introduce layout, a NestedScrollView holding four StarView widgets, four
 * tvStar text views, a name view and a content text view, as final fields. Callers either call
 * inflate, which builds the tree and passes its root to bind, or call bind on a tree they already
 * hold. bind resolves each child by id once, so the fields never change afterwards.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tlz.starview.StarView;
import com.fenvavex.jiemeng.R;

public final class LayoutZiTieIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StarView starView1;

  @NonNull
  public final StarView starView2;

  @NonNull
  public final StarView starView3;

  @NonNull
  public final StarView starView4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  /**
   * Private so that each instance comes from bind, which has already checked every argument for
   * null.
   */
  private LayoutZiTieIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull StarView starView1, @NonNull StarView starView2, @NonNull StarView starView3,
      @NonNull StarView starView4, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvStar1, @NonNull TextView tvStar2, @NonNull TextView tvStar3,
      @NonNull TextView tvStar4) {
    this.rootView = rootView;
    this.starView1 = starView1;
    this.starView2 = starView2;
    this.starView3 = starView3;
    this.starView4 = starView4;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZiTieIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZiTieIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and false keeps the root detached; with true
    // the inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_zi_tie_introduce, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZiTieIntroduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first one not found stops the search: with
      // starView1 present but starView2 absent, id holds R.id.starView2 and only that name is
      // reported.
      id = R.id.starView1;
      StarView starView1 = rootView.findViewById(id);
      if (starView1 == null) {
        break missingId;
      }

      id = R.id.starView2;
      StarView starView2 = rootView.findViewById(id);
      if (starView2 == null) {
        break missingId;
      }

      id = R.id.starView3;
      StarView starView3 = rootView.findViewById(id);
      if (starView3 == null) {
        break missingId;
      }

      id = R.id.starView4;
      StarView starView4 = rootView.findViewById(id);
      if (starView4 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star1;
      TextView tvStar1 = rootView.findViewById(id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star2;
      TextView tvStar2 = rootView.findViewById(id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_star3;
      TextView tvStar3 = rootView.findViewById(id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tv_star4;
      TextView tvStar4 = rootView.findViewById(id);
      if (tvStar4 == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's NestedScrollView root; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutZiTieIntroduceBinding((NestedScrollView) rootView, starView1, starView2,
          starView3, starView4, tvContent, tvName, tvStar1, tvStar2, tvStar3, tvStar4);
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/entry
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
