/*
 * Inflates the pop_copy_handwriting_dowanload layout and wraps its ConstraintLayout root together
 * with its single tvSave TextView. The two inflate overloads defer to bind, which can also be
 * called on a view that was inflated elsewhere, as long as that tree contains tv_save.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopCopyHandwritingDowanloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSave;

  private PopCopyHandwritingDowanloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopyHandwritingDowanloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyHandwritingDowanloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but attaching is left to the explicit
    // addView so that bind always receives the inflated root itself. If it were attached here
    // instead, inflate would return the parent.
    View root = inflater.inflate(R.layout.pop_copy_handwriting_dowanload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyHandwritingDowanloadBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new PopCopyHandwritingDowanloadBinding((ConstraintLayout) rootView, tvSave);
    }
    // This line is reached only when tv_save is absent, since the successful path returns inside
    // the block. The message then names the id by its resource name, for example ending in
    // id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
