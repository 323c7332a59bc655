/*
 * Binds layout_popup_guide_teacher and keeps references to its ConstraintLayout root and five
 * children, among them a ProgressBar and a WebView. The inflate overloads create the views and
 * delegate to bind. bind searches under the root by id and passes the results to the private
 * constructor. The binding shares no state with other instances and never re-queries the views
 * after construction.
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

public final class LayoutPopupGuideTeacherBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View outsideView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private LayoutPopupGuideTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView closeImage,
      @NonNull View outsideView, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.closeImage = closeImage;
    this.outsideView = outsideView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupGuideTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupGuideTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false yields parent-based layout params without
    // adding the view. The addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_guide_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupGuideTeacherBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The WebView is checked last, so if both cl_card and webView are missing the error names
    // cl_card.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.outView;
      View outsideView = rootView.findViewById(id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutPopupGuideTeacherBinding((ConstraintLayout) rootView, cardLayout, closeImage,
          outsideView, progressBar, webView);
    }
    // getResourceName turns the integer id left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
