/*
 * Binds the pop_single_word_image_edit layout: a ConstraintLayout with three CheckBoxes, a
 * Guideline, and a RadioGroup rg_tops next to three UnderLineRadioButtons. inflate builds the tree
 * and passes its root to bind. bind checks eight IDs in the order cb_fx, cb_jx, cb_zx, guideline,
 * heibai, huidu, rg_tops, yuantu, and stops at the first one missing. A returned binding therefore
 * holds non-null, final references for every field, and the root is cast to ConstraintLayout.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.UnderLineRadioButton;

public final class PopSingleWordImageEditBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox fxCheckBox;

  @NonNull
  public final CheckBox jxCheckBox;

  @NonNull
  public final CheckBox zxCheckBox;

  /**
   * A Guideline is not drawn, yet bind still requires it. Deleting it or its ID from the layout
   * makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final UnderLineRadioButton blackWhiteRadio;

  @NonNull
  public final UnderLineRadioButton grayRadio;

  /**
   * bound separately from the three radio buttons. bind does not check that the buttons sit inside
   * this group, only that each ID resolves somewhere under the root.
   */
  @NonNull
  public final RadioGroup topsRadioGroup;

  @NonNull
  public final UnderLineRadioButton originalRadio;

  /**
   * Private, so only bind creates instances, after all eight lookups have succeeded.
   */
  private PopSingleWordImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox fxCheckBox, @NonNull CheckBox jxCheckBox, @NonNull CheckBox zxCheckBox,
      @NonNull Guideline guideline, @NonNull UnderLineRadioButton blackWhiteRadio,
      @NonNull UnderLineRadioButton grayRadio, @NonNull RadioGroup topsRadioGroup,
      @NonNull UnderLineRadioButton originalRadio) {
    this.rootView = rootView;
    this.fxCheckBox = fxCheckBox;
    this.jxCheckBox = jxCheckBox;
    this.zxCheckBox = zxCheckBox;
    this.guideline = guideline;
    this.blackWhiteRadio = blackWhiteRadio;
    this.grayRadio = grayRadio;
    this.topsRadioGroup = topsRadioGroup;
    this.originalRadio = originalRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleWordImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleWordImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so it returns the layout root itself, and the parent is
    // added to by hand when needed.
    View root = inflater.inflate(R.layout.pop_single_word_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleWordImageEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the failed view. Example: if
    // huidu and yuantu are both missing, huidu is reported, because it is checked earlier.
    missingId: {
      id = R.id.cb_fx;
      CheckBox fxCheckBox = rootView.findViewById(id);
      if (fxCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_jx;
      CheckBox jxCheckBox = rootView.findViewById(id);
      if (jxCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_zx;
      CheckBox zxCheckBox = rootView.findViewById(id);
      if (zxCheckBox == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heibai;
      UnderLineRadioButton blackWhiteRadio = rootView.findViewById(id);
      if (blackWhiteRadio == null) {
        break missingId;
      }

      id = R.id.huidu;
      UnderLineRadioButton grayRadio = rootView.findViewById(id);
      if (grayRadio == null) {
        break missingId;
      }

      id = R.id.rg_tops;
      RadioGroup topsRadioGroup = rootView.findViewById(id);
      if (topsRadioGroup == null) {
        break missingId;
      }

      id = R.id.yuantu;
      UnderLineRadioButton originalRadio = rootView.findViewById(id);
      if (originalRadio == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException
      // here.
      return new PopSingleWordImageEditBinding((ConstraintLayout) rootView, fxCheckBox, jxCheckBox,
          zxCheckBox, guideline, blackWhiteRadio, grayRadio, topsRadioGroup, originalRadio);
    }
    // Turns the recorded numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
