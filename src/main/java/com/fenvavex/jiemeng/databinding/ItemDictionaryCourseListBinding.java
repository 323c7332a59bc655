/*
 * Binds the item_dictionary_course_list layout to its root ConstraintLayout and three child views.
 * inflate creates the tree and delegates to bind. bind casts the root, looks up each child by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemDictionaryCourseListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The same object as the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Filled from R.id.iv_img, not from an riv_ id. A missing view here is reported under iv_img,
     * and renaming that layout id means changing the constant in bind, not this field.
     */
    @NonNull
    public final RoundedImageView rivImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTips;

    private ItemDictionaryCourseListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull RoundedImageView rivImg,
            @NonNull TextView tvName, @NonNull TextView tvTips) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.rivImg = rivImg;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDictionaryCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false and a real parent, the root gets that parent's LayoutParams
        // without being added. The explicit addView then attaches it only on request, and it needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_dictionary_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryCourseListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        missingId: {
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.iv_img;
            RoundedImageView rivImg = rootView.findViewById(id);
            if (rivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Lookups run in declaration order, so if both tv_name and tv_tips are missing, only
            // tv_name is reported.
            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            return new ItemDictionaryCourseListBinding((ConstraintLayout) rootView, containerLayout,
                    rivImg, tvName, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
