/*
 * Binds the item_booked layout, whose root ConstraintLayout holds two ImageViews, two
 * SuperTextViews and three TextViews, and exposes each as a final field. The inflate overloads
 * produce the tree and delegate to bind, which resolves all seven children by id in a fixed order.
 * Every view must be present, or bind throws before any binding exists, so a built binding never
 * holds a null view.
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
 * item_booked.xml 的 ViewBinding 类.
 */
public final class ItemBookedBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView imageView;

    @NonNull public final ImageView liveBackImage;

    @NonNull public final SuperTextView headView;

    @NonNull public final SuperTextView stateView;

    @NonNull public final TextView courseNameText;

    @NonNull public final TextView teacherNameText;

    @NonNull public final TextView timeText;

    private ItemBookedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ImageView liveBackImage,
            @NonNull SuperTextView headView,
            @NonNull SuperTextView stateView,
            @NonNull TextView courseNameText,
            @NonNull TextView teacherNameText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.liveBackImage = liveBackImage;
        this.headView = headView;
        this.stateView = stateView;
        this.courseNameText = courseNameText;
        this.teacherNameText = teacherNameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent is passed only so the inflater can build matching layout params. Any
        // attaching happens in the next step, which requires parent to be non-null when
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.item_booked, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookedBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in the order the fields are declared. id is updated before each
        // one, so the first view that is missing decides which name the exception reports.
        missingId: {
            id = R.id.iv_img;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_live_back;
            ImageView liveBackImage = rootView.findViewById(id);
            if (liveBackImage == null) {
                break missingId;
            }

            id = R.id.stv_head;
            SuperTextView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            // The id is stv_sate, while the field it fills is named stateView.
            id = R.id.stv_sate;
            SuperTextView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView courseNameText = rootView.findViewById(id);
            if (courseNameText == null) {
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

            // The root is cast only here, after all seven lookups succeed. A root of another type
            // throws ClassCastException only when every id was found.
            return new ItemBookedBinding((ConstraintLayout) rootView, imageView, liveBackImage, headView, stateView,
                    courseNameText, teacherNameText, timeText);
        }
        // The message is "Missing required view with ID: " followed by the resource name of the id
        // that failed, for example the name of R.id.tv_time when only that view is absent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
