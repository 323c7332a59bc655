/*
 * Binds pop_zitie_download: a LinearLayout root with three required TextViews, tv_fanse, tv_huidu
 * and tv_yuantu. inflate builds the layout and passes its root to bind. bind checks the three IDs
 * in that order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException that names the first missing ID.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopZitieDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fanseText;

  @NonNull
  public final TextView huiduText;

  @NonNull
  public final TextView yuantuText;

  /**
   * Private, so bind is the only way to create an instance, and each view is checked before
   * construction.
   */
  private PopZitieDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView fanseText,
      @NonNull TextView huiduText, @NonNull TextView yuantuText) {
    this.rootView = rootView;
    this.fanseText = fanseText;
    this.huiduText = huiduText;
    this.yuantuText = yuantuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZitieDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZitieDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand, so bind always receives the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pop_zitie_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZitieDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break reports that view. Example: a missing tv_huidu
    // yields a message naming tv_huidu.
    missingId: {
      id = R.id.tv_fanse;
      TextView fanseText = rootView.findViewById(id);
      if (fanseText == null) {
        break missingId;
      }

      id = R.id.tv_huidu;
      TextView huiduText = rootView.findViewById(id);
      if (huiduText == null) {
        break missingId;
      }

      id = R.id.tv_yuantu;
      TextView yuantuText = rootView.findViewById(id);
      if (yuantuText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopZitieDownloadBinding((LinearLayout) rootView, fanseText, huiduText, yuantuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
