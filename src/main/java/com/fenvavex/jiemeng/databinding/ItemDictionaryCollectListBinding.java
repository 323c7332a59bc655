/*
 * Binds the item_dictionary_collect_list layout, whose root is a ShapeConstraintLayout, to three
 * typed child views. inflate creates the tree and passes its root to bind. bind looks up riv_img,
 * tv_author and tv_name in that order and builds the binding only when all three are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

/**
 * No containerLayout alias exists here, so the root is reachable only through getRoot.
 */
public final class ItemDictionaryCollectListBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootLayout;
    @NonNull
    public final RoundedImageView rivImg;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvName;

    private ItemDictionaryCollectListBinding(@NonNull ShapeConstraintLayout rootLayout,
            @NonNull RoundedImageView rivImg, @NonNull TextView tvAuthor, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.rivImg = rivImg;
        this.tvAuthor = tvAuthor;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDictionaryCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryCollectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies LayoutParams without
        // adding the view. The add happens below only when attachToParent is true, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_dictionary_collect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryCollectListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // Lookups run in declaration order, so if both tv_author and tv_name are missing, only
        // tv_author is reported.
        missingId: {
            id = R.id.riv_img;
            RoundedImageView rivImg = rootView.findViewById(id);
            if (rivImg == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a root of the wrong class would be.
            return new ItemDictionaryCollectListBinding((ShapeConstraintLayout) rootView, rivImg,
                    tvAuthor, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
