/*
 * Binds the export success layout's views to typed fields: close and done buttons, an icon, title
 * and description texts, and a status bar view. Every inflate call ends in bind, which is also the
 * direct entry point for a root inflated elsewhere. bind searches for the children by ID in a
 * fixed order and either returns a binding whose views are all non-null or throws naming the first
 * missing ID. The fields are final and set only once, in the private constructor.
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

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityPersonalInfoExportSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView iconView;

    /**
     * Holds the root view itself, taken by casting in bind, so it and getRoot() refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeTextView doneButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View statusBarView;

    /**
     * Private, so instances come only from bind, once every view has been found.
     */
    private ActivityPersonalInfoExportSuccessBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView closeButton, @NonNull ImageView iconView,
            @NonNull ConstraintLayout container, @NonNull ShapeTextView doneButton,
            @NonNull TextView descText, @NonNull TextView titleText, @NonNull View statusBarView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.container = container;
        this.doneButton = doneButton;
        this.descText = descText;
        this.titleText = titleText;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPersonalInfoExportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must place the returned root
        // into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoExportSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params, because attaching is deferred to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_personal_info_export_success, parent, false);
        if (attachToParent) {
            // Runs only when the caller asks to attach, and needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoExportSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each absent view breaks out of this labeled block. Because id is set before each lookup,
        // it always holds the ID that failed when the block is left early.
        missingId: {
            id = R.id.iv_close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            // The cast has no null check because rootView is non-null. A root of another type
            // throws ClassCastException instead.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.stv_done;
            ShapeTextView doneButton = rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.tv_card_desc;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.tv_card_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.v_status_bar;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            // Reached only when all six lookups have returned a view.
            return new ActivityPersonalInfoExportSuccessBinding((ConstraintLayout) rootView,
                    closeButton, iconView, container, doneButton, descText, titleText, statusBarView);
        }
        // Turns the integer ID into its package:id/name form. For example, a layout lacking
        // stv_done yields a message ending in id/stv_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
