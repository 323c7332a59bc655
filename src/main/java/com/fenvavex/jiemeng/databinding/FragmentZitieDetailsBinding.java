/*
 * Binds the fragment_zitie_details layout, a FrameLayout root holding one
 * MySubsamplingScaleImageView, to typed fields. Each inflate overload inflates the layout and
 * passes the root to bind, which finds mssi_zitie_img or throws an exception naming it.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MySubsamplingScaleImageView;

public final class FragmentZitieDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The project's own view class; the element under mssi_zitie_img must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySubsamplingScaleImageView mssiZitieImg;

  private FragmentZitieDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MySubsamplingScaleImageView mssiZitieImg) {
    this.rootView = rootView;
    this.mssiZitieImg = mssiZitieImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZitieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZitieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the root parent-derived layout
    // params while keeping bind working on the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_zitie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZitieDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mssi_zitie_img;
      MySubsamplingScaleImageView mssiZitieImg = rootView.findViewById(id);
      if (mssiZitieImg == null) {
        break missingId;
      }

      return new FragmentZitieDetailsBinding((FrameLayout) rootView, mssiZitieImg);
    }
    // The name comes back fully qualified, for example com.fenvavex.jiemeng:id/mssi_zitie_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
