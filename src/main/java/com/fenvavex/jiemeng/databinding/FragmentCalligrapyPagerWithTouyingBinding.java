package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

/**
 * Binds the two seek bars of fragment_calligrapy_pager_with_touying and their label and value text
 * views. All six are required, so none of the fields is ever null.
 */
public final class FragmentCalligrapyPagerWithTouyingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final SeekBar diffusivitySeekBar;

  @NonNull
  public final TextView alphaLabel;

  @NonNull
  public final TextView alphaValue;

  @NonNull
  public final TextView diffusivityLabel;

  @NonNull
  public final TextView diffusivityValue;

  private FragmentCalligrapyPagerWithTouyingBinding(@NonNull ConstraintLayout root,
      @NonNull SeekBar alphaSeekBar, @NonNull SeekBar diffusivitySeekBar,
      @NonNull TextView alphaLabel, @NonNull TextView alphaValue, @NonNull TextView diffusivityLabel,
      @NonNull TextView diffusivityValue) {
    this.root = root;
    this.alphaSeekBar = alphaSeekBar;
    this.diffusivitySeekBar = diffusivitySeekBar;
    this.alphaLabel = alphaLabel;
    this.alphaValue = alphaValue;
    this.diffusivityLabel = diffusivityLabel;
    this.diffusivityValue = diffusivityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCalligrapyPagerWithTouyingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithTouyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with true returns the parent rather than this layout's
    // root. The parent is still passed so the root's layout attributes become params. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.fragment_calligrapy_pager_with_touying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalligrapyPagerWithTouyingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // order is named.
    missingId: {
      id = R.id.sb_alpha;
      SeekBar alphaSeekBar = rootView.findViewById(id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.sb_diffusivity;
      SeekBar diffusivitySeekBar = rootView.findViewById(id);
      if (diffusivitySeekBar == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView alphaLabel = rootView.findViewById(id);
      if (alphaLabel == null) {
        break missingId;
      }

      id = R.id.tv_alpha_value;
      TextView alphaValue = rootView.findViewById(id);
      if (alphaValue == null) {
        break missingId;
      }

      id = R.id.tv_diffusivity;
      TextView diffusivityLabel = rootView.findViewById(id);
      if (diffusivityLabel == null) {
        break missingId;
      }

      id = R.id.tv_diffusivity_value;
      TextView diffusivityValue = rootView.findViewById(id);
      if (diffusivityValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCalligrapyPagerWithTouyingBinding((ConstraintLayout) rootView,
          alphaSeekBar, diffusivitySeekBar, alphaLabel, alphaValue, diffusivityLabel,
          diffusivityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
