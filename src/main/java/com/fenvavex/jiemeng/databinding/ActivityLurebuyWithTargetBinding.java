/*
 * Gives typed access to the views of the activity_lurebuy_with_target layout. inflate builds the
 * view tree and passes it to bind, which finds nine required children by id and hands them, with
 * the root, to the private constructor. A missing child makes bind throw a NullPointerException
 * naming its id, and a root that is not a ConstraintLayout makes the cast fail, so a returned
 * binding always holds non-null views.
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

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;

public final class ActivityLurebuyWithTargetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ShapeConstraintLayout contentLayout;

    /**
     * Typed as FlexboxLayout, so the flexbox element in the layout must be that class or a
     * subclass; otherwise assigning the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final ShapeTextView okButton;

    @NonNull
    public final TextView skipText;

    /**
     * Bound from rv_target and also stored in rvTarget, so both fields hold the same RecyclerView.
     */
    @NonNull
    public final RecyclerView targetList;
    /** targetList, as the screen's code names it. */
    public final RecyclerView rvTarget;

    @NonNull
    public final TextView tips1Text;

    @NonNull
    public final TextView tipsText;

    /**
     * Bound from v_status_bar and typed as plain View, so any view class in the layout satisfies
     * the lookup.
     */
    @NonNull
    public final View statusBarView;

    /**
     * Parameter order differs from field order. tipsText and tips1Text are both TextView, so
     * swapping them in the call in bind would still compile but wire tv_tips and tv_tips_1 to the
     * wrong fields.
     */
    private ActivityLurebuyWithTargetBinding(@NonNull ConstraintLayout
            rootConstraintLayout, @NonNull ShapeConstraintLayout contentLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView backImage,
                                             @NonNull RecyclerView targetList, @NonNull ShapeTextView okButton, @NonNull TextView skipText, @NonNull TextView tipsText, @NonNull TextView tips1Text,
                                             @NonNull View statusBarView) {
        this.rootConstraintLayout = rootConstraintLayout;
        this.contentLayout = contentLayout;
        this.flexboxLayout = flexboxLayout;
        this.backImage = backImage;
        this.targetList = targetList;
        this.rvTarget = targetList;
        this.okButton = okButton;
        this.skipText = skipText;
        this.tipsText = tipsText;
        this.tips1Text = tips1Text;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

    @NonNull
    public static ActivityLurebuyWithTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLurebuyWithTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If given, parent only supplies layout parameters here. Attachment happens below and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lurebuy_with_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLurebuyWithTargetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // The nine lookups run in this order, and the first null one breaks to the throw. For
        // example, if tv_skip and v_status_bar are both absent, the message names tv_skip.
        missingId: {
            id = R.id.cl_content;
            ShapeConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.flexbox;
            FlexboxLayout flexboxLayout = rootView.findViewById(id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.rv_target;
            RecyclerView targetList = rootView.findViewById(id);
            if (targetList == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeTextView okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView skipText = rootView.findViewById(id);
            if (skipText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_tips_1;
            TextView tips1Text = rootView.findViewById(id);
            if(tips1Text == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            View statusBarView = rootView.findViewById(id);
            if(statusBarView == null) {
                break missingId;
            }

            return new ActivityLurebuyWithTargetBinding((ConstraintLayout) rootView, contentLayout,
                    flexboxLayout, backImage, targetList, okButton, skipText, tipsText, tips1Text, statusBarView);
        }
        // id still holds the value of the failed lookup, and getResourceName turns it into its
        // full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
