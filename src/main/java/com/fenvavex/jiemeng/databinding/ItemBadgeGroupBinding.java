/*
 * Wraps the item_badge_group layout, a title TextView above a RecyclerView, as a ViewBinding. The
 * inflate overloads create the tree and hand it to bind, which resolves the two children by id and
 * fails fast if either is absent. The binding then keeps the root and both views in final fields.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

/**
 * 勋章分组 item(标题 + 列表) 的 ViewBinding, 对应 item_badge_group.xml.
 */
public final class ItemBadgeGroupBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is set from the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    /** 分组内勋章列表。 */
    @NonNull public final RecyclerView badgeList;

    /** 分组标题。 */
    @NonNull public final TextView titleText;

    private ItemBadgeGroupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView badgeList,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.badgeList = badgeList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBadgeGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is false here so that the parent only supplies layout params. When
        // attachToParent is true, the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_badge_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgeGroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: rv first, then tv_title. The id left in place when the
        // block breaks is the one named in the exception.
        missingId: {
            id = R.id.rv;
            RecyclerView badgeList = rootView.findViewById(id);
            if (badgeList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // This cast runs only after both views are found, so a non-ConstraintLayout root
            // throws ClassCastException only when both ids are present.
            return new ItemBadgeGroupBinding(
                    (ConstraintLayout) rootView, badgeList, titleText);
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
