/*
 * Pinch-to-zoom container: every touch event this view receives goes to a ScaleGestureDetector,
 * whose inner listener multiplies a running factor by each gesture step and applies it to both
 * axes of the whole layout. The factor lives in the outer field scale, which the listener updates
 * in place.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.hjq.shape.layout.ShapeLinearLayout;

public class ScalableLinearLayout extends ShapeLinearLayout {

    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ScalableLinearLayout(Context context) {
        super(context);
        initDetector(context);
    }

    public ScalableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDetector(context);
    }

    private void initDetector(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
       // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
       // coming to this view so the detector can see the second finger.
       scaleDetector.onTouchEvent(event);
        return true;
    }

    public class ScaleListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Steps compound rather than add: from 1, steps of 1.2 and then 1.5 give 1.8.
            scale *= detector.getScaleFactor();
            // scale 的范围限定为 0.1到10
            scale = Math.max(0.1f, Math.min(scale, 10f));
            setScaleX(scale);
            setScaleY(scale);
            return true;
        }
    }
}
