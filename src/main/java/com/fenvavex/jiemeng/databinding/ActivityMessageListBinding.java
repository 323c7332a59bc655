/*
 * Gives typed access to the views of the activity_message_list layout. inflate builds the view
 * tree and passes it to bind, which finds six required children by id and hands them, with the
 * root, to the private constructor. A missing child makes bind throw a NullPointerException naming
 * its id, so a returned binding always holds non-null views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvavex.jiemeng.R;

public final class ActivityMessageListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView cleanImage;

    /**
     * Bound from the plain id rv, so searching the layout for a name containing message will not
     * find this list.
     */
    @NonNull
    public final RecyclerView messageList;

    /**
     * Bound from srl_list and also stored in srlList, so both fields hold the same
     * SmartRefreshLayout. The layout element must be that class, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /** srl_list, as the screen names it. */
    @NonNull
    public final SmartRefreshLayout srlList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View statusBarView;

    /**
     * backImage and cleanImage are both ImageView, so swapping them in the call in bind would
     * compile but silently wire iv_back and iv_clean to the wrong fields.
     */
    private ActivityMessageListBinding(@NonNull ConstraintLayout
                                          rootConstraintLayout, @NonNull ImageView backImage, @NonNull ImageView cleanImage,
                                       @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull TextView titleText, @NonNull View statusBarView) {
        this.rootConstraintLayout = rootConstraintLayout;
        this.backImage = backImage;
        this.cleanImage = cleanImage;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
        this.srlList = refreshLayout;
        this.titleText = titleText;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout parameters. Attaching happens
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Lookups run iv_back, iv_clean, rv, srl_list, tv_title, v_status_bar, and the first null
        // one breaks to the throw. So if rv and tv_title are both missing, the message names rv.
        missingId: {
            id = R.id.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView cleanImage = rootView.findViewById(id);
            if (cleanImage == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView messageList = rootView.findViewById(id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.srl_list;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            View statusBarView = rootView.findViewById(id);
            if(statusBarView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, such as a
            // child view passed in place of the layout root.
            return new ActivityMessageListBinding((ConstraintLayout) rootView, backImage, cleanImage,
                    messageList, refreshLayout, titleText, statusBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
