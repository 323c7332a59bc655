/*
 * Binds the course introduction layout: a ConstraintLayout root with a single RecyclerView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds the list by id and
 * throws with the id's resource name if it is absent.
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

import com.fenvavex.jiemeng.R;

public final class FragmentCourseIntroductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView introductRecycler;

    private FragmentCourseIntroductBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView introductRecycler) {
        this.rootView = rootView;
        this.introductRecycler = introductRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseIntroductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseIntroductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; addView attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_course_introduct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseIntroductBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Only one id is looked up, so a failure here always reports that id.
        missingId: {
            id = R.id.rv;
            RecyclerView introductRecycler = (RecyclerView) rootView.findViewById(id);
            if (introductRecycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentCourseIntroductBinding((ConstraintLayout) rootView, introductRecycler);
        }
        // The id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
