/*
 * Binds the layout R.layout.activity_permission_manage: a ConstraintLayout root with a title bar,
 * an info container and four text views. inflate builds the tree and hands it to bind, and bind
 * checks the six children in order, building the binding only when all are present and otherwise
 * throwing with the first missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityPermissionManageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout clInfo;
    /**
     * The field is named titleBar, but bind finds it under R.id.titlebar. The layout entry must
     * keep that id and be a MytitleBar or a subclass.
     */
    @NonNull
    public final MytitleBar titleBar;
    @NonNull
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvMicrophone;
    @NonNull
    public final TextView tvNotification;

    private ActivityPermissionManageBinding(@NonNull ConstraintLayout root, @NonNull ShapeConstraintLayout clInfo, @NonNull MytitleBar titleBar, @NonNull TextView tvCalendar, @NonNull TextView tvCamera, @NonNull TextView tvMicrophone, @NonNull TextView tvNotification) {
        this.rootView = root;
        this.clInfo = clInfo;
        this.titleBar = titleBar;
        this.tvCalendar = tvCalendar;
        this.tvCamera = tvCamera;
        this.tvMicrophone = tvMicrophone;
        this.tvNotification = tvNotification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException. The inflater receives parent only for LayoutParams and always returns
     * the layout's own root.
     */
    @NonNull
    public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If, say, tv_camera is absent, the chain stops there,
        // tv_microphone and tv_notification are never searched, and the error names tv_camera.
        int id = R.id.cl_info;
        ShapeConstraintLayout clInfo = rootView.findViewById(id);
        if (clInfo != null) {
            id = R.id.titlebar;
            MytitleBar titlebar = rootView.findViewById(id);
            if (titlebar != null) {
                id = R.id.tv_calendar;
                TextView tvCalendar = rootView.findViewById(id);
                if (tvCalendar != null) {
                    id = R.id.tv_camera;
                    TextView tvCamera = rootView.findViewById(id);
                    if (tvCamera != null) {
                        id = R.id.tv_microphone;
                        TextView tvMicrophone = rootView.findViewById(id);
                        if (tvMicrophone != null) {
                            id = R.id.tv_notification;
                            TextView tvNotification = rootView.findViewById(id);
                            if (tvNotification != null) {
                                // Reached only when all six lookups have succeeded. The cast
                                // requires the layout root to be a ConstraintLayout.
                                return new ActivityPermissionManageBinding((ConstraintLayout) rootView, clInfo, titlebar, tvCalendar, tvCamera, tvMicrophone, tvNotification);
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing child by its full resource name instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
