/*
 * Binds the layout_popup_live_event_web layout, whose ConstraintLayout root holds a content
 * container, a close ImageView, a plain View, a ProgressBar and a WebView. inflate builds the tree
 * and passes its root to bind. bind resolves the five children by id in declaration order and
 * throws on the first missing one, naming it. Only a complete set of views ever reaches the
 * constructor.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class LayoutPopupLiveEventWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private LayoutPopupLiveEventWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull View outView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.outView = outView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveEventWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveEventWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_live_event_web, parent, false);
    if (attachToParent) {
      // Attaching happens only here and only on request. A null parent with attachToParent true
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveEventWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment's type sets the cast, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new LayoutPopupLiveEventWebBinding((ConstraintLayout) rootView, clContent, ivClose,
          outView, progressBar, webView);
    }
    // If, say, progressBar is absent, id equals R.id.progressBar and the webView lookup never
    // runs, so the message names progressBar even if webView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
