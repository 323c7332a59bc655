/*
 * Binds the layout R.layout.activity_personal_info, exposing a back icon, a list, three text
 * views, a status bar view and the root itself. Building goes through inflate into bind, or
 * straight through bind. bind casts the root first, then finds five children by id in order, and
 * throws naming the first one that is absent.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.fenvavex.jiemeng.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    /**
     * rootLayout is the same object as the private rootView rather than a child found by id. Code
     * may use either reference to reach the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeRecyclerView rvList;
    @NonNull
    public final TextView tvExport;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vStatusBar;

    private ActivityPersonalInfoBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack, @NonNull ConstraintLayout rootLayout, @NonNull ShapeRecyclerView rvList, @NonNull TextView tvExport, @NonNull TextView tvHistory, @NonNull TextView tvTitle, @NonNull View vStatusBar) {
        this.rootView = root;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.rvList = rvList;
        this.tvExport = tvExport;
        this.tvHistory = tvHistory;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout right after iv_back is found. A root of another class
     * therefore fails with ClassCastException before the remaining children are searched, while a
     * missing iv_back is still reported first.
     */
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        int id = R.id.iv_back;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // The list is looked up under R.id.rv but stored as rvList. It must be a
            // ShapeRecyclerView in the layout, or the assignment throws ClassCastException.
            id = R.id.rv;
            ShapeRecyclerView rvList = rootView.findViewById(id);
            if (rvList != null) {
                id = R.id.tv_export;
                TextView tvExport = rootView.findViewById(id);
                if (tvExport != null) {
                    id = R.id.tv_history;
                    TextView tvHistory = rootView.findViewById(id);
                    if (tvHistory != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            id = R.id.v_status_bar;
                            View vStatusBar = rootView.findViewById(id);
                            if (vStatusBar != null) {
                                // rootLayout is passed twice, once for the private root and once
                                // for the public field, so both point to the same view.
                                return new ActivityPersonalInfoBinding(rootLayout, ivBack, rootLayout, rvList, tvExport, tvHistory, tvTitle, vStatusBar);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, for example R.id.tv_history if only that
        // view is missing, and its full resource name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
