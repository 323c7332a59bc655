/*
 * Binds the item_booking_all_time layout, a date TextView and a RecyclerView inside a root
 * ConstraintLayout, as a ViewBinding. The inflate overloads build the tree and hand it to bind,
 * which looks up both children by id. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

/**
 * item_booking_all_time.xml 的 ViewBinding 类.
 */
public final class ItemBookingAllTimeBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the root given to bind, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final RecyclerView timeSlotList;

    @NonNull public final TextView dateText;

    private ItemBookingAllTimeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView timeSlotList,
            @NonNull TextView dateText) {
        this.rootView = rootView;
        this.timeSlotList = timeSlotList;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingAllTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no container-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingAllTimeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is a separate step, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_booking_all_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingAllTimeBinding bind(@NonNull View rootView) {
        int id;
        // rv is checked before tv_date. Whichever lookup fails first leaves its id in id for the
        // exception message.
        missingId: {
            id = R.id.rv;
            RecyclerView timeSlotList = rootView.findViewById(id);
            if (timeSlotList == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed, so a non-ConstraintLayout root fails
            // with ClassCastException only when both views exist.
            return new ItemBookingAllTimeBinding(
                    (ConstraintLayout) rootView, timeSlotList, dateText);
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
