/*
 * Binds the activity_lurebuy_with_preference layout. inflate builds the view tree and passes its
 * root to bind. bind looks up nine required views by ID in a fixed order and stops at the first
 * missing one with a NullPointerException naming that ID. The found views go to the private
 * constructor, which stores them in final fields. getRoot gives back the ConstraintLayout at the
 * top. preferenceList and rvPreference hold the same RecyclerView.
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

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView preferenceList;
  /** preferenceList, as the screen's code names it. */
  public final RecyclerView rvPreference;

  @NonNull
  public final ShapeTextView okText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tips1Text;

  @NonNull
  public final View statusBarView;

  private ActivityLurebuyWithPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView backImage, @NonNull RecyclerView preferenceList,
      @NonNull ShapeTextView okText, @NonNull TextView skipText, @NonNull TextView tipsText,
      @NonNull TextView tips1Text, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flexbox = flexbox;
    this.backImage = backImage;
    // rvPreference is given the same RecyclerView as preferenceList. An adapter or layout manager
    // set through either field therefore applies to the one list.
    this.preferenceList = preferenceList;
    this.rvPreference = preferenceList;
    this.okText = okText;
    this.skipText = skipText;
    this.tipsText = tipsText;
    this.tips1Text = tips1Text;
    this.statusBarView = statusBarView;
  }

  /**
   * This returns the ConstraintLayout that bind received and cast, which is the whole preference
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLurebuyWithPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's layout params come only from the layout
    // file, not from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLurebuyWithPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. The addView call below does the
    // attaching, so inflate returns the layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.activity_lurebuy_with_preference, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLurebuyWithPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the order written. If tv_tips and tv_tips_1 are both absent, only tv_tips is
    // reported, because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flexbox;
      // The class is cast at assignment, so a non-FlexboxLayout view under R.id.flexbox throws
      // ClassCastException here rather than being treated as missing.
      FlexboxLayout flexbox = rootView.findViewById(id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rv_preference;
      RecyclerView preferenceList = rootView.findViewById(id);
      if (preferenceList == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tips1Text = rootView.findViewById(id);
      if (tips1Text == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast requires the layout's top-level
      // view to be a ConstraintLayout.
      return new ActivityLurebuyWithPreferenceBinding((ConstraintLayout) rootView, contentLayout,
          flexbox, backImage, preferenceList, okText, skipText, tipsText, tips1Text, statusBarView);
    }
    // id still holds the failed lookup's ID, because the break leaves the block before the next
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
