/*
 * Binds the item_booking_student layout, a root ConstraintLayout with an ImageView, a
 * SuperTextView and six TextViews, as a ViewBinding. The inflate overloads create the tree and
 * delegate to bind, which resolves all eight children by id in a fixed order before calling the
 * private constructor. Because bind throws as soon as any child is missing, a binding that is
 * returned never holds a null view.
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

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

/**
 * item_booking_student.xml 的 ViewBinding 类.
 */
public final class ItemBookingStudentBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final SuperTextView headView;
    @NonNull public final TextView courseNameText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView orderTimeText;
    @NonNull public final TextView stateText;
    @NonNull public final TextView teacherNameText;
    @NonNull public final TextView timeText;

    private ItemBookingStudentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull SuperTextView headView,
            @NonNull TextView courseNameText,
            @NonNull TextView dateText,
            @NonNull TextView orderTimeText,
            @NonNull TextView stateText,
            @NonNull TextView teacherNameText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.headView = headView;
        this.courseNameText = courseNameText;
        this.dateText = dateText;
        this.orderTimeText = orderTimeText;
        this.stateText = stateText;
        this.teacherNameText = teacherNameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no container-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingStudentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent is passed only so the inflater can create matching layout params, and
        // attaching is done in the next step. attachToRoot set to true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_booking_student, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingStudentBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in field order, from iv_img to tv_time, and each one first stores
        // its id. The first view that is not found ends the block and decides the name in the
        // error.
        missingId: {
            id = R.id.iv_img;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.stv_head;
            SuperTextView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }
            id = R.id.tv_course_name;
            TextView courseNameText = rootView.findViewById(id);
            if (courseNameText == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.tv_order_time;
            TextView orderTimeText = rootView.findViewById(id);
            if (orderTimeText == null) {
                break missingId;
            }
            // tv_state fills stateText. The other item layouts bind a similar role through a
            // SuperTextView instead.
            id = R.id.tv_state;
            TextView stateText = rootView.findViewById(id);
            if (stateText == null) {
                break missingId;
            }
            id = R.id.tv_teacher_name;
            TextView teacherNameText = rootView.findViewById(id);
            if (teacherNameText == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a non-ConstraintLayout
            // root throws ClassCastException only when every view was found.
            return new ItemBookingStudentBinding(
                    (ConstraintLayout) rootView, imageView, headView, courseNameText, dateText, orderTimeText,
                    stateText, teacherNameText, timeText);
        }
        // For example, if tv_date and tv_time are both missing, the message names tv_date, because
        // it is checked first.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
