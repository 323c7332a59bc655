/*
 * Wraps one inflated screen layout and exposes its 29 child views as public final fields, so
 * callers reach them without repeated lookups. Control enters through one of the two inflate
 * overloads, which build the tree from R.layout.activity_one_to_one_subscribe, or through bind
 * when a tree already exists. Both paths end in bind, which finds each required child by id, stops
 * at the first one it cannot find, and only then calls the private constructor. After construction
 * the instance's own fields never change, and every field points into the same tree that getRoot
 * returns.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.github.piasy.biv.view.BigImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.fenvavex.jiemeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityOneToOneSubscribeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the view it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field below is annotated NonNull. That holds because bind builds an instance
     * only after every one of its lookups has returned a view.
     */
    @NonNull
    public final ConstraintLayout clBottomBar;
    @NonNull
    public final ConstraintLayout clSelect;
    @NonNull
    public final ConstraintLayout clSelectTime;
    @NonNull
    public final ShapeConstraintLayout clTop;
    /**
     * Typed as TagFlowLayout, so the layout element with this id must be that class or a subclass,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final TagFlowLayout courseTags;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivExtra;
    @NonNull
    public final ImageView ivBack;
    /**
     * Declared as BigImageView rather than ImageView, unlike ivExtra and ivBack. Callers get that
     * class's API, and the layout must use the same class for this id.
     */
    @NonNull
    public final BigImageView ivTip;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvDate;
    @NonNull
    public final RecyclerView rvDuration;
    @NonNull
    public final RecyclerView rvSelectTime;
    @NonNull
    public final SuperTextView stvHead;
    @NonNull
    public final SuperTextView stvPhone;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvCommentTitle;
    /**
     * tvDateTitle and tvPhoneTitle are typed AppCompatTextView while the other titles are plain
     * TextView. Each field type has to match the class the layout uses for that id, because bind
     * assigns every lookup result to a local of exactly this type.
     */
    @NonNull
    public final AppCompatTextView tvDateTitle;
    @NonNull
    public final TextView tvDurationTitle;
    /**
     * tvNoToPay and tvToPay are ShapeTextView, and clTop is ShapeConstraintLayout. Changing those
     * elements in the layout to plain views would make bind throw ClassCastException on these
     * lookups.
     */
    @NonNull
    public final ShapeTextView tvNoToPay;
    @NonNull
    public final AppCompatTextView tvPhoneTitle;
    @NonNull
    public final TextView tvSelectTitle;
    @NonNull
    public final TextView tvStudyTitle;
    @NonNull
    public final TextView tvSystemRecommend;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ShapeTextView tvToPay;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final View vStatusBar;

    /**
     * Only stores references. The only caller shown is bind, which passes no null argument. The
     * order of parameters must match the argument list in bind. Swapping two parameters of the
     * same type, such as rvDate and rvDuration, would still compile but would wire each field to
     * the other view.
     */
    private ActivityOneToOneSubscribeBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clSelectTime, @NonNull ShapeConstraintLayout clTop, @NonNull TagFlowLayout courseTags, @NonNull EditText etPhone, @NonNull ImageView ivExtra, @NonNull ImageView ivBack, @NonNull BigImageView ivTip, @NonNull LinearLayout llAgreement, @NonNull RecyclerView rvComment, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvDuration, @NonNull RecyclerView rvSelectTime, @NonNull SuperTextView stvHead, @NonNull SuperTextView stvPhone, @NonNull TextView tvClear, @NonNull TextView tvCommentTitle, @NonNull AppCompatTextView tvDateTitle, @NonNull TextView tvDurationTitle, @NonNull ShapeTextView tvNoToPay, @NonNull AppCompatTextView tvPhoneTitle, @NonNull TextView tvSelectTitle, @NonNull TextView tvStudyTitle, @NonNull TextView tvSystemRecommend, @NonNull TextView tvTitle, @NonNull ShapeTextView tvToPay, @NonNull TextView tvUserAgreement, @NonNull View vStatusBar) {
        this.rootView = root;
        this.clBottomBar = clBottomBar;
        this.clSelect = clSelect;
        this.clSelectTime = clSelectTime;
        this.clTop = clTop;
        this.courseTags = courseTags;
        this.etPhone = etPhone;
        this.ivExtra = ivExtra;
        this.ivBack = ivBack;
        this.ivTip = ivTip;
        this.llAgreement = llAgreement;
        this.rvComment = rvComment;
        this.rvDate = rvDate;
        this.rvDuration = rvDuration;
        this.rvSelectTime = rvSelectTime;
        this.stvHead = stvHead;
        this.stvPhone = stvPhone;
        this.tvClear = tvClear;
        this.tvCommentTitle = tvCommentTitle;
        this.tvDateTitle = tvDateTitle;
        this.tvDurationTitle = tvDurationTitle;
        this.tvNoToPay = tvNoToPay;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvSelectTitle = tvSelectTitle;
        this.tvStudyTitle = tvStudyTitle;
        this.tvSystemRecommend = tvSystemRecommend;
        this.tvTitle = tvTitle;
        this.tvToPay = tvToPay;
        this.tvUserAgreement = tvUserAgreement;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Returns the exact view bind received, which is the top of the inflated tree and the one to
     * place on screen or that inflate already added to its parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attaching. The root therefore gets no LayoutParams built from a
     * parent and stays outside any hierarchy until the caller adds it.
     */
    @NonNull
    public static ActivityOneToOneSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException. When it is false, parent may be null, and the inflater uses it only
     * while building the root.
     */
    @NonNull
    public static ActivityOneToOneSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. LayoutInflater then uses parent only to create the
        // root's LayoutParams and returns the inflated root itself rather than the parent, and
        // bind needs that root.
        View root = inflater.inflate(R.layout.activity_one_to_one_subscribe, parent, false);
        // Attaching happens by hand after inflating, so bind always receives the layout's own root
        // whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout, whether it was inflated here or
     * elsewhere. It performs 29 lookups in a fixed order, each nested inside the success of the
     * one before, so the first null ends the chain and the code falls through to the error report
     * at the bottom.
     */
    @NonNull
    public static ActivityOneToOneSubscribeBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup and read again after the chain, so on failure
        // it holds the id that was not found. Example: if cl_bottom_bar and cl_select are found
        // but cl_select_time is absent, id is left as R.id.cl_select_time, the message names that
        // view, and no view after it in the chain is ever looked up.
        int id = R.id.cl_bottom_bar;
        // findViewById searches rootView and all its descendants and returns null when no view
        // carries the id. If a view is found but belongs to another class, assigning it to this
        // typed local throws ClassCastException instead of reaching the null check.
        ConstraintLayout clBottomBar = rootView.findViewById(id);
        if (clBottomBar != null) {
            id = R.id.cl_select;
            ConstraintLayout clSelect = rootView.findViewById(id);
            if (clSelect != null) {
                id = R.id.cl_select_time;
                ConstraintLayout clSelectTime = rootView.findViewById(id);
                if (clSelectTime != null) {
                    id = R.id.cl_top;
                    ShapeConstraintLayout clTop = rootView.findViewById(id);
                    if (clTop != null) {
                        id = R.id.course_tags;
                        TagFlowLayout courseTags = rootView.findViewById(id);
                        if (courseTags != null) {
                            id = R.id.et_phone;
                            // etPhone is the only EditText in the binding. Its text is read from
                            // the view when needed, because the binding itself copies and caches
                            // nothing.
                            EditText etPhone = rootView.findViewById(id);
                            if (etPhone != null) {
                                id = R.id.iv_extra;
                                ImageView ivExtra = rootView.findViewById(id);
                                if (ivExtra != null) {
                                    id = R.id.iv_back;
                                    ImageView ivBack = rootView.findViewById(id);
                                    if (ivBack != null) {
                                        id = R.id.iv_tip;
                                        BigImageView ivTip = rootView.findViewById(id);
                                        if (ivTip != null) {
                                            id = R.id.ll_agreement;
                                            LinearLayout llAgreement = rootView.findViewById(id);
                                            if (llAgreement != null) {
                                                id = R.id.rv_comment;
                                                RecyclerView rvComment = rootView.findViewById(id);
                                                if (rvComment != null) {
                                                    id = R.id.rv_date;
                                                    RecyclerView rvDate = rootView.findViewById(id);
                                                    if (rvDate != null) {
                                                        id = R.id.rv_duration;
                                                        RecyclerView rvDuration = rootView.findViewById(id);
                                                        if (rvDuration != null) {
                                                            id = R.id.rv_select_time;
                                                            RecyclerView rvSelectTime = rootView.findViewById(id);
                                                            if (rvSelectTime != null) {
                                                                id = R.id.stv_head;
                                                                SuperTextView stvHead = rootView.findViewById(id);
                                                                if (stvHead != null) {
                                                                    id = R.id.stv_phone;
                                                                    SuperTextView stvPhone = rootView.findViewById(id);
                                                                    if (stvPhone != null) {
                                                                        id = R.id.tv_clear;
                                                                        TextView tvClear = rootView.findViewById(id);
                                                                        if (tvClear != null) {
                                                                            id = R.id.tv_comment_title;
                                                                            TextView tvCommentTitle = rootView.findViewById(id);
                                                                            if (tvCommentTitle != null) {
                                                                                id = R.id.tv_date_title;
                                                                                AppCompatTextView tvDateTitle = rootView.findViewById(id);
                                                                                if (tvDateTitle != null) {
                                                                                    id = R.id.tv_duration_title;
                                                                                    TextView tvDurationTitle = rootView.findViewById(id);
                                                                                    if (tvDurationTitle != null) {
                                                                                        id = R.id.tv_no_to_pay;
                                                                                        ShapeTextView tvNoToPay = rootView.findViewById(id);
                                                                                        if (tvNoToPay != null) {
                                                                                            id = R.id.tv_phone_title;
                                                                                            AppCompatTextView tvPhoneTitle = rootView.findViewById(id);
                                                                                            if (tvPhoneTitle != null) {
                                                                                                id = R.id.tv_select_title;
                                                                                                TextView tvSelectTitle = rootView.findViewById(id);
                                                                                                if (tvSelectTitle != null) {
                                                                                                    id = R.id.tv_study_title;
                                                                                                    TextView tvStudyTitle = rootView.findViewById(id);
                                                                                                    if (tvStudyTitle != null) {
                                                                                                        id = R.id.tv_system_recommend;
                                                                                                        TextView tvSystemRecommend = rootView.findViewById(id);
                                                                                                        if (tvSystemRecommend != null) {
                                                                                                            id = R.id.tv_title;
                                                                                                            TextView tvTitle = rootView.findViewById(id);
                                                                                                            if (tvTitle != null) {
                                                                                                                id = R.id.tv_to_pay;
                                                                                                                ShapeTextView tvToPay = rootView.findViewById(id);
                                                                                                                if (tvToPay != null) {
                                                                                                                    id = R.id.tv_user_agreement;
                                                                                                                    TextView tvUserAgreement = rootView.findViewById(id);
                                                                                                                    if (tvUserAgreement != null) {
                                                                                                                        id = R.id.v_status_bar;
                                                                                                                        // vStatusBar is typed as plain View, so any view
                                                                                                                        // class in the layout satisfies this last lookup.
                                                                                                                        View vStatusBar = rootView.findViewById(id);
                                                                                                                        if (vStatusBar != null) {
                                                                                                                            // Reached only when all 29 lookups have succeeded.
                                                                                                                            // The cast requires the layout's root element to be
                                                                                                                            // a ConstraintLayout; any other root fails here with
                                                                                                                            // ClassCastException even though every child was
                                                                                                                            // found.
                                                                                                                            return new ActivityOneToOneSubscribeBinding((ConstraintLayout) rootView, clBottomBar, clSelect, clSelectTime, clTop, courseTags, etPhone, ivExtra, ivBack, ivTip, llAgreement, rvComment, rvDate, rvDuration, rvSelectTime, stvHead, stvPhone, tvClear, tvCommentTitle, tvDateTitle, tvDurationTitle, tvNoToPay, tvPhoneTitle, tvSelectTitle, tvStudyTitle, tvSystemRecommend, tvTitle, tvToPay, tvUserAgreement, vStatusBar);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full name in package:type/entry form, so
        // the error message points at the layout entry rather than at a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that names it. bind never returns a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
