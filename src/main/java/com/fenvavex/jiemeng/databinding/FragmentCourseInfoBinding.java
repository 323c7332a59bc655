/*
 * Binds the course info layout: a ConstraintLayout root with an image and a RecyclerView. The
 * inflate overloads inflate the layout and call bind, which finds both views by id and throws if
 * either is missing. The constructor then gives the ivTalkToTeacher and rvInfo fields the same two
 * objects.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class FragmentCourseInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView talkToTeacherImage;

    @NonNull
    public final RecyclerView infoRecycler;

    // The same views under the names the screen uses.
    @NonNull
    public final ImageView ivTalkToTeacher;

    @NonNull
    public final RecyclerView rvInfo;

    private FragmentCourseInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView talkToTeacherImage, @NonNull RecyclerView infoRecycler) {
        this.rootView = rootView;
        this.talkToTeacherImage = talkToTeacherImage;
        this.infoRecycler = infoRecycler;
        // The aliases share the references, so a click listener set through ivTalkToTeacher is set
        // on talkToTeacherImage too.
        this.ivTalkToTeacher = talkToTeacherImage;
        this.rvInfo = infoRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value; attaching is left to addView below.
        View root = inflater.inflate(R.layout.fragment_course_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Lookups stop at the first null, with id naming that view. If both views are missing,
        // iv_talk_to_teacher is reported.
        missingId: {
            id = R.id.iv_talk_to_teacher;
            ImageView talkToTeacherImage = (ImageView) rootView.findViewById(id);
            if (talkToTeacherImage == null) {
                break missingId;
            }

            id = R.id.rv_info;
            RecyclerView infoRecycler = (RecyclerView) rootView.findViewById(id);
            if (infoRecycler == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentCourseInfoBinding((ConstraintLayout) rootView, talkToTeacherImage,
                    infoRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
