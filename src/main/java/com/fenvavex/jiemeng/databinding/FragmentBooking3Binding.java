/*
 * Binds a second booking fragment layout. It uses the same IDs and field names as
 * FragmentBooking2Binding, but the refresh view has a different type. The inflate overloads build
 * R.layout.fragment_booking3 and pass it to bind. bind finds rv_booking and then srl, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentBooking3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView bookingList;

    /**
     * Typed as the library's SmartRefreshLayout, so the srl element in this layout must be that
     * class, or the assignment in bind throws ClassCastException. The same ID is a
     * NestedScrollView in FragmentBooking2Binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentBooking3Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bookingList, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = rootView;
        this.bookingList = bookingList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBooking3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBooking3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_booking3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBooking3Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order: rv_booking first, then srl. A break leaves id set to the first
        // ID that was not found.
        missingId: {
            id = R.id.rv_booking;
            RecyclerView bookingList = rootView.findViewById(id);
            if (bookingList == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new FragmentBooking3Binding((ConstraintLayout) rootView, bookingList,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
