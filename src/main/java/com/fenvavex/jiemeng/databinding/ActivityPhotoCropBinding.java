/*
 * Binds the photo crop layout's views to typed fields: a CropView, a UCropView, and cancel, ok and
 * tips texts. Callers reach bind either through inflate or directly with a root they already have.
 * bind looks each child up by ID, stops at the first one that is absent, and throws with its
 * resource name, so a returned binding holds only non-null views. Unlike the other bindings, this
 * one keeps no separate container field, and the root is reachable only through getRoot().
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

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.cropview.CropView;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityPhotoCropBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under the ID my_crop. The myCrop field below refers to this same instance.
     */
    @NonNull
    public final CropView cropView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView tipsText;

    /**
     * Found under the ID ucrop_view, and distinct from cropView: the layout holds both crop views
     * side by side.
     */
    @NonNull
    public final UCropView imageCropView;

    /** The same views under the names the screen uses. */
    @NonNull
    public final CropView myCrop;

    /**
     * Private, so instances come only from bind. The constructor takes one CropView and stores it
     * in two fields.
     */
    private ActivityPhotoCropBinding(@NonNull ConstraintLayout rootLayout, @NonNull CropView cropView,
            @NonNull TextView cancelText, @NonNull TextView okText, @NonNull TextView tipsText,
            @NonNull UCropView imageCropView) {
        this.rootLayout = rootLayout;
        this.cropView = cropView;
        this.cancelText = cancelText;
        this.okText = okText;
        this.tipsText = tipsText;
        // Both names point at one instance, so state changed through myCrop is visible through
        // cropView and the reverse.
        this.myCrop = cropView;
        this.imageCropView = imageCropView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent, if any, contributes layout params, while attachment
        // stays a separate step.
        View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
        int id;
        // The block is left on the first null lookup, with id holding that view's ID for the
        // message below.
        missingId: {
            id = R.id.my_crop;
            CropView cropView = rootView.findViewById(id);
            if (cropView == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            TextView okText = rootView.findViewById(id);
            if (okText == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }
            id = R.id.ucrop_view;
            UCropView imageCropView = rootView.findViewById(id);
            if (imageCropView == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
            // ClassCastException only after all five child lookups succeed.
            return new ActivityPhotoCropBinding((ConstraintLayout) rootView, cropView, cancelText, okText,
                    tipsText, imageCropView);
        }
        // Example: a layout without tv_ok produces a message ending in id/tv_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
