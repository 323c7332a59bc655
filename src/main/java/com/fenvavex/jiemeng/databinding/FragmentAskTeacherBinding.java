/*
 * Binds the ask-teacher fragment layout, which has one required child: a RecyclerView with ID rv
 * under a ConstraintLayout root. The inflate overloads build R.layout.fragment_ask_teacher and
 * pass it to bind. bind finds the list and throws a NullPointerException naming the ID if it is
 * absent.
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

public final class FragmentAskTeacherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView rv;

    private FragmentAskTeacherBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv) {
        this.root = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAskTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_ask_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAskTeacherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new FragmentAskTeacherBinding((ConstraintLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
