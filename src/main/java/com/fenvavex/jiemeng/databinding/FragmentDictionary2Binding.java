package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import com.youth.banner.Banner;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.coorchice.library.SuperTextView;
import android.widget.TextView;

public final class FragmentDictionary2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashTodayPlan;

  @NonNull
  public final SuperTextView stvLiveNote;

  @NonNull
  public final TextView tvLiveNoteGoto;

  @NonNull
  public final ImageView ivLiveNoteClose;

  private FragmentDictionary2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome, @NonNull TextView tvCash, @NonNull TextView tvCashTodayPlan, @NonNull SuperTextView stvLiveNote, @NonNull TextView tvLiveNoteGoto, @NonNull ImageView ivLiveNoteClose) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.tvCash = tvCash;
    this.tvCashTodayPlan = tvCashTodayPlan;
    this.stvLiveNote = stvLiveNote;
    this.tvLiveNoteGoto = tvLiveNoteGoto;
    this.ivLiveNoteClose = ivLiveNoteClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionary2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionary2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_today_plan;
      TextView tvCashTodayPlan = rootView.findViewById(id);
      if (tvCashTodayPlan == null) {
        break missingId;
      }

      id = R.id.stv_live_note;
      SuperTextView stvLiveNote = rootView.findViewById(id);
      if (stvLiveNote == null) {
        break missingId;
      }

      id = R.id.tv_live_note_goto;
      TextView tvLiveNoteGoto = rootView.findViewById(id);
      if (tvLiveNoteGoto == null) {
        break missingId;
      }

      id = R.id.iv_live_note_close;
      ImageView ivLiveNoteClose = rootView.findViewById(id);
      if (ivLiveNoteClose == null) {
        break missingId;
      }

      return new FragmentDictionary2Binding((ConstraintLayout) rootView, bannerHome, tvCash, tvCashTodayPlan, stvLiveNote, tvLiveNoteGoto, ivLiveNoteClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
