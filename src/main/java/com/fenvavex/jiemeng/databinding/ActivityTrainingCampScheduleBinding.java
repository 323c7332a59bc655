/*
 * Binds the activity_training_camp_schedule layout to seven typed view fields plus the root. Both
 * inflate overloads inflate the layout and pass it to bind. bind resolves the views in declaration
 * order and reports the first absent id through a NullPointerException. Otherwise it builds the
 * binding through the private constructor.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTrainingCampScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This field is declared as SuperTextView, so bind's cast requires the view with id tv_to_do to
   * be that class or a subclass; any other class throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvToDo;

  @NonNull
  public final ViewPager vpContent;

  private ActivityTrainingCampScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull MagicIndicator magicIndicator,
      @NonNull SuperTextView tvToDo, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flHeader = flHeader;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.magicIndicator = magicIndicator;
    this.tvToDo = tvToDo;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingCampScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no LayoutParams from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCampScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. It happens on the next line, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_training_camp_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingCampScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so a null result leaves id pointing at that view
      // when the break happens. For example, a layout that has cl_bottom but lacks fl_header
      // reports fl_header and never looks up iv_back or any later id.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = (FrameLayout) rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_to_do;
      SuperTextView tvToDo = (SuperTextView) rootView.findViewById(id);
      if (tvToDo == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven lookups succeed, so a top view that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityTrainingCampScheduleBinding((ConstraintLayout) rootView, clBottom, flHeader,
          ivBack, ivCover, magicIndicator, tvToDo, vpContent);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
