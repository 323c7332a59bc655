/*
 * Binds the export email entry layout's views to typed fields, including the input field, its
 * clear and close buttons, and the next button. Control always ends in bind. The one-argument
 * inflate delegates to the three-argument one, which inflates and then binds, while callers with
 * an inflated root call bind themselves. bind looks the children up by ID in a fixed order and
 * stops at the first one that is absent, throwing instead of returning a partly filled binding.
 * Once built, the binding holds only final references and does no further lookups.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

/**
 * Holds direct references to the views, so repeated access costs nothing after construction. The
 * views stay owned by the hierarchy under getRoot().
 */
public final class ActivityPersonalInfoExportEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView closeButton;

    /**
     * The same object as the root layout: bind casts rootView itself instead of looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeTextView nextButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final View lineView;

    @NonNull
    public final View statusBarView;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private ActivityPersonalInfoExportEmailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText emailInput, @NonNull ImageView clearButton,
            @NonNull ImageView closeButton, @NonNull ConstraintLayout container,
            @NonNull ShapeTextView nextButton, @NonNull TextView descText, @NonNull TextView titleText,
            @NonNull TextView emailLabel, @NonNull View lineView, @NonNull View statusBarView) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.container = container;
        this.nextButton = nextButton;
        this.descText = descText;
        this.titleText = titleText;
        this.emailLabel = emailLabel;
        this.lineView = lineView;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPersonalInfoExportEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachment off, the returned root is detached, and the caller
        // must add it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoExportEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, even when the caller asks to attach, so the
        // parent can supply layout params while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.activity_personal_info_export_email, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoExportEmailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, with id updated before each one, so when the block is left
        // early id names exactly the view that failed.
        missingId: {
            id = R.id.edt_email;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast needs no lookup and cannot return null, so it has no check. It does require
            // the root to be a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.stv_next;
            ShapeTextView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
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
            id = R.id.tv_email_label;
            TextView emailLabel = rootView.findViewById(id);
            if (emailLabel == null) {
                break missingId;
            }
            id = R.id.v_line;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }
            id = R.id.v_status_bar;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            // Reached only after all nine lookups have succeeded.
            return new ActivityPersonalInfoExportEmailBinding((ConstraintLayout) rootView, emailInput,
                    clearButton, closeButton, container, nextButton, descText, titleText, emailLabel,
                    lineView, statusBarView);
        }
        // Converts the numeric ID into its package:id/name form so the exception tells which view
        // the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
