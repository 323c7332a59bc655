/*
 * Wraps the item_detail_tag layout, whose root is itself a SuperTextView, so there are no children
 * to look up: inflate creates the view and bind only null-checks and casts it.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class ItemDetailTagBinding implements ViewBinding {
    @NonNull
    private final SuperTextView rootView;

    private ItemDetailTagBinding(@NonNull SuperTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SuperTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailTagBinding bind(@NonNull View rootView) {
        // This explicit check runs despite @NonNull and throws a NullPointerException whose
        // message is rootView, instead of returning a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new ItemDetailTagBinding((SuperTextView) rootView);
    }
}
