// Stand-in for uCrop's RotationGestureDetector (com.yalantis.ucrop.util): reports the turn, in degrees, of the line between two fingers.
package com.yalantis.ucrop.util;

import android.view.MotionEvent;

public class RotationGestureDetector {
    public interface OnRotationGestureListener {
        boolean onRotation(RotationGestureDetector rotationDetector);
    }

    public static class SimpleOnRotationGestureListener implements OnRotationGestureListener {
        @Override
        public boolean onRotation(RotationGestureDetector rotationDetector) { return false; }
    }

    private final OnRotationGestureListener listener;
    private float angle, lastAngle;
    private boolean tracking;

    public RotationGestureDetector(OnRotationGestureListener listener) { this.listener = listener; }

    /** Degrees turned since the previous report. */
    public float getAngle() { return angle; }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastAngle = fingerAngle(event);
                    tracking = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && event.getPointerCount() >= 2) {
                    float now = fingerAngle(event);
                    angle = now - lastAngle;
                    if (angle > 180) angle -= 360;
                    if (angle < -180) angle += 360;
                    lastAngle = now;
                    if (listener != null) listener.onRotation(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                angle = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private static float fingerAngle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
