/*
 * Binds the item_booking_select_teacher layout as a ViewBinding whose root ConstraintLayout holds
 * a SuperTextView and an AppCompatTextView. The inflate overloads create the tree and hand it to
 * bind, which casts the root and looks up both children by id. The root is stored as both the
 * binding root and containerLayout.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

/**
 * item_booking_select_teacher.xml 的 ViewBinding 类.
 */
public final class ItemBookingSelectTeacherBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as containerLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout containerLayout;
    @NonNull public final SuperTextView headView;
    @NonNull public final AppCompatTextView teacherText;

    private ItemBookingSelectTeacherBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull SuperTextView headView,
            @NonNull AppCompatTextView teacherText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.headView = headView;
        this.teacherText = teacherText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingSelectTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingSelectTeacherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent is passed for layout params only. The manual add below needs a non-null
        // parent whenever attachToRoot is true.
        View root = inflater.inflate(R.layout.item_booking_select_teacher, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingSelectTeacherBinding bind(@NonNull View rootView) {
        // The cast precedes both lookups, so a root of the wrong type throws ClassCastException
        // before any id is checked.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        int id;
        // stv_head is looked up before tv. If the head view is missing, the exception names
        // stv_head even when tv is also absent.
        missingId: {
            id = R.id.stv_head;
            SuperTextView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }
            id = R.id.tv;
            AppCompatTextView teacherText = rootView.findViewById(id);
            if (teacherText == null) {
                break missingId;
            }

            // The one cast root fills both the root and container parameters.
            return new ItemBookingSelectTeacherBinding(cl, cl, headView, teacherText);
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
