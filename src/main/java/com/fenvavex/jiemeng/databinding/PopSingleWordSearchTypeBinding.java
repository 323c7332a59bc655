/*
 * Binds pop_single_word_search_type, whose root is itself a RadioGroup holding three RadioButtons
 * with IDs rb_type_1, rb_type_2 and rb_type_3. inflate builds the layout and passes its root to
 * bind, which requires the three buttons in that order. bind then exposes the root twice: as the
 * private rootView returned by getRoot, and as the public rootGroup field. Both refer to the same
 * object.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class PopSingleWordSearchTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton typeOneButton;

  @NonNull
  public final RadioButton typeTwoButton;

  @NonNull
  public final RadioButton typeThreeButton;

  /**
   * The same RadioGroup instance that getRoot returns, reachable as a public field.
   */
  @NonNull
  public final RadioGroup rootGroup;

  private PopSingleWordSearchTypeBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton typeOneButton, @NonNull RadioButton typeTwoButton,
      @NonNull RadioButton typeThreeButton, @NonNull RadioGroup rootGroup) {
    this.rootView = rootView;
    this.typeOneButton = typeOneButton;
    this.typeTwoButton = typeTwoButton;
    this.typeThreeButton = typeThreeButton;
    this.rootGroup = rootGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleWordSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleWordSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the RadioGroup root that bind
    // expects.
    View root = inflater.inflate(R.layout.pop_single_word_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleWordSearchTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from type 1 to type 3. If rb_type_2 and rb_type_3 are both absent, rb_type_2
      // is reported.
      id = R.id.rb_type_1;
      RadioButton typeOneButton = rootView.findViewById(id);
      if (typeOneButton == null) {
        break missingId;
      }

      id = R.id.rb_type_2;
      RadioButton typeTwoButton = rootView.findViewById(id);
      if (typeTwoButton == null) {
        break missingId;
      }

      id = R.id.rb_type_3;
      RadioButton typeThreeButton = rootView.findViewById(id);
      if (typeThreeButton == null) {
        break missingId;
      }

      // The root is used as the group directly, with no ID lookup, so it has no missing-ID case. A
      // root that is not a RadioGroup throws ClassCastException instead.
      RadioGroup rootGroup = (RadioGroup) rootView;

      return new PopSingleWordSearchTypeBinding((RadioGroup) rootView, typeOneButton, typeTwoButton,
          typeThreeButton, rootGroup);
    }
    // Names the first button that could not be found, taken from id as it stood at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
