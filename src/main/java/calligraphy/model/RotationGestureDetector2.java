/*
 * Turns two-finger movement into rotation steps. Each move takes the angle of the line through
 * pointers 0 and 1 from its slope and subtracts the angle from the previous event. The difference
 * goes to the RotationListener together with the pointers' midpoint. When a pointer goes down or
 * up with two pointers in the event, the stored slope is reset, so the next step starts from the
 * current finger pair.
 */
package calligraphy.model;

import android.view.MotionEvent;

public class RotationGestureDetector2 {
    private float currentSlope;
    private float lastSlope;
    private RotationListener listener;
    private static final int MAX_ANGLE_DELTA = 120;
    private float x0, x1, y0, y1;

    public RotationGestureDetector2(RotationListener listener) {
        this.listener = listener;
    }

    private float calcSlope(MotionEvent event) {
        x0 = event.getX(0);
        y0 = event.getY(0);
        x1 = event.getX(1);
        y1 = event.getY(1);
        // A vertical line gives an infinite slope, whose atan is 90 degrees in magnitude; two
        // coincident pointers give NaN.
        return (y1 - y0) / (x1 - x0);
    }


    public void onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = calcSlope(event);
                    double degrees_temp_current = Math.toDegrees(Math.atan(currentSlope));
                    double degrees_temp_last = Math.toDegrees(Math.atan(lastSlope));
                    double deltaAngle = degrees_temp_current - degrees_temp_last;
                    // atan keeps angles within -90..90, so a line turning past vertical jumps by
                    // nearly 180, and the 120 limit drops such steps. Example: slope 1 (45)
                    // followed by -1 (-45) reports -90. A NaN delta fails the test and is dropped.
                    if (Math.abs(deltaAngle) <= MAX_ANGLE_DELTA) {
                        listener.onRotate((float) deltaAngle, (x0 + x1) / 2f, (y0 + y1) / 2f);
                    }
                    // Stored even when the step was dropped, so the next step is measured from
                    // this event.
                    lastSlope = currentSlope;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes a pointer that is lifting, so 2 covers a second finger
                // landing and one of two fingers leaving.
                if (event.getPointerCount() == 2) {
                    lastSlope = calcSlope(event);
                }
                break;
        }
    }
}
