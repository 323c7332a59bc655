/*
 * Binds the activity_live_course_search layout, whose root is a ConstraintLayout, to twenty public
 * final view fields covering a search box with clear and search controls, five RecyclerViews, a
 * scroll container, a no-result group and several titles. The inflate overloads create the tree
 * and pass it to bind. bind looks up each child by id in field order and builds the binding only
 * when every lookup succeeds. Otherwise it throws naming the first missing id, so all fields of a
 * returned binding are non-null.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;

/**
 * One instance wraps one inflated tree; the fields point straight at its views, so callers reach
 * them without findViewById.
 */
public final class ActivityLiveCourseSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * clOne and clTwo are found under the ids cl1 and cl2, not under names matching the fields.
     */
    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final ConstraintLayout clTwo;

    /**
     * Found under the id edt; the field name and the id differ.
     */
    @NonNull
    public final EditText searchEdit;

    /**
     * A ConstraintLayout Group is a helper, not a container; it is found by findViewById like any
     * other view and must still exist for bind to succeed.
     */
    @NonNull
    public final Group groupNoSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearKey;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Found under an id spelled nestedScrollView, the only id in this layout written in camel
     * case.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The five RecyclerViews rvCourse, rvHot, rvTag, rvTeacher and rvThink share a type, so
     * exchanging their ids in the layout would still bind without error.
     */
    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final RecyclerView rvTeacher;

    @NonNull
    public final RecyclerView rvThink;

    @NonNull
    public final TextView tvHotTitle;

    @NonNull
    public final TextView tvNoSearchTip;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvThinkTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class under the id v_status_bar satisfies bind.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Private, with twenty-one parameters in field order; the only caller is bind, which has
     * already checked each view for null.
     */
    private ActivityLiveCourseSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo,
            @NonNull EditText searchEdit, @NonNull Group groupNoSearch, @NonNull ImageView ivBack,
            @NonNull ImageView ivClearKey, @NonNull ImageView ivSearch,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCourse,
            @NonNull RecyclerView rvHot, @NonNull RecyclerView rvTag,
            @NonNull RecyclerView rvTeacher, @NonNull RecyclerView rvThink,
            @NonNull TextView tvHotTitle, @NonNull TextView tvNoSearchTip,
            @NonNull TextView tvNum, @NonNull TextView tvSearch, @NonNull TextView tvThinkTitle,
            @NonNull TextView tvTitle, @NonNull View vStatusBar) {
        this.root = rootView;
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.searchEdit = searchEdit;
        this.groupNoSearch = groupNoSearch;
        this.ivBack = ivBack;
        this.ivClearKey = ivClearKey;
        this.ivSearch = ivSearch;
        this.nestedScrollView = nestedScrollView;
        this.rvCourse = rvCourse;
        this.rvHot = rvHot;
        this.rvTag = rvTag;
        this.rvTeacher = rvTeacher;
        this.rvThink = rvThink;
        this.tvHotTitle = tvHotTitle;
        this.tvNoSearchTip = tvNoSearchTip;
        this.tvNum = tvNum;
        this.tvSearch = tvSearch;
        this.tvThinkTitle = tvThinkTitle;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLiveCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent LayoutParams
        // and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true the root is added
        // by addView below, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_live_course_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveCourseSearchBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The first lookup; if several ids are missing, cl1 is reported before any later one
            // because lookups stop at the first failure.
            id = R.id.cl1;
            ConstraintLayout clOne = rootView.findViewById(id);
            if (clOne == null) {
                break missingId;
            }

            id = R.id.cl2;
            ConstraintLayout clTwo = rootView.findViewById(id);
            if (clTwo == null) {
                break missingId;
            }

            // The search EditText is looked up under edt, matching the searchEdit field noted
            // above.
            id = R.id.edt;
            EditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            // Checked for null like the other views, so a layout without group_no_search fails
            // binding even though the Group draws nothing itself.
            id = R.id.group_no_search;
            Group groupNoSearch = rootView.findViewById(id);
            if (groupNoSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear_key;
            ImageView ivClearKey = rootView.findViewById(id);
            if (ivClearKey == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rv_course;
            RecyclerView rvCourse = rootView.findViewById(id);
            if (rvCourse == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            RecyclerView rvHot = rootView.findViewById(id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = rootView.findViewById(id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.rv_teacher;
            RecyclerView rvTeacher = rootView.findViewById(id);
            if (rvTeacher == null) {
                break missingId;
            }

            id = R.id.rv_think;
            RecyclerView rvThink = rootView.findViewById(id);
            if (rvThink == null) {
                break missingId;
            }

            id = R.id.tv_hot_title;
            TextView tvHotTitle = rootView.findViewById(id);
            if (tvHotTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_search_tip;
            TextView tvNoSearchTip = rootView.findViewById(id);
            if (tvNoSearchTip == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_think_title;
            TextView tvThinkTitle = rootView.findViewById(id);
            if (tvThinkTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last of the twenty lookups; reaching the return below means every id was found.
            id = R.id.v_status_bar;
            View vStatusBar = rootView.findViewById(id);
            if (vStatusBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // raises ClassCastException here rather than the missing-view error.
            return new ActivityLiveCourseSearchBinding((ConstraintLayout) rootView, clOne, clTwo,
                    searchEdit, groupNoSearch, ivBack, ivClearKey, ivSearch, nestedScrollView,
                    rvCourse, rvHot, rvTag, rvTeacher, rvThink, tvHotTitle, tvNoSearchTip, tvNum,
                    tvSearch, tvThinkTitle, tvTitle, vStatusBar);
        }
        // id still holds the failed lookup's value, and getResourceName turns it into the full
        // resource name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
