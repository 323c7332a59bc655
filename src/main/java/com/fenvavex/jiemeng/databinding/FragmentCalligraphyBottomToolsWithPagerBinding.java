/*
 * Binds the fragment_calligraphy_bottom_tools_with_pager layout's cancel and confirm TextViews,
 * MagicIndicator and ViewPager. It has the same ids as the frame variant minus
 * seek_bar_frame_width, and the same flow: inflate creates the tree and defers to bind, which
 * checks btn_cancel, btn_confirm, magic_indicator and view_pager in turn and throws on the first
 * absent one.
 */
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
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCalligraphyBottomToolsWithPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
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
    // false keeps the inflater from attaching; when attachToParent is true the code adds the root
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calligraphy_bottom_tools_with_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligraphyBottomToolsWithPagerBinding bind(@NonNull View rootView) {
    // After the labeled block ends early, id still equals the last id tried, which is the one that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // An element of another class under magic_indicator throws ClassCastException at this
      // assignment.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check of its type.
      return new FragmentCalligraphyBottomToolsWithPagerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
