/*
 * Gives typed access to the back-intercept dialog's views. The inflate overloads build
 * R.layout.dialog_vip_back_intercept and pass the tree to bind. bind requires five children: one
 * nested ConstraintLayout, one ImageView and three TextViews. It wraps them with the root, which
 * it casts to ConstraintLayout.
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

public final class DialogVipBackInterceptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * A ConstraintLayout nested inside the root ConstraintLayout, and a separate view from the one
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivTop;

    /**
     * The ID tv_cancel also appears in the share dialog. Each bind searches only under its own
     * root, so the two do not collide.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvToDo;

    @NonNull
    public final TextView tvToMore;

    /**
     * Private, so an instance only exists after bind has verified every view.
     */
    private DialogVipBackInterceptBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivTop,
            @NonNull TextView tvCancel, @NonNull TextView tvToDo, @NonNull TextView tvToMore) {
        this.root = rootView;
        this.clContent = clContent;
        this.ivTop = ivTop;
        this.tvCancel = tvCancel;
        this.tvToDo = tvToDo;
        this.tvToMore = tvToMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogVipBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching happens explicitly below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_vip_back_intercept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipBackInterceptBinding bind(@NonNull View rootView) {
        int id;
        // Checks the five IDs in order, and the first missing one breaks out with id still set to
        // it. For example, a layout without tv_to_do produces a message naming that ID, and
        // tv_to_more is never looked up.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_to_do;
            TextView tvToDo = rootView.findViewById(id);
            if (tvToDo == null) {
                break missingId;
            }

            id = R.id.tv_to_more;
            TextView tvToMore = rootView.findViewById(id);
            if (tvToMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new DialogVipBackInterceptBinding((ConstraintLayout) rootView, clContent, ivTop,
                    tvCancel, tvToDo, tvToMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
