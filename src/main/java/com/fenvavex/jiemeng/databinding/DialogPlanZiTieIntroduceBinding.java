/*
 * Binds the dialog_plan_zi_tie_introduce layout: a banner with a rectangle indicator, a title, a
 * confirm text view and the shape container around them. Both inflate overloads go through bind,
 * which finds each child by ID and builds the binding only if every one is present. The root must
 * be a ConstraintLayout and is kept both as rootView and as viewRoot.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class DialogPlanZiTieIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final RectangleIndicator rectangleIndicator;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Always the same object as rootView; bind sets it by casting the root, not by a findViewById
   * call.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private DialogPlanZiTieIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull ShapeConstraintLayout clContent,
      @NonNull RectangleIndicator rectangleIndicator, @NonNull ShapeTextView tvSure,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.rectangleIndicator = rectangleIndicator;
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
  public static DialogPlanZiTieIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must attach it, for example as a dialog's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanZiTieIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, so bind gets that root
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_plan_zi_tie_introduce, parent, false);
    // Attaching manually needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanZiTieIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // banner_view is checked first, so a root missing all of its children reports banner_view.
      id = R.id.banner_view;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a wrong root type only surfaces when banner_view
      // was found; before that, a missing banner is reported instead.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      ShapeConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rectangleIndicator;
      RectangleIndicator rectangleIndicator = rootView.findViewById(id);
      if (rectangleIndicator == null) {
        break missingId;
      }

      // tv_sure must resolve to a ShapeTextView; findViewById's generic return is assigned without
      // a check, so a different view type with this ID fails with ClassCastException, not with the
      // missing-ID message.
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

      // The argument order here has to match the constructor's parameter order, which differs from
      // the order of the lookups above.
      return new DialogPlanZiTieIntroduceBinding((ConstraintLayout) rootView, bannerView, clContent,
          rectangleIndicator, tvSure, tvTitle, viewRoot);
    }
    // id holds the first ID whose lookup failed, and getResourceName expands it to its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
