/*
 * Binds the item_dictionary_list layout to one final field per child. The layout is a
 * ConstraintLayout root holding nested ConstraintLayout sections, a Group, image views, three
 * RecyclerViews and many text views. inflate builds the tree and hands the root to bind. bind
 * resolves all 29 children by id in a fixed order and constructs the binding only if every lookup
 * succeeds. The first absent id ends the bind with a NullPointerException naming it, so no partly
 * filled binding is ever returned. The root is cast only at construction time and is exposed
 * solely through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

/**
 * Holds references only: it sets no text, adapters, listeners or visibility, and leaves all of
 * that to its callers.
 */
public final class ItemDictionaryListBinding implements ViewBinding {
    /**
     * Private, so the ViewBinding contract exposes the root only through getRoot; this binding has
     * no public alias of it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Section containers are looked up like any other child. findViewById walks the whole subtree,
     * so these containers and the views nested inside them are all found from the root.
     */
    @NonNull
    public final ConstraintLayout clBottom1;
    @NonNull
    public final ConstraintLayout clBottom2;
    @NonNull
    public final ConstraintLayout clBottom3;
    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * A ConstraintLayout Group holds no views of its own. Setting its visibility applies to the
     * views it references, so it can override visibility that callers set on those views one by
     * one.
     */
    @NonNull
    public final Group groupIm;
    @NonNull
    public final ImageView ivChangeDate;
    @NonNull
    public final ImageView ivGif1;
    @NonNull
    public final ImageView ivGif2;
    @NonNull
    public final ImageView ivMore;
    /**
     * The binding only keeps these RecyclerViews; it attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvBlockList;
    @NonNull
    public final RecyclerView rvIm;
    @NonNull
    public final RecyclerView rvQuestion;
    @NonNull
    public final SuperTextView stvCallBtn;
    @NonNull
    public final SuperTextView stvHead;
    @NonNull
    public final SuperTextView stvImTip;
    @NonNull
    public final SuperTextView stvImTip2;
    @NonNull
    public final SuperTextView stvPracticeBtn;
    @NonNull
    public final SuperTextView stvTitle1;
    @NonNull
    public final SuperTextView stvTitle2;
    @NonNull
    public final SuperTextView stvTitle3;
    @NonNull
    public final TextView tvBlockTips;
    @NonNull
    public final TextView tvBlockTipsIm;
    @NonNull
    public final TextView tvBottom1Title;
    @NonNull
    public final TextView tvBottom2Des;
    @NonNull
    public final TextView tvBottom3Des;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvName;

    /**
     * Called only from bind, with every argument already non-null. The parameter order must match
     * the call in bind: many parameters share a type, so a swapped pair would still compile.
     */
    private ItemDictionaryListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clBottom1, @NonNull ConstraintLayout clBottom2,
            @NonNull ConstraintLayout clBottom3, @NonNull ConstraintLayout clCenter,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
            @NonNull Group groupIm, @NonNull ImageView ivChangeDate, @NonNull ImageView ivGif1,
            @NonNull ImageView ivGif2, @NonNull ImageView ivMore, @NonNull RecyclerView rvBlockList,
            @NonNull RecyclerView rvIm, @NonNull RecyclerView rvQuestion,
            @NonNull SuperTextView stvCallBtn, @NonNull SuperTextView stvHead,
            @NonNull SuperTextView stvImTip, @NonNull SuperTextView stvImTip2,
            @NonNull SuperTextView stvPracticeBtn, @NonNull SuperTextView stvTitle1,
            @NonNull SuperTextView stvTitle2, @NonNull SuperTextView stvTitle3,
            @NonNull TextView tvBlockTips, @NonNull TextView tvBlockTipsIm,
            @NonNull TextView tvBottom1Title, @NonNull TextView tvBottom2Des,
            @NonNull TextView tvBottom3Des, @NonNull TextView tvDes, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.clBottom1 = clBottom1;
        this.clBottom2 = clBottom2;
        this.clBottom3 = clBottom3;
        this.clCenter = clCenter;
        this.clContent = clContent;
        this.clTop = clTop;
        this.groupIm = groupIm;
        this.ivChangeDate = ivChangeDate;
        this.ivGif1 = ivGif1;
        this.ivGif2 = ivGif2;
        this.ivMore = ivMore;
        this.rvBlockList = rvBlockList;
        this.rvIm = rvIm;
        this.rvQuestion = rvQuestion;
        this.stvCallBtn = stvCallBtn;
        this.stvHead = stvHead;
        this.stvImTip = stvImTip;
        this.stvImTip2 = stvImTip2;
        this.stvPracticeBtn = stvPracticeBtn;
        this.stvTitle1 = stvTitle1;
        this.stvTitle2 = stvTitle2;
        this.stvTitle3 = stvTitle3;
        this.tvBlockTips = tvBlockTips;
        this.tvBlockTipsIm = tvBlockTipsIm;
        this.tvBottom1Title = tvBottom1Title;
        this.tvBottom2Des = tvBottom2Des;
        this.tvBottom3Des = tvBottom3Des;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDictionaryListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is built without parent LayoutParams and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the parent only supplies LayoutParams.
        // Attaching is left to the addView below, which runs only when attachToParent is true and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dictionary_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it names exactly the view that
            // was not found.
            id = R.id.cl_bottom1;
            // The generic findViewById result is cast on assignment. A view under this id whose
            // class is not ConstraintLayout throws ClassCastException rather than breaking out.
            ConstraintLayout clBottom1 = rootView.findViewById(id);
            if (clBottom1 == null) {
                break missingId;
            }

            id = R.id.cl_bottom2;
            ConstraintLayout clBottom2 = rootView.findViewById(id);
            if (clBottom2 == null) {
                break missingId;
            }

            id = R.id.cl_bottom3;
            ConstraintLayout clBottom3 = rootView.findViewById(id);
            if (clBottom3 == null) {
                break missingId;
            }

            id = R.id.cl_center;
            ConstraintLayout clCenter = rootView.findViewById(id);
            if (clCenter == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            // A Group is a View with its own id in the layout, so findViewById finds it like any
            // other view.
            id = R.id.group_im;
            Group groupIm = rootView.findViewById(id);
            if (groupIm == null) {
                break missingId;
            }

            id = R.id.iv_change_date;
            ImageView ivChangeDate = rootView.findViewById(id);
            if (ivChangeDate == null) {
                break missingId;
            }

            id = R.id.iv_gif1;
            ImageView ivGif1 = rootView.findViewById(id);
            if (ivGif1 == null) {
                break missingId;
            }

            id = R.id.iv_gif2;
            ImageView ivGif2 = rootView.findViewById(id);
            if (ivGif2 == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            // If two views in the tree share an id, findViewById returns the first one it meets
            // while walking children in order. Which RecyclerView is bound here therefore depends
            // on layout order.
            id = R.id.rv_block_list;
            RecyclerView rvBlockList = rootView.findViewById(id);
            if (rvBlockList == null) {
                break missingId;
            }

            id = R.id.rv_im;
            RecyclerView rvIm = rootView.findViewById(id);
            if (rvIm == null) {
                break missingId;
            }

            id = R.id.rv_question;
            RecyclerView rvQuestion = rootView.findViewById(id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.stv_call_btn;
            SuperTextView stvCallBtn = rootView.findViewById(id);
            if (stvCallBtn == null) {
                break missingId;
            }

            id = R.id.stv_head;
            SuperTextView stvHead = rootView.findViewById(id);
            if (stvHead == null) {
                break missingId;
            }

            id = R.id.stv_im_tip;
            SuperTextView stvImTip = rootView.findViewById(id);
            if (stvImTip == null) {
                break missingId;
            }

            id = R.id.stv_im_tip2;
            SuperTextView stvImTip2 = rootView.findViewById(id);
            if (stvImTip2 == null) {
                break missingId;
            }

            id = R.id.stv_practice_btn;
            SuperTextView stvPracticeBtn = rootView.findViewById(id);
            if (stvPracticeBtn == null) {
                break missingId;
            }

            id = R.id.stv_title1;
            SuperTextView stvTitle1 = rootView.findViewById(id);
            if (stvTitle1 == null) {
                break missingId;
            }

            id = R.id.stv_title2;
            SuperTextView stvTitle2 = rootView.findViewById(id);
            if (stvTitle2 == null) {
                break missingId;
            }

            id = R.id.stv_title3;
            SuperTextView stvTitle3 = rootView.findViewById(id);
            if (stvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_block_tips;
            TextView tvBlockTips = rootView.findViewById(id);
            if (tvBlockTips == null) {
                break missingId;
            }

            id = R.id.tv_block_tips_im;
            TextView tvBlockTipsIm = rootView.findViewById(id);
            if (tvBlockTipsIm == null) {
                break missingId;
            }

            id = R.id.tv_bottom1_title;
            TextView tvBottom1Title = rootView.findViewById(id);
            if (tvBottom1Title == null) {
                break missingId;
            }

            id = R.id.tv_bottom2_des;
            TextView tvBottom2Des = rootView.findViewById(id);
            if (tvBottom2Des == null) {
                break missingId;
            }

            id = R.id.tv_bottom3_des;
            TextView tvBottom3Des = rootView.findViewById(id);
            if (tvBottom3Des == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            // tv_name is the last check; reaching the return below means all 29 lookups returned
            // non-null.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found, so a missing child is
            // reported before a root of the wrong class would be. The arguments follow the
            // constructor's parameter order.
            return new ItemDictionaryListBinding((ConstraintLayout) rootView, clBottom1, clBottom2,
                    clBottom3, clCenter, clContent, clTop, groupIm, ivChangeDate, ivGif1, ivGif2,
                    ivMore, rvBlockList, rvIm, rvQuestion, stvCallBtn, stvHead, stvImTip, stvImTip2,
                    stvPracticeBtn, stvTitle1, stvTitle2, stvTitle3, tvBlockTips, tvBlockTipsIm,
                    tvBottom1Title, tvBottom2Des, tvBottom3Des, tvDes, tvName);
        }
        // Worked case: if the six section layouts and group_im resolve but iv_change_date does
        // not, id equals R.id.iv_change_date. The message is then the fixed prefix followed by
        // that id's package:id/iv_change_date name, and later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
