/*
 * Wraps the item_badge layout as a ViewBinding that exposes the root ConstraintLayout, an
 * ImageView and a TextView as final fields. Both inflate overloads build the view tree and pass it
 * to bind, which finds each child by id and calls the private constructor. bind can also be called
 * directly on a view that was inflated elsewhere.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

/**
 * 勋章 item(单枚勋章) 的 ViewBinding, 对应 item_badge.xml.
 */
public final class ItemBadgeBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes the same cast root into both this field and
     * containerLayout, so the two always refer to one view.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout containerLayout;

    @NonNull public final ImageView badgeImage;

    @NonNull public final TextView badgeText;

    private ItemBadgeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ImageView badgeImage,
            @NonNull TextView badgeText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBadgeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Passing the parent with false lets the inflater create layout params for that parent
        // without adding the view. Attaching is done below, so attachToRoot set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_badge, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgeBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException instead of the missing-view error.
        ConstraintLayout conLayout = (ConstraintLayout) rootView;
        int id;
        // id is set before each lookup, so breaking out leaves it at the first missing view. If
        // R.id.iv is found but R.id.tv is not, the message names R.id.tv.
        missingId: {
            id = R.id.iv;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView badgeText = rootView.findViewById(id);
            if (badgeText == null) {
                break missingId;
            }

            return new ItemBadgeBinding(
                    (ConstraintLayout) rootView, conLayout, badgeImage, badgeText);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
