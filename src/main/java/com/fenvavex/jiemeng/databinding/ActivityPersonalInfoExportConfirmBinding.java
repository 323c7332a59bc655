/*
 * Binds the export confirmation layout's views to typed, final fields so a screen can reach them
 * without repeated lookups. Both inflate methods end in bind, and callers holding an already
 * inflated root can call bind directly. bind resolves each required child by ID in a fixed order
 * and either returns a fully populated instance or throws, so a returned binding never holds a
 * null view. Instances can only come from bind, because the constructor is private.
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

public final class ActivityPersonalInfoExportConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView iconView;

    /**
     * This is the root view itself, cast in bind rather than looked up by ID, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeTextView submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView rewriteText;

    @NonNull
    public final View statusBarView;

    /**
     * Private, so the only route to an instance is bind, which has already checked every argument
     * for null.
     */
    private ActivityPersonalInfoExportConfirmBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView closeButton, @NonNull ImageView iconView,
            @NonNull ConstraintLayout container, @NonNull ShapeTextView submitButton,
            @NonNull TextView titleText, @NonNull TextView emailText, @NonNull TextView rewriteText,
            @NonNull View statusBarView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.container = container;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.emailText = emailText;
        this.rewriteText = rewriteText;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPersonalInfoExportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes get no parent layout params until
        // some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoExportConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given but attachment is forced to false, so the layout params are still
        // generated from the parent while adding the view stays a separate step below.
        View root = inflater.inflate(R.layout.activity_personal_info_export_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoExportConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found. Only the first missing view is reported, and later IDs are not checked.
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
            // The root must itself be a ConstraintLayout. Any other root type throws
            // ClassCastException here, before the remaining lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.stv_submit;
            ShapeTextView submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.tv_card_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_email;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.tv_rewrite;
            TextView rewriteText = rootView.findViewById(id);
            if (rewriteText == null) {
                break missingId;
            }
            id = R.id.v_status_bar;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            return new ActivityPersonalInfoExportConfirmBinding((ConstraintLayout) rootView,
                    closeButton, iconView, container, submitButton, titleText, emailText, rewriteText,
                    statusBarView);
        }
        // getResourceName returns the full package:id/name form, so a layout lacking tv_email
        // yields a message ending in id/tv_email rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
