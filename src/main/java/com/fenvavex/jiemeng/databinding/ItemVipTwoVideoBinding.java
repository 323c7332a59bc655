/*
 * Binds the item_vip_two_video layout, whose LinearLayout root holds two child views with ids
 * layout1 and layout2. bind finds each child, hands it to
 * ItemDictionaryCopywritingDemonListBinding.bind, and stores the two resulting bindings. The
 * children's own views are reached through layout1 and layout2, not through fields on this class.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ItemVipTwoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDictionaryCopywritingDemonListBinding layout1;

  @NonNull
  public final ItemDictionaryCopywritingDemonListBinding layout2;

  private ItemVipTwoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDictionaryCopywritingDemonListBinding layout1,
      @NonNull ItemDictionaryCopywritingDemonListBinding layout2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTwoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTwoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_two_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTwoVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout1;
      View layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before layout2 is searched, so
      // anything it throws escapes before the second lookup.
      ItemDictionaryCopywritingDemonListBinding binding_layout1 = ItemDictionaryCopywritingDemonListBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }
      ItemDictionaryCopywritingDemonListBinding binding_layout2 = ItemDictionaryCopywritingDemonListBinding.bind(layout2);

      // The root cast requires a LinearLayout; both nested bindings were built from descendants of
      // this same root.
      return new ItemVipTwoVideoBinding((LinearLayout) rootView, binding_layout1, binding_layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
