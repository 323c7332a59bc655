/*
 * Wraps the my_title_bar layout, a RelativeLayout root with several image and text views, two
 * plain views and an inner RelativeLayout, as final fields. inflate builds the tree and hands its
 * root to bind. bind finds each child by id once and fails on the first one missing, so a returned
 * binding has every field set.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class MyTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View myStatusBar;

  /**
   * This is the same object as rootView: bind takes it from the root itself instead of by id, so
   * getRoot and barLayout always return one view.
   */
  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView mybarIvClose;

  @NonNull
  public final ImageView mybarIvLeft;

  @NonNull
  public final ImageView mybarIvRight;

  @NonNull
  public final ImageView mybarIvTitle;

  @NonNull
  public final TextView mybarTvRight;

  @NonNull
  public final TextView mybarTvTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  private MyTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull View myStatusBar, @NonNull RelativeLayout barLayout, @NonNull View bottomLine,
      @NonNull ImageView mybarIvClose, @NonNull ImageView mybarIvLeft,
      @NonNull ImageView mybarIvRight, @NonNull ImageView mybarIvTitle, @NonNull TextView mybarTvRight,
      @NonNull TextView mybarTvTitle, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.myStatusBar = myStatusBar;
    this.barLayout = barLayout;
    this.bottomLine = bottomLine;
    this.mybarIvClose = mybarIvClose;
    this.mybarIvLeft = mybarIvLeft;
    this.mybarIvRight = mybarIvRight;
    this.mybarIvTitle = mybarIvTitle;
    this.mybarTvRight = mybarTvRight;
    this.mybarTvTitle = mybarTvTitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached, so bind gets the inflated RelativeLayout and not the
    // parent; attaching happens below only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.my_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: if iv_bg is found but my_status_bar
      // is not, id is left at R.id.my_status_bar and that name is reported.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.my_status_bar;
      View myStatusBar = rootView.findViewById(id);
      if (myStatusBar == null) {
        break missingId;
      }

      // This is not a lookup, so it can never break out; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout, before any later id is checked.
      RelativeLayout barLayout = (RelativeLayout) rootView;

      id = R.id.mybar_bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.mybar_iv_close;
      ImageView mybarIvClose = rootView.findViewById(id);
      if (mybarIvClose == null) {
        break missingId;
      }

      id = R.id.mybar_iv_left;
      ImageView mybarIvLeft = rootView.findViewById(id);
      if (mybarIvLeft == null) {
        break missingId;
      }

      id = R.id.mybar_iv_right;
      ImageView mybarIvRight = rootView.findViewById(id);
      if (mybarIvRight == null) {
        break missingId;
      }

      id = R.id.mybar_iv_title;
      ImageView mybarIvTitle = rootView.findViewById(id);
      if (mybarIvTitle == null) {
        break missingId;
      }

      id = R.id.mybar_tv_right;
      TextView mybarTvRight = rootView.findViewById(id);
      if (mybarTvRight == null) {
        break missingId;
      }

      id = R.id.mybar_tv_title;
      TextView mybarTvTitle = rootView.findViewById(id);
      if (mybarTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rl_title is a child layout found by id, distinct from barLayout, which is the root.
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      return new MyTitleBarBinding((RelativeLayout) rootView, ivBg, myStatusBar, barLayout,
          bottomLine, mybarIvClose, mybarIvLeft, mybarIvRight, mybarIvTitle, mybarTvRight,
          mybarTvTitle, rlTitle);
    }
    // Runs only after a break, turning the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
