/*
 * Binds the export history layout's views: a back button, a title, a status bar view and a
 * RecyclerView, to typed fields. The screen obtains an instance through inflate, which inflates
 * and then binds, or through bind on a root it already has. bind finds each child by ID in a fixed
 * order, stops at the first one missing, and throws with that ID's resource name. A returned
 * binding therefore never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class ActivityPersonalInfoExportHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    /**
     * Not a separate child: bind fills this from the cast root, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Looked up under the ID rv. Filling it with items is left to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View statusBarView;

    /**
     * Private, so only bind creates instances, after checking each view.
     */
    private ActivityPersonalInfoExportHistoryBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton, @NonNull ConstraintLayout container,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull View statusBarView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPersonalInfoExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation lets the parent supply layout params without adding the view.
        // Adding happens below only on request.
        View root = inflater.inflate(R.layout.activity_personal_info_export_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfoExportHistoryBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block while id still holds the ID just searched, so
        // the failure names the first absent view and skips the rest.
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            // Requires the inflated root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown here.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.v_status_bar;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            return new ActivityPersonalInfoExportHistoryBinding((ConstraintLayout) rootView, backButton,
                    container, recyclerView, titleText, statusBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without tv_title gives a message ending in id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
