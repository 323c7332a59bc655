/*
 * Binds the fragment_plan_in_week layout to ten typed fields, among them a LottieAnimationView, a
 * MagicIndicator and four SuperTextViews, with the root held as a ConstraintLayout. Inflation and
 * binding are split. inflate builds the tree, bind resolves each ID and casts it to the field's
 * class, and only then does the private constructor store the results. A missing ID stops binding
 * with a NullPointerException that names it, so a partly filled binding is never returned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPlanInWeekBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The view under R.id.magic_indicator must be a MagicIndicator, or its cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Looked up under R.id.stv_f; like the other SuperTextView fields, the view under its ID must be
   * a SuperTextView for the cast in bind to pass.
   */
  @NonNull
  public final SuperTextView stvF;

  @NonNull
  public final SuperTextView stvNum;

  @NonNull
  public final SuperTextView stvPlay;

  @NonNull
  public final SuperTextView stvStyleTip;

  @NonNull
  public final TextView tvGoToRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which supplies a non-null view for each of the ten parameters.
   */
  private FragmentPlanInWeekBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivGoTo, @NonNull LottieAnimationView lottieView,
      @NonNull MagicIndicator magicIndicator, @NonNull SuperTextView stvF,
      @NonNull SuperTextView stvNum, @NonNull SuperTextView stvPlay,
      @NonNull SuperTextView stvStyleTip, @NonNull TextView tvGoToRecord,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivGoTo = ivGoTo;
    this.lottieView = lottieView;
    this.magicIndicator = magicIndicator;
    this.stvF = stvF;
    this.stvNum = stvNum;
    this.stvPlay = stvPlay;
    this.stvStyleTip = stvStyleTip;
    this.tvGoToRecord = tvGoToRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and without container layout parameters.
   */
  @NonNull
  public static FragmentPlanInWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static FragmentPlanInWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_plan_in_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ten IDs, from iv through tv_title, in a fixed order. Because id is reassigned before
   * each lookup, the code after the labelled block reports the ID that came back null. Example:
   * with the first six views found and stv_play absent, the checks stop at the seventh lookup and
   * the message names stv_play.
   */
  @NonNull
  public static FragmentPlanInWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_go_to;
      ImageView ivGoTo = (ImageView) rootView.findViewById(id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.stv_f;
      SuperTextView stvF = (SuperTextView) rootView.findViewById(id);
      if (stvF == null) {
        break missingId;
      }

      id = R.id.stv_num;
      SuperTextView stvNum = (SuperTextView) rootView.findViewById(id);
      if (stvNum == null) {
        break missingId;
      }

      id = R.id.stv_play;
      SuperTextView stvPlay = (SuperTextView) rootView.findViewById(id);
      if (stvPlay == null) {
        break missingId;
      }

      id = R.id.stv_style_tip;
      SuperTextView stvStyleTip = (SuperTextView) rootView.findViewById(id);
      if (stvStyleTip == null) {
        break missingId;
      }

      id = R.id.tv_go_to_record;
      TextView tvGoToRecord = (TextView) rootView.findViewById(id);
      if (tvGoToRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views were found; the root cast still fails with ClassCastException if the outer
      // view is not a ConstraintLayout.
      return new FragmentPlanInWeekBinding((ConstraintLayout) rootView, iv, ivGoTo, lottieView,
          magicIndicator, stvF, stvNum, stvPlay, stvStyleTip, tvGoToRecord, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
