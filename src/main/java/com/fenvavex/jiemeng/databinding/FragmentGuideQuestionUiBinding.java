/*
 * Binds the fragment_guide_question_ui layout, whose only required child is the rv_option list;
 * bind either returns a binding or throws a NullPointerException naming that id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;

public final class FragmentGuideQuestionUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOption;

  private FragmentGuideQuestionUiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers must give a parent (which may be null)
   * and say whether to attach. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentGuideQuestionUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_question_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideQuestionUiBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block, and the id is read again to build the error
    // message.
    RecyclerView rvOption = rootView.findViewById(R.id.rv_option);
    if (rvOption == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_option)));
    }
    return new FragmentGuideQuestionUiBinding((ConstraintLayout) rootView, rvOption);
  }
}
