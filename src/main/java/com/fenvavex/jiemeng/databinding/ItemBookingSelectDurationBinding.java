/*
 * Binds the item_booking_select_duration layout as a ViewBinding that holds its root
 * ConstraintLayout and one AppCompatTextView. The inflate overloads build the tree and delegate to
 * bind, which casts the root and looks up the text view by id. The root view is exposed twice,
 * through getRoot and through containerLayout.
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
 * item_booking_select_duration.xml 的 ViewBinding 类.
 */
public final class ItemBookingSelectDurationBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same instance as containerLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout containerLayout;
    @NonNull public final AppCompatTextView selectDurationText;

    private ItemBookingSelectDurationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull AppCompatTextView selectDurationText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.selectDurationText = selectDurationText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingSelectDurationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent only shapes the layout params, and the view is attached in the next step.
        // attachToRoot set to true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_booking_select_duration, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingSelectDurationBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a non-ConstraintLayout root throws
        // ClassCastException whatever its children are.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.tv;
            AppCompatTextView selectDurationText = rootView.findViewById(id);
            if (selectDurationText == null) {
                break missingId;
            }

            // The same cast root is passed as both the root and the container.
            return new ItemBookingSelectDurationBinding(cl, cl, selectDurationText);
        }
        // The only id checked is R.id.tv, so that is the only name this message can report.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
