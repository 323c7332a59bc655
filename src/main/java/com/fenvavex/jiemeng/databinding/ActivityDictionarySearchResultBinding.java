/*
 * Maps the activity_dictionary_search_result layout, 28 looked-up views plus the root, onto typed
 * fields. bind walks the ids in a fixed order, stops at the first one findViewById cannot find,
 * and throws with that id's resource name. When all are present, bind passes them to the private
 * constructor, which stores each view under a descriptive name and most of them again under a
 * second name. The inflate overloads only produce a root and defer to bind, and getRoot returns
 * that root.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDictionarySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final ConstraintLayout listOrderByTypeLayout;

  @NonNull
  public final ConstraintLayout typefaceLayout;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group searchFloatGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView changeListTypeIcon;

  @NonNull
  public final ImageView changeTypeIcon;

  @NonNull
  public final ImageView hideAuthorIcon;

  @NonNull
  public final ImageView moreAuthorIcon;

  /**
   * searchFloatIcon and searchFloatCloseIcon are typed as AppCompatImageView, not ImageView, and
   * keep that type in their aliases ivSearchFloat and ivSearchFloatClose.
   */
  @NonNull
  public final AppCompatImageView searchFloatIcon;

  @NonNull
  public final AppCompatImageView searchFloatCloseIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final RecyclerView authorList;

  @NonNull
  public final RecyclerView searchResultWordList;

  @NonNull
  public final RecyclerView singleWordList;

  @NonNull
  public final ShapeLinearLayout authorContainer;

  /**
   * searchResultRefreshLayout is srl_search_result_word_list; its alias refreshLayout is the same
   * object.
   */
  @NonNull
  public final SmartRefreshLayout searchResultRefreshLayout;

  /**
   * Two MagicIndicator tab strips, for tab_list_order_by_type and tab_typeface; miListOrderByType
   * and miTypeFace below are the same objects.
   */
  @NonNull
  public final MagicIndicator listOrderByTypeTabs;

  @NonNull
  public final MagicIndicator typefaceTabs;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView authorTipsText;

  @NonNull
  public final TextView numberTipsText;

  @NonNull
  public final ShapeTextView searchButton;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView newTypeText;

  @NonNull
  public final View authorBottomLine;

  @NonNull
  public final View numberBottomLine;

  /**
   * searchView is kept as a plain View, so only View methods are available through it or its alias
   * layoutSearch.
   */
  @NonNull
  public final View searchView;

  // The same views under the names the search-result screen uses.
  @NonNull
  public final Group groupSearchFloat;

  /**
   * ivAuthorTips is the iv_more_author icon, the same object as moreAuthorIcon.
   */
  @NonNull
  public final ImageView ivAuthorTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeListType;

  /**
   * ivCollapseAuthorList refers to hideAuthorIcon, looked up as iv_hide_author.
   */
  @NonNull
  public final ImageView ivCollapseAuthorList;

  @NonNull
  public final AppCompatImageView ivSearchFloat;

  @NonNull
  public final AppCompatImageView ivSearchFloatClose;

  /**
   * ivSearchTypeSwitch refers to the iv_change_type icon held in changeTypeIcon.
   */
  @NonNull
  public final ImageView ivSearchTypeSwitch;

  /**
   * layoutAuthorList is the cl_author container, stored also as authorLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAuthorList;

  @NonNull
  public final View layoutSearch;

  /**
   * layoutSelectAuthor is the sll_author ShapeLinearLayout, stored also as authorContainer.
   */
  @NonNull
  public final ShapeLinearLayout layoutSelectAuthor;

  @NonNull
  public final MagicIndicator miListOrderByType;

  @NonNull
  public final MagicIndicator miTypeFace;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final RecyclerView rvSearchResultWordList;

  @NonNull
  public final RecyclerView rvSingleWordList;

  @NonNull
  public final TextView tvAuthor;

  /**
   * tvOrderByName is the tv_author_tips text, the same object as authorTipsText; tvOrderByNum
   * below is likewise tv_number_tips.
   */
  @NonNull
  public final TextView tvOrderByName;

  @NonNull
  public final TextView tvOrderByNum;

  /**
   * tvSearchKey is the tv_search ShapeTextView held in searchButton.
   */
  @NonNull
  public final ShapeTextView tvSearchKey;

  @NonNull
  public final TextView tvSearchType;

  /**
   * tvSearchTypeSwitch is tv_type_new, held also as newTypeText.
   */
  @NonNull
  public final TextView tvSearchTypeSwitch;

  /**
   * The two order lines are v_author_bottom_line and v_number_bottom_line, the same objects as
   * authorBottomLine and numberBottomLine.
   */
  @NonNull
  public final View viewOrderByNameLine;

  @NonNull
  public final View viewOrderByNumLine;

  /**
   * Many parameters share a type, for example six ImageView and five TextView parameters. Swapping
   * two arguments in the call from bind therefore still compiles and silently binds a field to the
   * wrong view, so the argument order there must match this list.
   */
  private ActivityDictionarySearchResultBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout authorLayout, @NonNull ConstraintLayout listOrderByTypeLayout,
      @NonNull ConstraintLayout typefaceLayout, @NonNull Group searchFloatGroup,
      @NonNull ImageView backIcon, @NonNull ImageView changeListTypeIcon,
      @NonNull ImageView changeTypeIcon, @NonNull ImageView hideAuthorIcon,
      @NonNull ImageView moreAuthorIcon, @NonNull AppCompatImageView searchFloatIcon,
      @NonNull AppCompatImageView searchFloatCloseIcon, @NonNull ImageView typeIcon,
      @NonNull RecyclerView authorList, @NonNull RecyclerView searchResultWordList,
      @NonNull RecyclerView singleWordList, @NonNull ShapeLinearLayout authorContainer,
      @NonNull SmartRefreshLayout searchResultRefreshLayout,
      @NonNull MagicIndicator listOrderByTypeTabs, @NonNull MagicIndicator typefaceTabs,
      @NonNull TextView authorText, @NonNull TextView authorTipsText,
      @NonNull TextView numberTipsText, @NonNull ShapeTextView searchButton,
      @NonNull TextView typeText, @NonNull TextView newTypeText, @NonNull View authorBottomLine,
      @NonNull View numberBottomLine, @NonNull View searchView) {
    this.root = root;
    this.authorLayout = authorLayout;
    this.listOrderByTypeLayout = listOrderByTypeLayout;
    this.typefaceLayout = typefaceLayout;
    this.searchFloatGroup = searchFloatGroup;
    this.backIcon = backIcon;
    this.changeListTypeIcon = changeListTypeIcon;
    this.changeTypeIcon = changeTypeIcon;
    this.hideAuthorIcon = hideAuthorIcon;
    this.moreAuthorIcon = moreAuthorIcon;
    this.searchFloatIcon = searchFloatIcon;
    this.searchFloatCloseIcon = searchFloatCloseIcon;
    this.typeIcon = typeIcon;
    this.authorList = authorList;
    this.searchResultWordList = searchResultWordList;
    this.singleWordList = singleWordList;
    this.authorContainer = authorContainer;
    this.searchResultRefreshLayout = searchResultRefreshLayout;
    this.listOrderByTypeTabs = listOrderByTypeTabs;
    this.typefaceTabs = typefaceTabs;
    this.authorText = authorText;
    this.authorTipsText = authorTipsText;
    this.numberTipsText = numberTipsText;
    this.searchButton = searchButton;
    this.typeText = typeText;
    this.newTypeText = newTypeText;
    this.authorBottomLine = authorBottomLine;
    this.numberBottomLine = numberBottomLine;
    this.searchView = searchView;
    // These assignments copy references, so each alias and its descriptive counterpart are one
    // view object; listOrderByTypeLayout, typefaceLayout and typeIcon get no alias.
    this.groupSearchFloat = searchFloatGroup;
    this.ivAuthorTips = moreAuthorIcon;
    this.ivBack = backIcon;
    this.ivChangeListType = changeListTypeIcon;
    this.ivCollapseAuthorList = hideAuthorIcon;
    this.ivSearchFloat = searchFloatIcon;
    this.ivSearchFloatClose = searchFloatCloseIcon;
    this.ivSearchTypeSwitch = changeTypeIcon;
    this.layoutAuthorList = authorLayout;
    this.layoutSearch = searchView;
    this.layoutSelectAuthor = authorContainer;
    this.miListOrderByType = listOrderByTypeTabs;
    this.miTypeFace = typefaceTabs;
    this.refreshLayout = searchResultRefreshLayout;
    this.rvAuthor = authorList;
    this.rvSearchResultWordList = searchResultWordList;
    this.rvSingleWordList = singleWordList;
    this.tvAuthor = authorText;
    this.tvOrderByName = authorTipsText;
    this.tvOrderByNum = numberTipsText;
    this.tvSearchKey = searchButton;
    this.tvSearchType = typeText;
    this.tvSearchTypeSwitch = newTypeText;
    this.viewOrderByNameLine = authorBottomLine;
    // After this constructor every field is set from a non-null argument, since bind constructs
    // only once all lookups pass.
    this.viewOrderByNumLine = numberBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, not a fresh lookup.
    return root;
  }

  @NonNull
  public static ActivityDictionarySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionarySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching happens next, only when asked, and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dictionary_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionarySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The block labelled missingId runs 28 lookups. Any null one breaks out with id still holding
    // that view's id, skipping the remaining lookups.
    missingId: {
      id = R.id.cl_author;
      // findViewById is generic, so each assignment casts the found view to the declared type. A
      // view of a different class under this id throws ClassCastException rather than reaching the
      // null check.
      ConstraintLayout authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.cl_list_order_by_type;
      ConstraintLayout listOrderByTypeLayout = rootView.findViewById(id);
      if (listOrderByTypeLayout == null) {
        break missingId;
      }

      id = R.id.cl_typeface;
      ConstraintLayout typefaceLayout = rootView.findViewById(id);
      if (typefaceLayout == null) {
        break missingId;
      }

      id = R.id.group_search_float;
      Group searchFloatGroup = rootView.findViewById(id);
      if (searchFloatGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_change_list_type;
      ImageView changeListTypeIcon = rootView.findViewById(id);
      if (changeListTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_change_type;
      ImageView changeTypeIcon = rootView.findViewById(id);
      if (changeTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_hide_author;
      ImageView hideAuthorIcon = rootView.findViewById(id);
      if (hideAuthorIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_author;
      ImageView moreAuthorIcon = rootView.findViewById(id);
      if (moreAuthorIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_float;
      // Declared as AppCompatImageView, so the view under iv_search_float must be that class or a
      // subclass; a plain ImageView there would fail the implicit cast.
      AppCompatImageView searchFloatIcon = rootView.findViewById(id);
      if (searchFloatIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_float_close;
      AppCompatImageView searchFloatCloseIcon = rootView.findViewById(id);
      if (searchFloatCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.rv_author;
      RecyclerView authorList = rootView.findViewById(id);
      if (authorList == null) {
        break missingId;
      }

      id = R.id.rv_search_result_word_list;
      RecyclerView searchResultWordList = rootView.findViewById(id);
      if (searchResultWordList == null) {
        break missingId;
      }

      id = R.id.rv_single_word_list;
      RecyclerView singleWordList = rootView.findViewById(id);
      if (singleWordList == null) {
        break missingId;
      }

      id = R.id.sll_author;
      ShapeLinearLayout authorContainer = rootView.findViewById(id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.srl_search_result_word_list;
      SmartRefreshLayout searchResultRefreshLayout = rootView.findViewById(id);
      if (searchResultRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_list_order_by_type;
      MagicIndicator listOrderByTypeTabs = rootView.findViewById(id);
      if (listOrderByTypeTabs == null) {
        break missingId;
      }

      id = R.id.tab_typeface;
      MagicIndicator typefaceTabs = rootView.findViewById(id);
      if (typefaceTabs == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_author_tips;
      TextView authorTipsText = rootView.findViewById(id);
      if (authorTipsText == null) {
        break missingId;
      }

      id = R.id.tv_number_tips;
      TextView numberTipsText = rootView.findViewById(id);
      if (numberTipsText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // searchButton needs a ShapeTextView under tv_search; a plain TextView would fail the
      // implicit cast.
      ShapeTextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_type_new;
      TextView newTypeText = rootView.findViewById(id);
      if (newTypeText == null) {
        break missingId;
      }

      id = R.id.v_author_bottom_line;
      View authorBottomLine = rootView.findViewById(id);
      if (authorBottomLine == null) {
        break missingId;
      }

      id = R.id.v_number_bottom_line;
      View numberBottomLine = rootView.findViewById(id);
      if (numberBottomLine == null) {
        break missingId;
      }

      id = R.id.v_search;
      // v_search is the last lookup; reaching the return means every one of the 28 views was
      // found.
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list one for one, and the root cast
      // requires a ConstraintLayout.
      return new ActivityDictionarySearchResultBinding((ConstraintLayout) rootView, authorLayout,
          listOrderByTypeLayout, typefaceLayout, searchFloatGroup, backIcon, changeListTypeIcon,
          changeTypeIcon, hideAuthorIcon, moreAuthorIcon, searchFloatIcon, searchFloatCloseIcon,
          typeIcon, authorList, searchResultWordList, singleWordList, authorContainer,
          searchResultRefreshLayout, listOrderByTypeTabs, typefaceTabs, authorText, authorTipsText,
          numberTipsText, searchButton, typeText, newTypeText, authorBottomLine, numberBottomLine,
          searchView);
    }
    // Example: if every view exists except tv_type_new, the break leaves id at tv_type_new's id.
    // getResourceName turns it into the full resource name, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
