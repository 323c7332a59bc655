/*
 * Wraps the views of R.layout.layout_banner_teacher_info in one object, with a public final field
 * for each child view, so callers can reach them without doing their own lookups. Both inflate
 * overloads end in bind. bind casts the root to ConstraintLayout and resolves thirteen children by
 * id in a fixed order. It then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. getRoot hands back the inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutBannerTeacherInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes in the same inflated view that it also stores as rootLayout,
   * so both fields hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the root layout rather
   * than a child of it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView headBottomBg;

  @NonNull
  public final SuperTextView logoView;

  @NonNull
  public final RecyclerView honorList;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView honorText;

  @NonNull
  public final TextView info1Text;

  @NonNull
  public final TextView info2Text;

  @NonNull
  public final TextView info3Text;

  @NonNull
  public final TextView infoTitle1Text;

  @NonNull
  public final TextView infoTitle2Text;

  @NonNull
  public final TextView infoTitle3Text;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so bind is the only way to create an instance, and every field is known to be
   * non-null before construction.
   */
  private LayoutBannerTeacherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ImageView headBottomBg, @NonNull SuperTextView logoView,
      @NonNull RecyclerView honorList, @NonNull TextView fromText, @NonNull TextView honorText,
      @NonNull TextView info1Text, @NonNull TextView info2Text, @NonNull TextView info3Text,
      @NonNull TextView infoTitle1Text, @NonNull TextView infoTitle2Text,
      @NonNull TextView infoTitle3Text, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.infoLayout = infoLayout;
    this.headBottomBg = headBottomBg;
    this.logoView = logoView;
    this.honorList = honorList;
    this.fromText = fromText;
    this.honorText = honorText;
    this.info1Text = info1Text;
    this.info2Text = info2Text;
    this.info3Text = info3Text;
    this.infoTitle1Text = infoTitle1Text;
    this.infoTitle2Text = infoTitle2Text;
    this.infoTitle3Text = infoTitle3Text;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // addView below does the attaching. When attachToParent is true, a null parent reaches
    // addView, so callers must pass a parent in that case.
    View root = inflater.inflate(R.layout.layout_banner_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBannerTeacherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every missing view: each break lands at the throw below
    // with id still holding the failed lookup. Java's definite-assignment check accepts this only
    // because every break follows an assignment to id.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      // Lookups stop at the first failure: if tv_info2 and tv_name are both absent, id is
      // R.id.tv_info2 when the block breaks, and only that name is reported.
      id = R.id.cl_info;
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_bottom_bg;
      ImageView headBottomBg = rootView.findViewById(id);
      if (headBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SuperTextView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.rv_honor;
      RecyclerView honorList = rootView.findViewById(id);
      if (honorList == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView honorText = rootView.findViewById(id);
      if (honorText == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView info1Text = rootView.findViewById(id);
      if (info1Text == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView info2Text = rootView.findViewById(id);
      if (info2Text == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView info3Text = rootView.findViewById(id);
      if (info3Text == null) {
        break missingId;
      }

      id = R.id.tv_info_title1;
      TextView infoTitle1Text = rootView.findViewById(id);
      if (infoTitle1Text == null) {
        break missingId;
      }

      id = R.id.tv_info_title2;
      TextView infoTitle2Text = rootView.findViewById(id);
      if (infoTitle2Text == null) {
        break missingId;
      }

      id = R.id.tv_info_title3;
      TextView infoTitle3Text = rootView.findViewById(id);
      if (infoTitle3Text == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView here repeats the one
      // that already passed above, so it cannot fail.
      return new LayoutBannerTeacherInfoBinding((ConstraintLayout) rootView, rootLayout, infoLayout,
          headBottomBg, logoView, honorList, fromText, honorText, info1Text, info2Text, info3Text,
          infoTitle1Text, infoTitle2Text, infoTitle3Text, nameText);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
