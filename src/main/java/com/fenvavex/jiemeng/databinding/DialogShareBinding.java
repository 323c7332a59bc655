/*
 * Gives typed access to the share dialog's views so callers do not look them up by ID. The two
 * inflate overloads build the view tree from R.layout.dialog_share and hand it to bind. bind finds
 * all six children and wraps them with the root in one instance whose fields cannot be reassigned.
 * If a child is absent, bind throws a NullPointerException that names the first missing ID.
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

public final class DialogShareBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. It is typed as ConstraintLayout because bind
     * casts the root view to that type.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivWechatMoments;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShareTips;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWechatMoments;

    /**
     * Private, so an instance only comes from bind, which has already checked every argument for
     * null.
     */
    private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWechat,
            @NonNull ImageView ivWechatMoments, @NonNull TextView tvCancel,
            @NonNull TextView tvShareTips, @NonNull TextView tvWechat,
            @NonNull TextView tvWechatMoments) {
        this.root = rootView;
        this.ivWechat = ivWechat;
        this.ivWechatMoments = ivWechatMoments;
        this.tvCancel = tvCancel;
        this.tvShareTips = tvShareTips;
        this.tvWechat = tvWechat;
        this.tvWechatMoments = tvWechatMoments;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached.
        // The caller must add it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit parent without
        // adding the view, and the next step attaches it explicitly. When attachToParent is true,
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed. For
        // example, if tv_cancel is absent, the block exits with id equal to R.id.tv_cancel, and
        // the exception names that resource. Lookups stop at the first missing view, so later IDs
        // are not checked.
        missingId: {
            id = R.id.iv_wechat;
            ImageView ivWechat = rootView.findViewById(id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.iv_wechat_moments;
            ImageView ivWechatMoments = rootView.findViewById(id);
            if (ivWechatMoments == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_share_tips;
            TextView tvShareTips = rootView.findViewById(id);
            if (tvShareTips == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = rootView.findViewById(id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_wechat_moments;
            TextView tvWechatMoments = rootView.findViewById(id);
            if (tvWechatMoments == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new DialogShareBinding((ConstraintLayout) rootView, ivWechat, ivWechatMoments,
                    tvCancel, tvShareTips, tvWechat, tvWechatMoments);
        }
        // getResourceName turns the numeric ID back into its resource name, so the message points
        // at the layout entry and not at a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
