/*
 * Binds the typed course-list layout into a holder that exposes its title bar, RecyclerView and
 * SmartRefreshLayout. Either inflate overload parses activity_course_list_with_type and hands the
 * root to bind. bind resolves the three ids in order and throws a NullPointerException naming the
 * first one missing. The refresh layout can be reached through two fields that always refer to the
 * same object.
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
import com.fenvavex.jiemeng.view.MytitleBar;

public final class ActivityCourseListWithTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MytitleBar titleBar;
    @NonNull
    public final RecyclerView rvCollectList;
    @NonNull
    public final SmartRefreshLayout srlCourse;

    // The same views under the names the screen uses.
    @NonNull
    public final SmartRefreshLayout courseRefreshLayout;

    private ActivityCourseListWithTypeBinding(@NonNull ConstraintLayout rootView, @NonNull MytitleBar titleBar, @NonNull RecyclerView rvCollectList, @NonNull SmartRefreshLayout srlCourse) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.rvCollectList = rvCollectList;
        this.srlCourse = srlCourse;
        // Set from the same argument as srlCourse, so both names stay bound to one view.
        this.courseRefreshLayout = srlCourse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseListWithTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseListWithTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_course_list_with_type, parent, false);
        // A true attachToParent requires a non-null parent. The root is added before bind runs, so
        // it stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseListWithTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.titleBar;
            MytitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.rv_collect_list;
            RecyclerView rvCollectList = rootView.findViewById(id);
            if (rvCollectList == null) {
                break missingId;
            }

            id = R.id.srl_course;
            SmartRefreshLayout srlCourse = rootView.findViewById(id);
            if (srlCourse == null) {
                break missingId;
            }

            // Reached only when the title bar, the list and the refresh layout were all found. A
            // root that is not a ConstraintLayout makes the cast throw.
            return new ActivityCourseListWithTypeBinding((ConstraintLayout) rootView, titleBar, rvCollectList, srlCourse);
        }
        // If srl_course is the only absent id, the first two lookups pass, id is R.id.srl_course
        // at the break, and the message ends with :id/srl_course.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
