/*
 * Gives typed access to the views of the activity_main layout. inflate builds the view tree and
 * passes it to bind, which requires thirty children by id and throws a NullPointerException naming
 * the first one missing. These include the CustomButtomBar, the fl_content frame, the iv_event
 * images, two SuperTextView views, and the numbered cl_guide containers with their images and skip
 * views. The private constructor stores those views, then looks up nine more that may be absent
 * and are then left null. The cl_guide4_2 and group_event views can also be reached under a second
 * field name.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.buttombar.CustomButtomBar;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot, as the ViewBinding interface requires. It is also the
     * view whose tree the constructor searches for the optional fields.
     */
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    /**
     * Typed RelativeLayout, so if the fl_animotion_view element is another class, the assignment
     * in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final RelativeLayout flAnimotionView;

    /**
     * CustomButtomBar is the app's own view class. bind looks it up first, so a layout lacking
     * every required view reports buttomBar.
     */
    @NonNull
    public final CustomButtomBar buttomBar;

    @NonNull
    public final ImageView ivCreatePlanTips;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Bound from cl_guide, an id separate from the numbered cl_guide1 to cl_guide5 containers.
     */
    @NonNull
    public final ConstraintLayout guideLayout;

    @NonNull
    public final ConstraintLayout clGuide1;

    @NonNull
    public final ConstraintLayout clGuide2;

    @NonNull
    public final ConstraintLayout clGuide3;

    @NonNull
    public final ConstraintLayout clGuide4;

    /**
     * Bound from cl_guide4_2 and also stored in clGuide42, so both fields hold the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout guideLayout4Sub;
    /** cl_guide4_2, as the guide clicks name it. */
    public final ConstraintLayout clGuide42;

    @NonNull
    public final ConstraintLayout clGuide5;

    /**
     * Bound from cl_guide5_2; unlike cl_guide4_2, it has no second field name.
     */
    @NonNull
    public final ConstraintLayout guideLayout5Sub;

    @NonNull
    public final ImageView eventCloseImage;

    @NonNull
    public final ImageView eventImage;

    @NonNull
    public final ImageView guideImage1;

    @NonNull
    public final ImageView guideImage2;

    @NonNull
    public final ImageView guideImage3;

    @NonNull
    public final ImageView guideImage4;

    @NonNull
    public final ImageView guideImage4Sub;

    @NonNull
    public final ImageView guideImage5;

    @NonNull
    public final ImageView guideImage5Sub;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
     * hides those views together. Bound from group_event and also stored in groupEvent.
     */
    @NonNull
    public final Group eventGroup;
    /** group_event, as the event clicks name it. */
    public final Group groupEvent;

    /**
     * Bound from stv_msg_red, while stv_my_red below is exposed as myRedText. Both layout elements
     * must be SuperTextView, or the assignment throws ClassCastException.
     */
    @NonNull
    public final SuperTextView stvMsgRed;

    @NonNull
    public final SuperTextView myRedText;

    @NonNull
    public final TextView testText;

    /**
     * The five tv_skip views are typed as plain View, so their lookups accept any view class the
     * layout uses.
     */
    @NonNull
    public final View skip1View;

    @NonNull
    public final View skip2View;

    @NonNull
    public final View skip3View;

    @NonNull
    public final View skip4View;

    @NonNull
    public final View skip4SubView;

    public final ConstraintLayout clGuide6;

    public final TextView tvGuide1, tvGuide2, tvGuide3, tvGuide4, tvGuide5, tvGuide6, tvGuide7;

    public final ImageView ivHomeLiveMember;

    /**
     * Takes thirty-one positional parameters, many of the same type. Swapping two ConstraintLayout
     * or ImageView arguments in bind still compiles, so a new view must be added to the parameter
     * list, the call in bind and the assignments together.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootConstraintLayout,
                                @NonNull CustomButtomBar buttomBar, @NonNull ConstraintLayout guideLayout,
                                @NonNull ConstraintLayout clGuide1, @NonNull ConstraintLayout clGuide2,
                                @NonNull ConstraintLayout clGuide3, @NonNull ConstraintLayout clGuide4,
                                @NonNull ConstraintLayout guideLayout4Sub, @NonNull ConstraintLayout clGuide5,
                                @NonNull ConstraintLayout guideLayout5Sub, @NonNull RelativeLayout flAnimotionView,
                                @NonNull FrameLayout contentFrame, @NonNull Group eventGroup, @NonNull ImageView ivCreatePlanTips,
                                @NonNull ImageView eventImage, @NonNull ImageView eventCloseImage, @NonNull ImageView guideImage1, @NonNull ImageView guideImage2, @NonNull ImageView guideImage3,
                                @NonNull ImageView guideImage4, @NonNull ImageView guideImage4Sub, @NonNull ImageView guideImage5, @NonNull ImageView guideImage5Sub,
                                @NonNull SuperTextView stvMsgRed, @NonNull SuperTextView myRedText, @NonNull TextView testText,  @NonNull View skip1View,
                                @NonNull View skip2View, @NonNull View skip3View, @NonNull View skip4View, @NonNull View skip4SubView) {
        this.rootConstraintLayout = rootConstraintLayout;
        this.eventImage = eventImage;
        this.eventCloseImage = eventCloseImage;
        this.buttomBar = buttomBar;
        this.guideLayout = guideLayout;
        this.clGuide1 = clGuide1;
        this.clGuide2 = clGuide2;
        this.clGuide3 = clGuide3;
        this.clGuide4 = clGuide4;
        this.guideLayout4Sub = guideLayout4Sub;
        // The alias assignments share objects already found, so reading clGuide42 or groupEvent
        // never triggers another lookup.
        this.clGuide42 = guideLayout4Sub;
        this.clGuide5 = clGuide5;
        this.guideLayout5Sub = guideLayout5Sub;
        this.ivCreatePlanTips = ivCreatePlanTips;
        this.flAnimotionView = flAnimotionView;
        this.contentFrame = contentFrame;
        this.eventGroup = eventGroup;
        this.groupEvent = eventGroup;
        this.guideImage1 = guideImage1;
        this.guideImage2 = guideImage2;
        this.guideImage3 = guideImage3;
        this.guideImage4 = guideImage4;
        this.guideImage4Sub = guideImage4Sub;
        this.guideImage5 = guideImage5;
        this.guideImage5Sub = guideImage5Sub;
        this.stvMsgRed = stvMsgRed;
        this.myRedText = myRedText;
        this.testText = testText;
        this.skip1View = skip1View;
        this.skip2View = skip2View;
        this.skip3View = skip3View;
        this.skip4View = skip4View;
        this.skip4SubView = skip4SubView;
        // These calls use the parameter rootConstraintLayout, which shadows the field, so they do
        // not depend on the field assignment above. A lookup that finds nothing stores null
        // instead of failing, so bind still succeeds for layouts without cl_guide6, tv_guide1 to
        // tv_guide7 or iv_home_live_member.
        this.clGuide6 = rootConstraintLayout.findViewById(R.id.cl_guide6);
        this.tvGuide1 = rootConstraintLayout.findViewById(R.id.tv_guide1);
        this.tvGuide2 = rootConstraintLayout.findViewById(R.id.tv_guide2);
        this.tvGuide3 = rootConstraintLayout.findViewById(R.id.tv_guide3);
        this.tvGuide4 = rootConstraintLayout.findViewById(R.id.tv_guide4);
        this.tvGuide5 = rootConstraintLayout.findViewById(R.id.tv_guide5);
        this.tvGuide6 = rootConstraintLayout.findViewById(R.id.tv_guide6);
        this.tvGuide7 = rootConstraintLayout.findViewById(R.id.tv_guide7);
        this.ivHomeLiveMember = rootConstraintLayout.findViewById(R.id.iv_home_live_member);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater applies no parent layout parameters to the root and
        // attaches nothing, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout parameters. Attaching happens
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Thirty lookups run in this order, and the first null one breaks to the throw. For
        // example, if iv_guide5 and tv_skip1 are both missing, the message names iv_guide5,
        // because it is searched first.
        missingId: {
            id = R.id.buttomBar;
            CustomButtomBar buttomBar = rootView.findViewById(id);
            if (buttomBar == null) {
                break missingId;
            }

            id = R.id.cl_guide;
            ConstraintLayout guideLayout = rootView.findViewById(id);
            if (guideLayout == null) {
                break missingId;
            }

            id = R.id.cl_guide1;
            ConstraintLayout clGuide1 = rootView.findViewById(id);
            if (clGuide1 == null) {
                break missingId;
            }

            id = R.id.cl_guide2;
            ConstraintLayout clGuide2 = rootView.findViewById(id);
            if (clGuide2 == null) {
                break missingId;
            }

            id = R.id.cl_guide3;
            ConstraintLayout clGuide3 = rootView.findViewById(id);
            if (clGuide3 == null) {
                break missingId;
            }

            id = R.id.cl_guide4;
            ConstraintLayout clGuide4 = rootView.findViewById(id);
            if (clGuide4 == null) {
                break missingId;
            }

            id = R.id.cl_guide4_2;
            ConstraintLayout guideLayout4Sub = rootView.findViewById(id);
            if (guideLayout4Sub == null) {
                break missingId;
            }

            id = R.id.cl_guide5;
            ConstraintLayout clGuide5 = rootView.findViewById(id);
            if (clGuide5 == null) {
                break missingId;
            }

            id = R.id.cl_guide5_2;
            ConstraintLayout guideLayout5Sub = rootView.findViewById(id);
            if (guideLayout5Sub == null) {
                break missingId;
            }

            id = R.id.fl_animotion_view;
            RelativeLayout flAnimotionView = rootView.findViewById(id);
            if (flAnimotionView == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            // A Group is itself a View in the hierarchy even though it draws nothing, so
            // findViewById finds it like any other child.
            id = R.id.group_event;
            Group eventGroup = rootView.findViewById(id);
            if(eventGroup == null) {
                break missingId;
            }

            id = R.id.iv_create_plan_tips;
            ImageView ivCreatePlanTips = rootView.findViewById(id);
            if (ivCreatePlanTips == null) {
                break missingId;
            }

            id = R.id.iv_event;
            ImageView eventImage = rootView.findViewById(id);
            if (eventImage == null) {
                break missingId;
            }

            id = R.id.iv_event_close;
            ImageView eventCloseImage = rootView.findViewById(id);
            if (eventCloseImage == null) {
                break missingId;
            }

            id = R.id.iv_guide1;
            ImageView guideImage1 = rootView.findViewById(id);
            if (guideImage1 == null) {
                break missingId;
            }

            id = R.id.iv_guide2;
            ImageView guideImage2 = rootView.findViewById(id);
            if (guideImage2 == null) {
                break missingId;
            }

            id = R.id.iv_guide3;
            ImageView guideImage3 = rootView.findViewById(id);
            if (guideImage3 == null) {
                break missingId;
            }

            id = R.id.iv_guide4;
            ImageView guideImage4 = rootView.findViewById(id);
            if (guideImage4 == null) {
                break missingId;
            }

            id = R.id.iv_guide4_2;
            ImageView guideImage4Sub = rootView.findViewById(id);
            if (guideImage4Sub == null) {
                break missingId;
            }

            id = R.id.iv_guide5;
            ImageView guideImage5 = rootView.findViewById(id);
            if (guideImage5 == null) {
                break missingId;
            }

            id = R.id.iv_guide5_2;
            ImageView guideImage5Sub = rootView.findViewById(id);
            if (guideImage5Sub == null) {
                break missingId;
            }

            id = R.id.stv_msg_red;
            SuperTextView stvMsgRed = rootView.findViewById(id);
            if (stvMsgRed == null) {
                break missingId;
            }

            id = R.id.stv_my_red;
            SuperTextView myRedText = rootView.findViewById(id);
            if (myRedText == null) {
                break missingId;
            }

            id = R.id.tv_is_test;
            TextView testText = rootView.findViewById(id);
            if (testText == null) {
                break missingId;
            }

            id = R.id.tv_skip1;
            View skip1View = rootView.findViewById(id);
            if(skip1View == null) {
                break missingId;
            }

            id = R.id.tv_skip2;
            View skip2View = rootView.findViewById(id);
            if(skip2View == null) {
                break missingId;
            }

            id = R.id.tv_skip3;
            View skip3View = rootView.findViewById(id);
            if(skip3View == null) {
                break missingId;
            }

            id = R.id.tv_skip4;
            View skip4View = rootView.findViewById(id);
            if(skip4View == null) {
                break missingId;
            }

            id = R.id.tv_skip4_2;
            View skip4SubView = rootView.findViewById(id);
            if(skip4SubView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, for
            // example when a child view is passed in place of the layout root.
            return new ActivityMainBinding((ConstraintLayout) rootView, buttomBar, guideLayout,
                    clGuide1, clGuide2, clGuide3, clGuide4, guideLayout4Sub, clGuide5, guideLayout5Sub, flAnimotionView, contentFrame, eventGroup, ivCreatePlanTips, eventImage,
                    eventCloseImage, guideImage1, guideImage2, guideImage3, guideImage4, guideImage4Sub,
                    guideImage5, guideImage5Sub, stvMsgRed, myRedText, testText, skip1View, skip2View, skip3View, skip4View, skip4SubView);
        }
        // id is the last value assigned before the break, so getResourceName names the view whose
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
