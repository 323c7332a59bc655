/*
 * Holds the 14 child views of the layout R.layout.activity_one_to_one_subscribe_success as public
 * final fields, together with its ConstraintLayout root. The inflate overloads build the view tree
 * and pass it to bind, or callers pass an existing tree to bind directly. bind looks each child up
 * in a fixed order and constructs the binding only when all of them exist; otherwise it throws,
 * naming the first missing id.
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

import com.coorchice.library.SuperTextView;
import com.github.piasy.biv.view.BigImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

/**
 * Implements ViewBinding, so getRoot gives the top of the tree to any code that knows only the
 * interface.
 */
public final class ActivityOneToOneSubscribeSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Every public field is NonNull because the constructor is reached only after bind has found
     * all 14 views.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ShapeConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final BigImageView ivTip;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvDate;
    /**
     * stvEnter, stvHead and stvNoEnter are all SuperTextView. The layout must use that class for
     * these ids, or the typed assignments in bind throw ClassCastException.
     */
    @NonNull
    public final SuperTextView stvEnter;
    @NonNull
    public final SuperTextView stvHead;
    @NonNull
    public final SuperTextView stvNoEnter;
    @NonNull
    public final TextView tvCommentTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vStatusBar;

    /**
     * Stores references only. Its parameter order must match the argument list in bind, because
     * several parameters share a type, for example rvComment and rvDate, or the three
     * SuperTextView views, and a swap would compile silently.
     */
    private ActivityOneToOneSubscribeSuccessBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clBottom, @NonNull ShapeConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull BigImageView ivTip, @NonNull ImageView ivTop, @NonNull RecyclerView rvComment, @NonNull RecyclerView rvDate, @NonNull SuperTextView stvEnter, @NonNull SuperTextView stvHead, @NonNull SuperTextView stvNoEnter, @NonNull TextView tvCommentTitle, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull View vStatusBar) {
        this.rootView = root;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivTip = ivTip;
        this.ivTop = ivTop;
        this.rvComment = rvComment;
        this.rvDate = rvDate;
        this.stvEnter = stvEnter;
        this.stvHead = stvHead;
        this.stvNoEnter = stvNoEnter;
        this.tvCommentTitle = tvCommentTitle;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Returns the same object bind received, the top of the inflated tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Neither gives the root a parent nor attaches it. The root has no parent-derived LayoutParams
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityOneToOneSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityOneToOneSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply LayoutParams while the call still
        // returns the layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_one_to_one_subscribe_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are nested, so the first null skips every later lookup and falls through to the
     * error below. The root must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityOneToOneSubscribeSuccessBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. Example: if cl_bottom, cl_top and
        // iv_back are found but iv_tip is missing, id stays R.id.iv_tip and the exception names
        // it.
        int id = R.id.cl_bottom;
        ConstraintLayout clBottom = rootView.findViewById(id);
        if (clBottom != null) {
            id = R.id.cl_top;
            ShapeConstraintLayout clTop = rootView.findViewById(id);
            if (clTop != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(id);
                if (ivBack != null) {
                    id = R.id.iv_tip;
                    BigImageView ivTip = rootView.findViewById(id);
                    if (ivTip != null) {
                        id = R.id.iv_top;
                        ImageView ivTop = rootView.findViewById(id);
                        if (ivTop != null) {
                            id = R.id.rv_comment;
                            RecyclerView rvComment = rootView.findViewById(id);
                            if (rvComment != null) {
                                id = R.id.rv_date;
                                RecyclerView rvDate = rootView.findViewById(id);
                                if (rvDate != null) {
                                    id = R.id.stv_enter;
                                    SuperTextView stvEnter = rootView.findViewById(id);
                                    if (stvEnter != null) {
                                        id = R.id.stv_head;
                                        SuperTextView stvHead = rootView.findViewById(id);
                                        if (stvHead != null) {
                                            id = R.id.stv_no_enter;
                                            SuperTextView stvNoEnter = rootView.findViewById(id);
                                            if (stvNoEnter != null) {
                                                id = R.id.tv_comment_title;
                                                TextView tvCommentTitle = rootView.findViewById(id);
                                                if (tvCommentTitle != null) {
                                                    id = R.id.tv_name;
                                                    TextView tvName = rootView.findViewById(id);
                                                    if (tvName != null) {
                                                        id = R.id.tv_title;
                                                        TextView tvTitle = rootView.findViewById(id);
                                                        if (tvTitle != null) {
                                                            id = R.id.v_status_bar;
                                                            View vStatusBar = rootView.findViewById(id);
                                                            if (vStatusBar != null) {
                                                                // Runs only after all 14 lookups have returned
                                                                // views. A root that is not a ConstraintLayout fails
                                                                // here with ClassCastException.
                                                                return new ActivityOneToOneSubscribeSuccessBinding((ConstraintLayout) rootView, clBottom, clTop, ivBack, ivTip, ivTop, rvComment, rvDate, stvEnter, stvHead, stvNoEnter, tvCommentTitle, tvName, tvTitle, vStatusBar);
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
        // Converts the failed integer id to its full resource name so the NullPointerException
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
