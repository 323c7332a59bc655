/*
 * Vertical pager whose swiping can be switched off at runtime. While it is off, the pager neither
 * intercepts its children's touches nor handles its own, so events go to the children or pass on
 * unhandled.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerticalViewPager extends fr.castorflex.android.verticalviewpager.VerticalViewPager {

    private boolean pagingEnabled = true;
    public VerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so when paging is off the superclass never sees the event and no
        // drag tracking starts.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
