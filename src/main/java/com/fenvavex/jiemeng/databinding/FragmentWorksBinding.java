/*
 * Gives typed access to the fourteen child views of the fragment_works layout. These are a
 * ShapeConstraintLayout, two ConstraintLayouts, three ImageViews, two TextViews, three plain
 * Views, a MagicIndicator, a TagFlowLayout and a NoScrollViewPager. Callers get a binding either
 * from one of the inflate overloads or from bind on a view that is already inflated, and both
 * paths end in bind. bind looks up every child by ID in a fixed order and builds the binding only
 * once all of them are found. The root is kept private and exposed through getRoot, while each
 * child is a public final field set once in the constructor.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchContent;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final MagicIndicator tabWorks;

  @NonNull
  public final TagFlowLayout tags;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Typed as plain View, so the layout may use any widget class for these three IDs and bind still
   * accepts it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOut;

  @NonNull
  public final View viewSearchType;

  /**
   * Declared with the project's own NoScrollViewPager type, so the element under vp_content must
   * be that class or a subclass. Otherwise the generic findViewById result fails with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found non-null.
   */
  private FragmentWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clSearch, @NonNull ConstraintLayout clSearchContent,
      @NonNull ConstraintLayout clTag, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTakePicture, @NonNull ImageView ivUpDown,
      @NonNull MagicIndicator tabWorks, @NonNull TagFlowLayout tags, @NonNull TextView tvSearchHint,
      @NonNull TextView tvSearchType, @NonNull View viewLine, @NonNull View viewOut,
      @NonNull View viewSearchType, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSearchContent = clSearchContent;
    this.clTag = clTag;
    this.ivSearch = ivSearch;
    this.ivTakePicture = ivTakePicture;
    this.ivUpDown = ivUpDown;
    this.tabWorks = tabWorks;
    this.tags = tags;
    this.tvSearchHint = tvSearchHint;
    this.tvSearchType = tvSearchType;
    this.viewLine = viewLine;
    this.viewOut = viewOut;
    this.viewSearchType = viewSearchType;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while attaching is done below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing the exception names the
      // earliest, for example cl_search before vp_content.
      id = R.id.cl_search;
      ShapeConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_content;
      ConstraintLayout clSearchContent = rootView.findViewById(id);
      if (clSearchContent == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = rootView.findViewById(id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = rootView.findViewById(id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = rootView.findViewById(id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tab_works;
      MagicIndicator tabWorks = rootView.findViewById(id);
      if (tabWorks == null) {
        break missingId;
      }

      id = R.id.tags;
      TagFlowLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_out;
      View viewOut = rootView.findViewById(id);
      if (viewOut == null) {
        break missingId;
      }

      id = R.id.view_search_type;
      View viewSearchType = rootView.findViewById(id);
      if (viewSearchType == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new FragmentWorksBinding((ConstraintLayout) rootView, clSearch, clSearchContent, clTag,
          ivSearch, ivTakePicture, ivUpDown, tabWorks, tags, tvSearchHint, tvSearchType, viewLine,
          viewOut, viewSearchType, vpContent);
    }
    // Resolves the last ID tried into its full resource name, such as
    // com.fenvavex.jiemeng:id/tv_search_hint, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
