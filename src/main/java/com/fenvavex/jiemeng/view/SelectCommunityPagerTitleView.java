/*
 * Pager tab title whose look follows selection. Both callbacks set 14dp text, a 4dp right margin
 * and 15dp/4dp padding, then differ in background, text color and weight. A selected tab gets a
 * transparent background with black regular text. A deselected tab gets the shape drawable
 * background, color_aa7431 text and bold type.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.pagertitleview.TeacherPagerTitleView;

import lib.ui.util.size.DensityUtil;

public class SelectCommunityPagerTitleView extends TeacherPagerTitleView {
    /**
     * Held so the selection callbacks can resolve colors and drawables from resources.
     */
    private final Context context;

    public SelectCommunityPagerTitleView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        // The cast assumes the parent has already given this view LinearLayout.LayoutParams; any
        // other type throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.rightMargin = DensityUtil.dp2px(4f);
        setLayoutParams(params);
        setPadding(DensityUtil.dp2px(15f), DensityUtil.dp2px(4f), DensityUtil.dp2px(15f), DensityUtil.dp2px(4f));
        // Fully transparent ARGB, so whatever is behind the tab shows through.
        setBackgroundColor(Color.parseColor("#00000000"));
        setTextColor(ContextCompat.getColor(context, R.color.black));
        setTypeface(Typeface.DEFAULT);


    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.rightMargin = DensityUtil.dp2px(4f);
        setLayoutParams(params);
        setPadding(DensityUtil.dp2px(15f), DensityUtil.dp2px(4f), DensityUtil.dp2px(15f), DensityUtil.dp2px(4f));
        // Replaces the transparent background set in onSelected, so switching back and forth
        // always leaves exactly one of the two looks.
        setBackground(ContextCompat.getDrawable(context, R.drawable.shape_aa7431_33e4bc7e_corners8));
        setTextColor(ContextCompat.getColor(context, R.color.color_aa7431));
        setTypeface(Typeface.DEFAULT_BOLD);


    }
}
