/*
 * Binds the fragment_lurebuy_with_primary_fourth_page layout's views to typed fields: a horizontal
 * option scroller and list, a previous arrow and label, a description, a confirm button and a
 * title. Four of these views are each stored under two fields, the prefixed name and a shorter
 * alias. Both are assigned from the same constructor argument, so they always refer to the same
 * view. Instances come only from bind, called directly or through inflate, which checks seven IDs
 * in order and throws on the first one absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class FragmentLurebuyWithPrimaryFourthPageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvOption;

  @NonNull
  public final ImageView ivPrevious;
  /** ivPrevious, as the screen's code names it. */
  public final ImageView previous;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final ShapeTextView tvDesc;

  @NonNull
  public final ShapeTextView tvOk;
  /** tvOk, as the screen's code names it. */
  public final ShapeTextView ok;

  @NonNull
  public final TextView tvPrevious;
  /** tvPrevious, as the screen's code names it. */
  public final TextView previousText;

  @NonNull
  public final TextView tvTitle;
  /** tvTitle, as the screen's code names it. */
  public final TextView title;

  /**
   * Private and called only from bind, which guarantees that all seven views are non-null. The
   * parameter order must match that call, because tvDesc and tvOk share a type, as do tvPrevious
   * and tvTitle.
   */
  private FragmentLurebuyWithPrimaryFourthPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvOption, @NonNull ImageView ivPrevious,
      @NonNull RecyclerView rvOption, @NonNull ShapeTextView tvDesc, @NonNull ShapeTextView tvOk,
      @NonNull TextView tvPrevious, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hsvOption = hsvOption;
    this.ivPrevious = ivPrevious;
    // The alias takes the same argument as ivPrevious, so the two cannot diverge. ok, previousText
    // and title are paired with their prefixed fields in the same way below.
    this.previous = ivPrevious;
    this.rvOption = rvOption;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.ok = tvOk;
    this.tvPrevious = tvPrevious;
    this.previousText = tvPrevious;
    this.tvTitle = tvTitle;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryFourthPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryFourthPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's top view, which bind
    // needs. Attaching happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lurebuy_with_primary_fourth_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLurebuyWithPrimaryFourthPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A null result from any lookup exits the block with id naming that view. If tv_ok and
    // tv_title are both missing, the message reports tv_ok, because it is checked first.
    missingId: {
      id = R.id.hsv_option;
      HorizontalScrollView hsvOption = rootView.findViewById(id);
      if (hsvOption == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ShapeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the top element is not a ConstraintLayout.
      return new FragmentLurebuyWithPrimaryFourthPageBinding((ConstraintLayout) rootView, hsvOption,
          ivPrevious, rvOption, tvDesc, tvOk, tvPrevious, tvTitle);
    }
    // Converts the failing ID to its resource name for the exception message, so the absent view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
