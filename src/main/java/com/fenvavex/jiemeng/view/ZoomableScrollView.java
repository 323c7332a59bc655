/*
 * Adds pinch zoom to a scroll view by drawing its children through a scale matrix. Every touch
 * event goes to two detectors: the scale detector multiplies and clamps the zoom, then posts that
 * step's ratio to the matrix about the pinch's starting focus; the gesture detector's listener
 * turns drag distances into scrollBy calls. Each zoom step calls invalidate, and dispatchDraw
 * applies the matrix on the redraw.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ScrollView;

public class ZoomableScrollView extends ScrollView {

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    /**
     * Receives only postScale calls, so its scale part is the product of all step ratios, which
     * equals the scale field.
     */
    private Matrix matrix = new Matrix();

    /**
     * Zoom factor kept between 1 and maxScale and in step with the matrix scale.
     */
    private float scale = 1.0f;

    /**
     * Pinch focus as x then y, written once per gesture by onScaleBegin.
     */
    private float[] pivot = new float[2];

    public ZoomableScrollView(Context context) {
        super(context);
        this.initGestures(context);
    }

    public ZoomableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initGestures(context);
    }

    private void initGestures(Context context) {
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float previous = scale;
                scale *= detector.getScaleFactor();
                // The ratio is taken after clamping, so the matrix stays within the same limits.
                // For example, scale 2.8 with factor 1.2 gives 3.36, which clamps to 3.0, so the
                // posted step is 3.0 / 2.8, about 1.07.
                scale = Math.max(1.0f, Math.min(scale, maxScale));
                // The matrix already holds the previous scale, so only this step's change is applied.
                matrix.postScale(scale / previous, scale / previous, pivot[0], pivot[1]);
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // postScale takes its pivot in screen coordinates, so the focus point is kept as
                // it is, once, at gesture start. The pivot then stays fixed for the whole pinch.
                pivot[0] = detector.getFocusX();
                pivot[1] = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore limit the zoom matrix to the children's drawing.
        canvas.save();
        canvas.concat(matrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and true is returned whatever they report, so the view
        // keeps getting the rest of the gesture. super.onTouchEvent is not called, so scrolling
        // comes only from ScrollGestureListener.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        public ScrollView scrollView;

        public ScrollGestureListener(ScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are previous position minus current, so moving a finger up gives a
            // positive distanceY and scrolls the content down. The int cast drops fractions, so a
            // 0.8 px move scrolls nothing.
            scrollView.scrollBy((int) distanceX, (int) distanceY);
            return true;
        }
    }

    private static final float maxScale = 3.0f;
}
