/*
 * Gives typed access to the views of the activity_lurebuy_with_stage layout. inflate builds the
 * view tree and passes it to bind, which finds five required children by id and hands them, with
 * the root, to the private constructor. If a child is missing, bind throws a NullPointerException
 * naming its id, so every binding it returns holds non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithStageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final ShapeConstraintLayout contentLayout;

    @NonNull
    public final ImageView topBgImage;

    /**
     * Bound from rv_option. rvOption below is set to this same object, so an adapter set through
     * either field is seen through both.
     */
    @NonNull
    public final RecyclerView optionList;
    /** optionList, as the screen's code names it. */
    public final RecyclerView rvOption;

    @NonNull
    public final ShapeTextView okButton;

    @NonNull
    public final TextView titleText;

    private ActivityLurebuyWithStageBinding(@NonNull ConstraintLayout rootConstraintLayout, @NonNull ShapeConstraintLayout contentLayout, @NonNull ImageView topBgImage, @NonNull RecyclerView optionList, @NonNull ShapeTextView okButton, @NonNull TextView titleText) {
        this.rootConstraintLayout = rootConstraintLayout;
        this.contentLayout = contentLayout;
        this.topBgImage = topBgImage;
        this.optionList = optionList;
        this.rvOption = optionList;
        this.okButton = okButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

    @NonNull
    public static ActivityLurebuyWithStageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater applies no parent layout parameters to the root and
        // attaches nothing, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLurebuyWithStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout parameters. Attaching happens
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lurebuy_with_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLurebuyWithStageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // A null lookup breaks to the throw below, and the block returns only once all five views
        // exist. Lookup order decides what is reported: if tv_ok and tv_title are both absent, the
        // message names tv_ok.
        missingId: {
            id = R.id.cl_content;
            ShapeConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView topBgImage = rootView.findViewById(id);
            if (topBgImage == null) {
                break missingId;
            }

            id = R.id.rv_option;
            RecyclerView optionList = rootView.findViewById(id);
            if (optionList == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeTextView okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, for example when a
            // child view is passed in place of the layout root.
            return new ActivityLurebuyWithStageBinding((ConstraintLayout) rootView, contentLayout,
                    topBgImage, optionList, okButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
