/*
 * A ViewPager whose touch paging can be switched with setScroll, and whose height follows its
 * first child. The flag starts true, which turns touch paging off. Measuring runs the normal pass,
 * measures the first child with the pager's own specs, and then replaces the height.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    // Touch paging works only while this is false.
    private boolean scrollable = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private int resolveMeasuredHeight(int measureSpec, View child) {

        int mode = MeasureSpec.getMode(measureSpec);

        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {

            case MeasureSpec.EXACTLY:
                return size;

            case MeasureSpec.AT_MOST:
                // For example, an AT_MOST limit of 500 with a 320px child gives 320. With no
                // child, the height is 0 unless the spec is EXACTLY.
                return Math.min(child != null ? child.getMeasuredHeight() : 0, size);

            case MeasureSpec.UNSPECIFIED:
            default:
                return child != null ? child.getMeasuredHeight() : 0;

        }

    }

    public final boolean isScrollable() {
        return this.scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag true, the super call is skipped and the pager neither intercepts nor
        // handles touches.
        return !this.scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View child = getChildAt(0);

        if (child != null) {

            child.measure(widthMeasureSpec, heightMeasureSpec);

        }

        setMeasuredDimension(getMeasuredWidth(), resolveMeasuredHeight(heightMeasureSpec, child));

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !this.scrollable && super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        // Page changes made without the smooth-scroll argument always jump without animation.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public final void setScroll(boolean scroll) {
        this.scrollable = scroll;
    }

}
