/*
 * Binds the item_booking_select_date layout as a ViewBinding that holds its root ConstraintLayout
 * and one AppCompatTextView. The inflate overloads create the tree and pass it to bind, which
 * casts the root and finds the text view by id. The root is exposed through both getRoot and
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
 * item_booking_select_date.xml 的 ViewBinding 类.
 */
public final class ItemBookingSelectDateBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as containerLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout containerLayout;
    @NonNull public final AppCompatTextView selectDateText;

    private ItemBookingSelectDateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull AppCompatTextView selectDateText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.selectDateText = selectDateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingSelectDateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent supplies only layout params here. Adding the view is done below, so
        // attachToRoot set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_booking_select_date, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingSelectDateBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of another type throws ClassCastException
        // even if R.id.tv exists.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.tv;
            AppCompatTextView selectDateText = rootView.findViewById(id);
            if (selectDateText == null) {
                break missingId;
            }

            // The single cast root fills both the root and containerLayout parameters.
            return new ItemBookingSelectDateBinding(cl, cl, selectDateText);
        }
        // With only one lookup, this message can only name R.id.tv.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
