/*
 * Binds the author-list fragment layout. Its root is a NestedScrollView that holds one required
 * RecyclerView with ID rv_author. The inflate overloads build
 * R.layout.fragment_author_list_with_dynasty and pass it to bind. bind finds the list, casts the
 * root and throws a NullPointerException naming the ID if the list is absent.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

public final class FragmentAuthorListWithDynastyBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, unlike the ConstraintLayout roots of the other bindings here, so
     * getRoot returns that type.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final RecyclerView rvAuthor;

    private FragmentAuthorListWithDynastyBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView rvAuthor) {
        this.root = rootView;
        this.rvAuthor = rvAuthor;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAuthorListWithDynastyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorListWithDynastyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_author_list_with_dynasty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorListWithDynastyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_author;
            RecyclerView rvAuthor = rootView.findViewById(id);
            if (rvAuthor == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a NestedScrollView.
            return new FragmentAuthorListWithDynastyBinding((NestedScrollView) rootView, rvAuthor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
