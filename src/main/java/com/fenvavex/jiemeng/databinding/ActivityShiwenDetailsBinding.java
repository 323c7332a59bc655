/*
 * Maps the activity_shiwen_details layout onto typed final fields: a MytitleBar and nine
 * TextViews. Both inflate overloads produce the view tree and pass its root to bind. bind looks up
 * each id in a fixed order and returns a binding from the private constructor when all ten are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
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

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityShiwenDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the project's own MytitleBar class, so the view at title_bar must be that class for
   * bind's cast to pass.
   */
  @NonNull
  public final MytitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFanyi;

  @NonNull
  public final TextView tvFanyiTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXinshang;

  @NonNull
  public final TextView tvXinshangTips;

  @NonNull
  public final TextView tvZhushi;

  @NonNull
  public final TextView tvZhushiTips;

  /**
   * Private: instances come only from bind, which passes each view after checking it is present,
   * so no field is ever null.
   */
  private ActivityShiwenDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MytitleBar titleBar, @NonNull TextView tvAuthor, @NonNull TextView tvContent,
      @NonNull TextView tvFanyi, @NonNull TextView tvFanyiTips, @NonNull TextView tvTitle,
      @NonNull TextView tvXinshang, @NonNull TextView tvXinshangTips, @NonNull TextView tvZhushi,
      @NonNull TextView tvZhushiTips) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvFanyi = tvFanyi;
    this.tvFanyiTips = tvFanyiTips;
    this.tvTitle = tvTitle;
    this.tvXinshang = tvXinshang;
    this.tvXinshangTips = tvXinshangTips;
    this.tvZhushi = tvZhushi;
    this.tvZhushiTips = tvZhushiTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiwenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params declared on the layout's root are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiwenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; attaching separately
    // below lets the same root go to bind either way.
    View root = inflater.inflate(R.layout.activity_shiwen_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiwenDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_bar;
      // Lookup order sets which id is reported: title_bar is checked first, so a tree missing both
      // it and tv_author reports title_bar.
      MytitleBar titleBar = (MytitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fanyi;
      TextView tvFanyi = (TextView) rootView.findViewById(id);
      if (tvFanyi == null) {
        break missingId;
      }

      id = R.id.tv_fanyi_tips;
      TextView tvFanyiTips = (TextView) rootView.findViewById(id);
      if (tvFanyiTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xinshang;
      TextView tvXinshang = (TextView) rootView.findViewById(id);
      if (tvXinshang == null) {
        break missingId;
      }

      id = R.id.tv_xinshang_tips;
      TextView tvXinshangTips = (TextView) rootView.findViewById(id);
      if (tvXinshangTips == null) {
        break missingId;
      }

      id = R.id.tv_zhushi;
      TextView tvZhushi = (TextView) rootView.findViewById(id);
      if (tvZhushi == null) {
        break missingId;
      }

      id = R.id.tv_zhushi_tips;
      TextView tvZhushiTips = (TextView) rootView.findViewById(id);
      if (tvZhushiTips == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout; a different root type throws
      // ClassCastException after all ten lookups succeed.
      return new ActivityShiwenDetailsBinding((ConstraintLayout) rootView, titleBar, tvAuthor,
          tvContent, tvFanyi, tvFanyiTips, tvTitle, tvXinshang, tvXinshangTips, tvZhushi,
          tvZhushiTips);
    }
    // Reached only via break missingId, so id holds the failed lookup; getResourceName renders it
    // in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
