/*
 * Binds the activity_dictinoary_zitie_list layout to a title bar, a RecyclerView and a
 * SmartRefreshLayout, and exposes the title bar under two field names that hold one object. bind
 * looks up the three views in order and throws a NullPointerException naming the first missing id;
 * otherwise the constructor stores them.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityDictinoaryZitieListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MytitleBar mytitleBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlList;

    /** The same views under the names the screen uses. */
    @NonNull
    public final MytitleBar titleBar;

    private ActivityDictinoaryZitieListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MytitleBar mytitleBar, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srlList) {
        this.rootView = rootView;
        this.mytitleBar = mytitleBar;
        this.rvList = rvList;
        // titleBar gets the same instance as mytitleBar, so both fields reach one view; bind makes
        // no separate lookup for it.
        this.titleBar = mytitleBar;
        this.srlList = srlList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDictinoaryZitieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDictinoaryZitieListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dictinoary_zitie_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDictinoaryZitieListBinding bind(@NonNull View rootView) {
        int id = R.id.mytitle_bar;
        MytitleBar mytitleBar = (MytitleBar) rootView.findViewById(R.id.mytitle_bar);
        if (mytitleBar != null) {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
            if (rvList != null) {
                id = R.id.srl_list;
                // Last of the three lookups; srl_list must be declared as SmartRefreshLayout or a
                // subclass for the cast to pass.
                SmartRefreshLayout srlList = (SmartRefreshLayout) rootView.findViewById(R.id.srl_list);
                if (srlList != null) {
                    return new ActivityDictinoaryZitieListBinding((ConstraintLayout) rootView, mytitleBar, rvList, srlList);
                }
            }
        }
        // id still holds the id being searched when a lookup fails; for example, a layout lacking
        // rv_list produces a message ending in id/rv_list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
