/*
 * Binds the course directory layout: a NestedScrollView root with a RecyclerView, two
 * SuperTextViews and a title TextView. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the four views by id in field order and throws on the first one missing.
 * rvDirectoryList is then set to the same RecyclerView as directoryRecycler.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

/**
 * 目录
 */
public final class FragmentCourseDiredtoryBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView directoryRecycler;

    /**
     * firstTextView and secondTextView come from the ids stv1 and stv2. The binding sets no text
     * or style on them.
     */
    @NonNull
    public final SuperTextView firstTextView;

    @NonNull
    public final SuperTextView secondTextView;

    @NonNull
    public final TextView titleText;

    // The same views under the names the screen uses.
    @NonNull
    public final RecyclerView rvDirectoryList;

    private FragmentCourseDiredtoryBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView directoryRecycler, @NonNull SuperTextView firstTextView,
            @NonNull SuperTextView secondTextView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.directoryRecycler = directoryRecycler;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.titleText = titleText;
        // The alias gets the same reference, so setting an adapter through either name affects the
        // one list.
        this.rvDirectoryList = directoryRecycler;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDiredtoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDiredtoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's own root; addView handles
        // attaching.
        View root = inflater.inflate(R.layout.fragment_course_diredtory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDiredtoryBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // A failed lookup leaves id at the id just tried and breaks to the error code below. For
        // example, if stv1 is absent, rv_directory_list has already passed and stv1 is the name
        // reported.
        missingId: {
            id = R.id.rv_directory_list;
            RecyclerView directoryRecycler = (RecyclerView) rootView.findViewById(id);
            if (directoryRecycler == null) {
                break missingId;
            }

            id = R.id.stv1;
            SuperTextView firstTextView = (SuperTextView) rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.stv2;
            SuperTextView secondTextView = (SuperTextView) rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root view is not a NestedScrollView.
            return new FragmentCourseDiredtoryBinding((NestedScrollView) rootView,
                    directoryRecycler, firstTextView, secondTextView, titleText);
        }
        // The missing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
