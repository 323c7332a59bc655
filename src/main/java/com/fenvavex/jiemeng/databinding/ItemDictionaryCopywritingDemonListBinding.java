/*
 * Binds the item_dictionary_copywriting_demon_list layout. inflate builds the tree, and bind casts
 * its root to ConstraintLayout. bind then resolves six children in a fixed order: iv_img, iv_tips,
 * riv_bg, tv_author, tv_name and tv_video_author. All six must exist, or a NullPointerException
 * names the first absent one. On success the private constructor stores them with the root, and
 * containerLayout and getRoot return the same object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvavex.jiemeng.R;

public final class ItemDictionaryCopywritingDemonListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Not a separate view: bind sets it to the cast root.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivTips;
    /**
     * Filled from R.id.riv_bg. Because the field is a RoundedImageView, the view under that id
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView rivBg;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVideoAuthor;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ItemDictionaryCopywritingDemonListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivImg,
            @NonNull ImageView ivTips, @NonNull RoundedImageView rivBg,
            @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvVideoAuthor) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.ivImg = ivImg;
        this.ivTips = ivTips;
        this.rivBg = rivBg;
        this.tvAuthor = tvAuthor;
        this.tvName = tvName;
        this.tvVideoAuthor = tvVideoAuthor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDictionaryCopywritingDemonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers with no parent: the root is created without parent
        // LayoutParams and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryCopywritingDemonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dictionary_copywriting_demon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryCopywritingDemonListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        missingId: {
            // This cast comes before every lookup, so a root of another class fails with
            // ClassCastException, not with the missing-id message.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.riv_bg;
            RoundedImageView rivBg = rootView.findViewById(id);
            if (rivBg == null) {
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

            id = R.id.tv_video_author;
            TextView tvVideoAuthor = rootView.findViewById(id);
            if (tvVideoAuthor == null) {
                break missingId;
            }

            return new ItemDictionaryCopywritingDemonListBinding((ConstraintLayout) rootView,
                    containerLayout, ivImg, ivTips, rivBg, tvAuthor, tvName, tvVideoAuthor);
        }
        // Worked case: if iv_img, iv_tips and riv_bg resolve but tv_author does not, id is
        // R.id.tv_author here. The exception message then ends with that id's resource name in
        // package:id/tv_author form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
