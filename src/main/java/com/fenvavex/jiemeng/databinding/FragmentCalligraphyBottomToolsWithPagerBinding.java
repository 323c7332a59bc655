package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

public final class FragmentCalligraphyBottomToolsWithPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final MagicIndicator e;

  @NonNull
  public final ViewPager f;

  private FragmentCalligraphyBottomToolsWithPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView c, @NonNull TextView d, @NonNull MagicIndicator e, @NonNull ViewPager f) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalligraphyBottomToolsWithPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligraphyBottomToolsWithPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calligraphy_bottom_tools_with_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligraphyBottomToolsWithPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      return new FragmentCalligraphyBottomToolsWithPagerBinding((ConstraintLayout) rootView, c, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
