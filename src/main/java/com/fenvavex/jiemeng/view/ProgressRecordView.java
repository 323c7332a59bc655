/*
 * Draws a round record button on a canvas, as a white ring around a red centre. The centre is a
 * dot at rest and a square while the view is pressed or the pressing flag is set. While the flag
 * is set and progress is above the minimum, a red arc over the ring shows progress, starting at
 * the top. Every setter, and every change of pressed state, triggers a redraw.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round record button: a red dot in a ring, the dot turning into a square while pressed or
 * recording; while recording the ring fills clockwise with the progress (minProgress to maxProgress).
 */
public class ProgressRecordView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int minProgress = 0;
    private final int maxProgress = 100;
    private int progress = 0;
    private boolean pressing = false;

    public ProgressRecordView(Context context) {
        this(context, null);
    }

    public ProgressRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Making the view clickable lets touches set its pressed state, which draws the square.
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke of r/8 centred on radius r - r/16 puts the ring's outer edge exactly at r. For
        // example, r = 80 gives a 10 px stroke centred on 75, spanning 70 to 80.
        paint.setStrokeWidth(r / 8);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r - r / 16, paint);
        if (pressing && progress > minProgress) {
            paint.setColor(0xFFF72020);
            float inset = r / 16;
            // The arc's bounds are inset by r/16, so it lies on the ring. It starts at -90
            // degrees, the top, and sweeps 360 * progress / 100; progress 25 gives a 90 degree
            // quarter ring.
            canvas.drawArc(cx - r + inset, cy - r + inset, cx + r - inset, cy + r - inset, -90,
                    360f * (progress - minProgress) / (maxProgress - minProgress), false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFF72020);
        // A square of side 2r/3 is drawn while touched or recording; otherwise a circle of radius
        // 2r/3.
        if (isPressed() || pressing) {
            canvas.drawRect(cx - r / 3, cy - r / 3, cx + r / 3, cy + r / 3, paint);
        } else {
            canvas.drawCircle(cx, cy, r * 2 / 3, paint);
        }
    }

    public int getMinProgress() {
        return minProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /** While set, the button shows the recording state and its progress ring. */
    public void setPressing(boolean pressing) {
        this.pressing = pressing;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(minProgress, Math.min(maxProgress, progress));
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
