/*
 * Turns the pop_jizi_select layout into an object holding 22 child views plus its root
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind resolves each
 * id once, in a fixed order, and stops at the first that is absent. It then reports that id's
 * resource name in a NullPointerException. When all resolve, the references are stored in public
 * final fields, so later code reads views directly and never searches the tree again.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.UnderLineRadioButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopJiziSelectBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clAuthor;

  @NonNull
  public final ImageView ivChangeListType;

  @NonNull
  public final ImageView ivHideAuthor;

  @NonNull
  public final ImageView ivLastUsed;

  @NonNull
  public final ImageView ivMoreAuthor;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Held alongside zhenjiRadio and zidianRadio. bind requires all three ids to resolve, so the
   * group and both buttons must exist in the layout.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final RecyclerView rvSearchResultWordList;

  @NonNull
  public final ShapeLinearLayout sllAuthor;

  /**
   * srlSearchResultWordList and rvSearchResultWordList are looked up independently by id, so
   * neither reference is derived from the other's position in the tree.
   */
  @NonNull
  public final SmartRefreshLayout srlSearchResultWordList;

  @NonNull
  public final MagicIndicator tabListOrderByType;

  @NonNull
  public final MagicIndicator tabTypeface;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorTips;

  @NonNull
  public final TextView tvLastUsed;

  @NonNull
  public final TextView tvNumberTips;

  /**
   * These three fields are typed as plain View, so bind stores them without a cast and accepts any
   * view class at those ids.
   */
  @NonNull
  public final View vAuthorBottomLine;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vNumberBottomLine;

  /**
   * bind casts the views at ids zhenji and zidian to UnderLineRadioButton, so the layout must use
   * that class or a subclass there.
   */
  @NonNull
  public final UnderLineRadioButton zhenjiRadio;

  @NonNull
  public final UnderLineRadioButton zidianRadio;

  /**
   * Private, so instances come only from bind, where every argument has already passed a null
   * check. The argument order here must match the order in bind's return statement, because
   * several neighbouring parameters share a type and would swap silently.
   */
  private PopJiziSelectBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clAuthor,
      @NonNull ImageView ivChangeListType, @NonNull ImageView ivHideAuthor,
      @NonNull ImageView ivLastUsed, @NonNull ImageView ivMoreAuthor, @NonNull ImageView ivSearch,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvAuthor,
      @NonNull RecyclerView rvSearchResultWordList, @NonNull ShapeLinearLayout sllAuthor,
      @NonNull SmartRefreshLayout srlSearchResultWordList,
      @NonNull MagicIndicator tabListOrderByType, @NonNull MagicIndicator tabTypeface,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorTips, @NonNull TextView tvLastUsed,
      @NonNull TextView tvNumberTips, @NonNull View vAuthorBottomLine, @NonNull View vBottom,
      @NonNull View vNumberBottomLine, @NonNull UnderLineRadioButton zhenjiRadio,
      @NonNull UnderLineRadioButton zidianRadio) {
    this.root = root;
    this.clAuthor = clAuthor;
    this.ivChangeListType = ivChangeListType;
    this.ivHideAuthor = ivHideAuthor;
    this.ivLastUsed = ivLastUsed;
    this.ivMoreAuthor = ivMoreAuthor;
    this.ivSearch = ivSearch;
    this.rgType = rgType;
    this.rvAuthor = rvAuthor;
    this.rvSearchResultWordList = rvSearchResultWordList;
    this.sllAuthor = sllAuthor;
    this.srlSearchResultWordList = srlSearchResultWordList;
    this.tabListOrderByType = tabListOrderByType;
    this.tabTypeface = tabTypeface;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTips = tvAuthorTips;
    this.tvLastUsed = tvLastUsed;
    this.tvNumberTips = tvNumberTips;
    this.vAuthorBottomLine = vAuthorBottomLine;
    this.vBottom = vBottom;
    this.vNumberBottomLine = vNumberBottomLine;
    this.zhenjiRadio = zhenjiRadio;
    this.zidianRadio = zidianRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopJiziSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached binding whose root got no layout params from a parent. The caller
    // supplies them when adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJiziSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the inflated
    // ConstraintLayout itself rather than the parent. addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_jizi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. So any tree whose top view is a
   * ConstraintLayout and that contains all 22 ids can be bound, not only one fresh from inflate.
   */
  @NonNull
  public static PopJiziSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_author;
      // Each cast runs before its null check. A view of the wrong class at an id therefore throws
      // ClassCastException rather than the missing-view exception below.
      ConstraintLayout clAuthor = (ConstraintLayout) rootView.findViewById(id);
      if (clAuthor == null) {
        break missingId;
      }

      id = R.id.iv_change_list_type;
      ImageView ivChangeListType = (ImageView) rootView.findViewById(id);
      if (ivChangeListType == null) {
        break missingId;
      }

      id = R.id.iv_hide_author;
      ImageView ivHideAuthor = (ImageView) rootView.findViewById(id);
      if (ivHideAuthor == null) {
        break missingId;
      }

      id = R.id.iv_last_used;
      ImageView ivLastUsed = (ImageView) rootView.findViewById(id);
      if (ivLastUsed == null) {
        break missingId;
      }

      id = R.id.iv_more_author;
      ImageView ivMoreAuthor = (ImageView) rootView.findViewById(id);
      if (ivMoreAuthor == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = (RadioGroup) rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_author;
      RecyclerView rvAuthor = (RecyclerView) rootView.findViewById(id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.rv_search_result_word_list;
      RecyclerView rvSearchResultWordList = (RecyclerView) rootView.findViewById(id);
      if (rvSearchResultWordList == null) {
        break missingId;
      }

      id = R.id.sll_author;
      ShapeLinearLayout sllAuthor = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllAuthor == null) {
        break missingId;
      }

      id = R.id.srl_search_result_word_list;
      SmartRefreshLayout srlSearchResultWordList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlSearchResultWordList == null) {
        break missingId;
      }

      id = R.id.tab_list_order_by_type;
      MagicIndicator tabListOrderByType = (MagicIndicator) rootView.findViewById(id);
      if (tabListOrderByType == null) {
        break missingId;
      }

      id = R.id.tab_typeface;
      MagicIndicator tabTypeface = (MagicIndicator) rootView.findViewById(id);
      if (tabTypeface == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_tips;
      TextView tvAuthorTips = (TextView) rootView.findViewById(id);
      if (tvAuthorTips == null) {
        break missingId;
      }

      id = R.id.tv_last_used;
      TextView tvLastUsed = (TextView) rootView.findViewById(id);
      if (tvLastUsed == null) {
        break missingId;
      }

      id = R.id.tv_number_tips;
      TextView tvNumberTips = (TextView) rootView.findViewById(id);
      if (tvNumberTips == null) {
        break missingId;
      }

      id = R.id.v_author_bottom_line;
      View vAuthorBottomLine = rootView.findViewById(id);
      if (vAuthorBottomLine == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_number_bottom_line;
      View vNumberBottomLine = rootView.findViewById(id);
      if (vNumberBottomLine == null) {
        break missingId;
      }

      // The id is zhenji while the field is zhenjiRadio. Renaming the field does not change which
      // layout id is looked up.
      id = R.id.zhenji;
      UnderLineRadioButton zhenjiRadio = (UnderLineRadioButton) rootView.findViewById(id);
      if (zhenjiRadio == null) {
        break missingId;
      }

      id = R.id.zidian;
      UnderLineRadioButton zidianRadio = (UnderLineRadioButton) rootView.findViewById(id);
      if (zidianRadio == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The rootView cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new PopJiziSelectBinding((ConstraintLayout) rootView, clAuthor, ivChangeListType,
          ivHideAuthor, ivLastUsed, ivMoreAuthor, ivSearch, rgType, rvAuthor, rvSearchResultWordList,
          sllAuthor, srlSearchResultWordList, tabListOrderByType, tabTypeface, tvAuthor,
          tvAuthorTips, tvLastUsed, tvNumberTips, vAuthorBottomLine, vBottom, vNumberBottomLine,
          zhenjiRadio, zidianRadio);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // missing view in lookup order. For example, with both tv_author and v_bottom absent, it
    // reports package:id/tv_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
