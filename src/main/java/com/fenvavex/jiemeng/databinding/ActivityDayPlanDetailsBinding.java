/*
 * Binds the views of the activity_day_plan_details layout to typed final fields, so calling code
 * can reach them without doing its own lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up 24 child views by id in a fixed order and builds an
 * instance only when every one is found. The first missing view ends the search with a
 * NullPointerException naming that id, so a returned binding never holds a null field. The private
 * constructor only copies its arguments, and getRoot returns the layout root for the caller to
 * display.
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

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.fenvavex.jiemeng.R;

public final class ActivityDayPlanDetailsBinding implements ViewBinding {
    /**
     * Holds the view that bind was given, cast to ConstraintLayout; it is private and reachable
     * only through getRoot, while every child view is a public final field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, this is final and set once in the constructor; bind casts the
     * looked-up view to this exact type, so the layout must declare an EditText or subclass under
     * this id or binding throws ClassCastException.
     */
    @NonNull
    public final EditText edt;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references in the layout, so one call shows or hides several views together.
     */
    @NonNull
    public final Group groupGoToStudy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final NestedScrollView nested;

    @NonNull
    public final RecyclerView rvCourse;

    /**
     * Three fields share ShapeConstraintLayout as their type, so the layout must use that class,
     * not a plain ConstraintLayout, for scl_feedback, scl_feedback_a and scl_feedback_et, or the
     * casts in bind fail.
     */
    @NonNull
    public final ShapeConstraintLayout sclFeedback;

    @NonNull
    public final ShapeConstraintLayout sclFeedbackA;

    @NonNull
    public final ShapeConstraintLayout sclFeedbackEt;

    /**
     * The four SuperTextView fields are cast to that class in bind, so a plain TextView under
     * these ids would fail the cast.
     */
    @NonNull
    public final SuperTextView stvCommit;

    @NonNull
    public final SuperTextView stvGoBuy;

    @NonNull
    public final SuperTextView stvGoSummary;

    @NonNull
    public final SuperTextView stvNoCommit;

    @NonNull
    public final TextView tvFeedbackA;

    @NonNull
    public final TextView tvFeedbackQ;

    @NonNull
    public final TextView tvFeedbackTitle;

    @NonNull
    public final TextView tvFeedbackTitleDes;

    @NonNull
    public final TextView tvFont;

    @NonNull
    public final TextView tvGoToStudy;

    @NonNull
    public final TextView tvGoToStudyTip;

    @NonNull
    public final TextView tvTextNum;

    /**
     * Filled from the constructor parameter named title, which holds the result of the
     * R.id.tv_title lookup.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZitie;

    /**
     * Typed as a plain View, so bind performs no cast for it and any view class under v_status_bar
     * is accepted.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Parameters are positional and many share a type, so the single call in bind must follow this
     * list exactly; swapping two TextView arguments would still compile but put views in the wrong
     * fields.
     */
    private ActivityDayPlanDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edt,
            @NonNull Group group, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
            @NonNull NestedScrollView nested, @NonNull RecyclerView rvCourse,
            @NonNull ShapeConstraintLayout sclFeedback, @NonNull ShapeConstraintLayout sclFeedbackA,
            @NonNull ShapeConstraintLayout sclFeedbackEt, @NonNull SuperTextView stvCommit,
            @NonNull SuperTextView stvGoBuy, @NonNull SuperTextView stvGoSummary,
            @NonNull SuperTextView stvNoCommit, @NonNull TextView tvFeedbackA,
            @NonNull TextView tvFeedbackQ, @NonNull TextView tvFeedbackTitle,
            @NonNull TextView tvFeedbackTitleDes, @NonNull TextView tvFont,
            @NonNull TextView tvGoToStudy, @NonNull TextView tvGoToStudyTip,
            @NonNull TextView tvTextNum, @NonNull TextView title, @NonNull TextView tvZitie,
            @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.edt = edt;
        this.groupGoToStudy = group;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.nested = nested;
        this.rvCourse = rvCourse;
        this.sclFeedback = sclFeedback;
        this.sclFeedbackA = sclFeedbackA;
        this.sclFeedbackEt = sclFeedbackEt;
        this.stvCommit = stvCommit;
        this.stvGoBuy = stvGoBuy;
        this.stvGoSummary = stvGoSummary;
        this.stvNoCommit = stvNoCommit;
        this.tvFeedbackA = tvFeedbackA;
        this.tvFeedbackQ = tvFeedbackQ;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvFeedbackTitleDes = tvFeedbackTitleDes;
        this.tvFont = tvFont;
        this.tvGoToStudy = tvGoToStudy;
        this.tvGoToStudyTip = tvGoToStudyTip;
        this.tvTextNum = tvTextNum;
        this.tvTitle = title;
        this.tvZitie = tvZitie;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Returns the same root that bind received, and every field refers either to a view inside it
     * or to the root itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; with no parent supplied, the root's
     * layout_ attributes are not turned into LayoutParams until the view is later added to a
     * container.
     */
    @NonNull
    public static ActivityDayPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is then added with
     * parent.addView; when it is false, parent only supplies LayoutParams.
     */
    @NonNull
    public static ActivityDayPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than the parent, which is the view bind must search and cast; a non-null parent
        // still gives the root its LayoutParams.
        View root = inflater.inflate(R.layout.activity_day_plan_details, parent, false);
        // Attaching is done by hand after inflation, so the root is added as one child at the end
        // of parent's child list.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception is thrown after the
        // root is already in parent.
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere too; rootView must be a ConstraintLayout because it is
     * cast when the instance is built, and every id looked up below must resolve inside it.
     */
    @NonNull
    public static ActivityDayPlanDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception reports exactly that view; views after it are never searched.
        int id = R.id.edt;
        // findViewById searches rootView and its whole subtree and returns a matching view or
        // null; the cast is checked only at runtime.
        EditText edt = (EditText) rootView.findViewById(R.id.edt);
        // Each nested check continues only on success, so the nesting depth equals the number of
        // required views and no partial binding is ever made.
        if (edt != null) {
            id = R.id.group_go_to_study;
            Group group = (Group) rootView.findViewById(R.id.group_go_to_study);
            if (group != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_change;
                    ImageView ivChange = (ImageView) rootView.findViewById(R.id.iv_change);
                    if (ivChange != null) {
                        id = R.id.nested;
                        NestedScrollView nested = (NestedScrollView) rootView.findViewById(R.id.nested);
                        if (nested != null) {
                            id = R.id.rv_course;
                            RecyclerView rvCourse = (RecyclerView) rootView.findViewById(R.id.rv_course);
                            if (rvCourse != null) {
                                id = R.id.scl_feedback;
                                ShapeConstraintLayout sclFeedback = (ShapeConstraintLayout) rootView.findViewById(R.id.scl_feedback);
                                if (sclFeedback != null) {
                                    id = R.id.scl_feedback_a;
                                    ShapeConstraintLayout sclFeedbackA = (ShapeConstraintLayout) rootView.findViewById(R.id.scl_feedback_a);
                                    if (sclFeedbackA != null) {
                                        id = R.id.scl_feedback_et;
                                        ShapeConstraintLayout sclFeedbackEt = (ShapeConstraintLayout) rootView.findViewById(R.id.scl_feedback_et);
                                        if (sclFeedbackEt != null) {
                                            id = R.id.stv_commit;
                                            SuperTextView stvCommit = (SuperTextView) rootView.findViewById(R.id.stv_commit);
                                            if (stvCommit != null) {
                                                id = R.id.stv_go_buy;
                                                SuperTextView stvGoBuy = (SuperTextView) rootView.findViewById(R.id.stv_go_buy);
                                                if (stvGoBuy != null) {
                                                    id = R.id.stv_go_summary;
                                                    SuperTextView stvGoSummary = (SuperTextView) rootView.findViewById(R.id.stv_go_summary);
                                                    if (stvGoSummary != null) {
                                                        id = R.id.stv_no_commit;
                                                        SuperTextView stvNoCommit = (SuperTextView) rootView.findViewById(R.id.stv_no_commit);
                                                        if (stvNoCommit != null) {
                                                            id = R.id.tv_feedback_a;
                                                            TextView tvFeedbackA = (TextView) rootView.findViewById(R.id.tv_feedback_a);
                                                            if (tvFeedbackA != null) {
                                                                id = R.id.tv_feedback_q;
                                                                TextView tvFeedbackQ = (TextView) rootView.findViewById(R.id.tv_feedback_q);
                                                                if (tvFeedbackQ != null) {
                                                                    id = R.id.tv_feedback_title;
                                                                    TextView tvFeedbackTitle = (TextView) rootView.findViewById(R.id.tv_feedback_title);
                                                                    if (tvFeedbackTitle != null) {
                                                                        id = R.id.tv_feedback_title_des;
                                                                        TextView tvFeedbackTitleDes = (TextView) rootView.findViewById(R.id.tv_feedback_title_des);
                                                                        if (tvFeedbackTitleDes != null) {
                                                                            id = R.id.tv_font;
                                                                            TextView tvFont = (TextView) rootView.findViewById(R.id.tv_font);
                                                                            if (tvFont != null) {
                                                                                id = R.id.tv_go_to_study;
                                                                                TextView tvGoToStudy = (TextView) rootView.findViewById(R.id.tv_go_to_study);
                                                                                if (tvGoToStudy != null) {
                                                                                    id = R.id.tv_go_to_study_tip;
                                                                                    TextView tvGoToStudyTip = (TextView) rootView.findViewById(R.id.tv_go_to_study_tip);
                                                                                    if (tvGoToStudyTip != null) {
                                                                                        id = R.id.tv_text_num;
                                                                                        TextView tvTextNum = (TextView) rootView.findViewById(R.id.tv_text_num);
                                                                                        if (tvTextNum != null) {
                                                                                            id = R.id.tv_title;
                                                                                            TextView title = (TextView) rootView.findViewById(R.id.tv_title);
                                                                                            if (title != null) {
                                                                                                id = R.id.tv_zitie;
                                                                                                TextView tvZitie = (TextView) rootView.findViewById(R.id.tv_zitie);
                                                                                                if (tvZitie != null) {
                                                                                                    id = R.id.v_status_bar;
                                                                                                    View vStatusBar = rootView.findViewById(R.id.v_status_bar);
                                                                                                    if (vStatusBar != null) {
                                                                                                        // Reached only after all 24 lookups succeed; this is
                                                                                                        // the only place an instance is created, so every
                                                                                                        // field of a returned binding is non-null.
                                                                                                        return new ActivityDayPlanDetailsBinding((ConstraintLayout) rootView, edt, group, ivBack, ivChange, nested, rvCourse, sclFeedback, sclFeedbackA, sclFeedbackEt, stvCommit, stvGoBuy, stvGoSummary, stvNoCommit, tvFeedbackA, tvFeedbackQ, tvFeedbackTitle, tvFeedbackTitleDes, tvFont, tvGoToStudy, tvGoToStudyTip, tvTextNum, title, tvZitie, vStatusBar);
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
        // Reached when any lookup fails; getResourceName turns the saved id into the form
        // package:id/entry. For example, if edt and group_go_to_study exist but iv_back does not,
        // id still holds R.id.iv_back and the message names iv_back.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
