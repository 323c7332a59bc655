/*
 * Gathers the views of layout_week_vip_event_pop into one object: a Banner, a nested
 * ConstraintLayout, a constraint Group, an AppCompatImageView, eleven text views and a plain View.
 * bind looks them up by id in a fixed order and stops at the first one that is absent, throwing
 * with its resource name. On success, bind passes them all to the private constructor. The root
 * ConstraintLayout needs no lookup and is stored twice, as rootView and as rootLayout. All fields
 * are final, so the binding is fixed once bind returns.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;

public final class LayoutWeekVipEventPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * This is the same object as getRoot(). It is taken from the root by a cast rather than found by
   * id, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a ConstraintLayout Group. Changing its visibility applies to the views it references,
   * not to a view of its own.
   */
  @NonNull
  public final Group groupCountDown;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvFinishCountDownMsg;

  @NonNull
  public final AppCompatTextView tvHs;

  @NonNull
  public final AppCompatTextView tvM1;

  @NonNull
  public final AppCompatTextView tvM2;

  @NonNull
  public final AppCompatTextView tvM3;

  @NonNull
  public final AppCompatTextView tvM4;

  @NonNull
  public final AppCompatTextView tvM5;

  @NonNull
  public final AppCompatTextView tvM6;

  @NonNull
  public final AppCompatTextView tvMh;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final AppCompatTextView tvS;

  /**
   * Typed only as View, so any widget with id view_btn satisfies the lookup.
   */
  @NonNull
  public final View viewBtn;

  /**
   * Arguments follow the field order, and the first and fourth are the same ConstraintLayout.
   */
  private LayoutWeekVipEventPopBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout rootLayout,
      @NonNull Group groupCountDown,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvFinishCountDownMsg,
      @NonNull AppCompatTextView tvHs, @NonNull AppCompatTextView tvM1,
      @NonNull AppCompatTextView tvM2, @NonNull AppCompatTextView tvM3,
      @NonNull AppCompatTextView tvM4, @NonNull AppCompatTextView tvM5,
      @NonNull AppCompatTextView tvM6, @NonNull AppCompatTextView tvMh, @NonNull TextView tvMsg,
      @NonNull AppCompatTextView tvS, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.cl = cl;
    this.rootLayout = rootLayout;
    this.groupCountDown = groupCountDown;
    this.ivClose = ivClose;
    this.tvFinishCountDownMsg = tvFinishCountDownMsg;
    this.tvHs = tvHs;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvM4 = tvM4;
    this.tvM5 = tvM5;
    this.tvM6 = tvM6;
    this.tvMh = tvMh;
    this.tvMsg = tvMsg;
    this.tvS = tvS;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekVipEventPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekVipEventPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent is used only for layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_week_vip_event_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekVipEventPopBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both cl and tv_s absent, the search stops
      // at cl.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after banner and cl were found but before any later id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.group_count_down;
      Group groupCountDown = rootView.findViewById(id);
      if (groupCountDown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_finish_count_down_msg;
      TextView tvFinishCountDownMsg = rootView.findViewById(id);
      if (tvFinishCountDownMsg == null) {
        break missingId;
      }

      id = R.id.tv_hs;
      AppCompatTextView tvHs = rootView.findViewById(id);
      if (tvHs == null) {
        break missingId;
      }

      id = R.id.tv_m1;
      AppCompatTextView tvM1 = rootView.findViewById(id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tv_m2;
      AppCompatTextView tvM2 = rootView.findViewById(id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tv_m3;
      AppCompatTextView tvM3 = rootView.findViewById(id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tv_m4;
      AppCompatTextView tvM4 = rootView.findViewById(id);
      if (tvM4 == null) {
        break missingId;
      }

      id = R.id.tv_m5;
      AppCompatTextView tvM5 = rootView.findViewById(id);
      if (tvM5 == null) {
        break missingId;
      }

      id = R.id.tv_m6;
      AppCompatTextView tvM6 = rootView.findViewById(id);
      if (tvM6 == null) {
        break missingId;
      }

      id = R.id.tv_mh;
      AppCompatTextView tvMh = rootView.findViewById(id);
      if (tvMh == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_s;
      AppCompatTextView tvS = rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.view_btn;
      View viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed and the root cast has passed.
      return new LayoutWeekVipEventPopBinding(rootLayout, banner, cl, rootLayout,
          groupCountDown, ivClose, tvFinishCountDownMsg, tvHs, tvM1, tvM2, tvM3, tvM4, tvM5, tvM6,
          tvMh, tvMsg, tvS, viewBtn);
    }
    // getResourceName gives the full package:type/name of the id last assigned. For example, it
    // reports the id of tv_m3 when tvM1 and tvM2 were found but tvM3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
