/*
 * Binds the list fragment layout, whose root is a SmartRefreshLayout wrapping a RecyclerView. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up only the recycler
 * by id. The refresh layout is not looked up but taken to be the root itself.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class FragmentCopywritingListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView copywritingRecycler;
    /** copywritingRecycler, under the name the code uses. */
    public final RecyclerView rvCopywriting;

    /**
     * refreshLayout is the same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentCopywritingListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView copywritingRecycler, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.copywritingRecycler = copywritingRecycler;
        this.rvCopywriting = copywritingRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopywritingListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopywritingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; addView below attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_copywriting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopywritingListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // rv_copywriting is the only lookup that can fail here, so it is the only id the error
        // message can name.
        missingId: {
            id = R.id.rv_copywriting;
            RecyclerView copywritingRecycler = (RecyclerView) rootView.findViewById(id);
            if (copywritingRecycler == null) {
                break missingId;
            }

            // Cast rather than looked up: the root must be a SmartRefreshLayout, or this throws
            // ClassCastException, which is not turned into the missing-view message.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentCopywritingListBinding((SmartRefreshLayout) rootView,
                    copywritingRecycler, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
