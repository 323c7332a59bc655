/*
 * Binds the booking fragment layout with a ConstraintLayout root and two required children. The
 * inflate overloads build R.layout.fragment_booking2 and pass it to bind. bind finds rv_booking
 * and then srl, stopping at the first one that is absent, and throws a NullPointerException naming
 * it.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class FragmentBooking2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Field names here do not follow the IDs: this one comes from rv_booking.
     */
    @NonNull
    public final RecyclerView bookingList;

    /**
     * Comes from ID srl and is typed as a NestedScrollView. If the srl element is another type,
     * the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView refreshLayout;

    private FragmentBooking2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bookingList, @NonNull NestedScrollView refreshLayout) {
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
    public static FragmentBooking2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBooking2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params, and attaching is explicit. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_booking2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBooking2Binding bind(@NonNull View rootView) {
        int id;
        // rv_booking is checked before srl, so if both are absent the message names rv_booking.
        missingId: {
            id = R.id.rv_booking;
            RecyclerView bookingList = rootView.findViewById(id);
            if (bookingList == null) {
                break missingId;
            }

            id = R.id.srl;
            NestedScrollView refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new FragmentBooking2Binding((ConstraintLayout) rootView, bookingList,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
