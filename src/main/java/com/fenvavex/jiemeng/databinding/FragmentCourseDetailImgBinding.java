/*
 * Binds the course detail image layout: a NestedScrollView root holding one BigImageView. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds the image by id,
 * throws with the id's resource name if it is absent, and otherwise builds the binding.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;
import com.fenvavex.jiemeng.R;

public final class FragmentCourseDetailImgBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BigImageView detailImage;

    private FragmentCourseDetailImgBinding(@NonNull NestedScrollView rootView,
            @NonNull BigImageView detailImage) {
        this.rootView = rootView;
        this.detailImage = detailImage;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDetailImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value as the layout root; addView attaches it when
        // asked.
        View root = inflater.inflate(R.layout.fragment_course_detail_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDetailImgBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // A missing image breaks out with id set to iv_detail, the only id this message can
        // report.
        missingId: {
            id = R.id.iv_detail;
            BigImageView detailImage = (BigImageView) rootView.findViewById(id);
            if (detailImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView.
            return new FragmentCourseDetailImgBinding((NestedScrollView) rootView, detailImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
