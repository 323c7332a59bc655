/*
 * Binds the activity_live_buy_for_select_time layout, whose root is a ConstraintLayout, to
 * fourteen public final view fields: filter containers, two tag flow layouts, a refresh layout
 * with its list, and several texts and images. Both inflate overloads build the tree and hand it
 * to bind. bind finds each child by id in a fixed order and constructs the binding only when all
 * fourteen exist. Otherwise it throws with the resource name of the first id it could not find, so
 * callers either get every field non-null or no binding at all.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 直播选择时间购买界面
 */
public final class ActivityLiveBuyForSelectTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clFilter;

    @NonNull
    public final ConstraintLayout clFilterContent;

    @NonNull
    public final ConstraintLayout clTag;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBtn;

    /**
     * Looked up under the id rv, not a name matching the field, so renaming either the field or
     * the layout id needs the other side checked.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up under the id srl; its type comes from the SmartRefreshLayout library, so the
     * layout must declare that exact class for the assignment in bind to hold.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * tags and tags2 are two separate TagFlowLayout instances found under the ids tags and tags2;
     * they share a type, so swapping the ids in the layout would still compile and bind.
     */
    @NonNull
    public final TagFlowLayout tags;

    @NonNull
    public final TagFlowLayout tags2;

    @NonNull
    public final TextView tvFilterTime;

    @NonNull
    public final TextView tvFilterType;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewBtn and viewOut are typed as plain View, so bind accepts any view class under the ids
     * view_btn and view_out.
     */
    @NonNull
    public final View viewBtn;

    @NonNull
    public final View viewOut;

    /**
     * Private and reached only through bind, which passes the views in the same order as the
     * fields are declared.
     */
    private ActivityLiveBuyForSelectTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clFilterContent,
            @NonNull ConstraintLayout clTag, @NonNull ImageView ivBack, @NonNull ImageView ivBtn,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TagFlowLayout tags, @NonNull TagFlowLayout tags2,
            @NonNull TextView tvFilterTime, @NonNull TextView tvFilterType,
            @NonNull TextView tvTitle, @NonNull View viewBtn, @NonNull View viewOut) {
        this.root = rootView;
        this.clFilter = clFilter;
        this.clFilterContent = clFilterContent;
        this.clTag = clTag;
        this.ivBack = ivBack;
        this.ivBtn = ivBtn;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tags = tags;
        this.tags2 = tags2;
        this.tvFilterTime = tvFilterTime;
        this.tvFilterType = tvFilterType;
        this.tvTitle = tvTitle;
        this.viewBtn = viewBtn;
        this.viewOut = viewOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLiveBuyForSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the tree detached and without
        // parent LayoutParams on its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveBuyForSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by addView below
        // instead, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_live_buy_for_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveBuyForSelectTimeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in the order of the fields, so when several ids are missing the one
            // reported is the earliest in this sequence, here starting with cl_filter.
            id = R.id.cl_filter;
            ConstraintLayout clFilter = rootView.findViewById(id);
            if (clFilter == null) {
                break missingId;
            }

            id = R.id.cl_filter_content;
            ConstraintLayout clFilterContent = rootView.findViewById(id);
            if (clFilterContent == null) {
                break missingId;
            }

            id = R.id.cl_tag;
            ConstraintLayout clTag = rootView.findViewById(id);
            if (clTag == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_btn;
            ImageView ivBtn = rootView.findViewById(id);
            if (ivBtn == null) {
                break missingId;
            }

            // The list is found under the id rv, matching the recyclerView field noted above.
            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tags;
            TagFlowLayout tags = rootView.findViewById(id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.tags2;
            TagFlowLayout tags2 = rootView.findViewById(id);
            if (tags2 == null) {
                break missingId;
            }

            id = R.id.tv_filter_time;
            TextView tvFilterTime = rootView.findViewById(id);
            if (tvFilterTime == null) {
                break missingId;
            }

            id = R.id.tv_filter_type;
            TextView tvFilterType = rootView.findViewById(id);
            if (tvFilterType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_btn;
            View viewBtn = rootView.findViewById(id);
            if (viewBtn == null) {
                break missingId;
            }

            id = R.id.view_out;
            View viewOut = rootView.findViewById(id);
            if (viewOut == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast requires the layout's root
            // to be a ConstraintLayout, or ClassCastException is thrown here.
            return new ActivityLiveBuyForSelectTimeBinding((ConstraintLayout) rootView, clFilter,
                    clFilterContent, clTag, ivBack, ivBtn, recyclerView, smartRefreshLayout, tags,
                    tags2, tvFilterTime, tvFilterType, tvTitle, viewBtn, viewOut);
        }
        // getResourceName turns the int id left from the failed lookup into its full resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
