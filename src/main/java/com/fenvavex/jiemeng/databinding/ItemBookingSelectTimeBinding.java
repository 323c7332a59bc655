/*
 * Binds the item_booking_select_time layout as a ViewBinding that holds its root ConstraintLayout
 * and one AppCompatTextView. The inflate overloads build the tree and pass it to bind, which casts
 * the root and finds the text view by id. The root is reachable through both getRoot and
 * containerLayout.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

/**
 * item_booking_select_time.xml 的 ViewBinding 类.
 */
public final class ItemBookingSelectTimeBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same instance as containerLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout containerLayout;
    @NonNull public final AppCompatTextView selectTimeText;

    private ItemBookingSelectTimeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull AppCompatTextView selectTimeText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.selectTimeText = selectTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingSelectTimeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent only provides layout params. Attaching happens below, so attachToRoot set to
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_booking_select_time, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingSelectTimeBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a non-ConstraintLayout root throws
        // ClassCastException even when R.id.tv is present.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.tv;
            AppCompatTextView selectTimeText = rootView.findViewById(id);
            if (selectTimeText == null) {
                break missingId;
            }

            // The same cast root is passed for both the root and the container.
            return new ItemBookingSelectTimeBinding(cl, cl, selectTimeText);
        }
        // R.id.tv is the only id checked, so it is the only name this message can carry.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
