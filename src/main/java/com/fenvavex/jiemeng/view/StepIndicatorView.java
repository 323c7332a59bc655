/*
 * Draws stepCount rounded bars side by side, filling the first currentStep of them in the accent
 * colour. The gap between bars equals the view's height, and the bar width comes from whatever
 * width is left.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Step progress: stepCount bars in a row, the first currentStep of them filled.
 */
public class StepIndicatorView extends View {

    private int stepCount = 1;
    private int currentStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepIndicatorView(Context context) {
        this(context, null);
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A minimum height of 4dp, since the height sets both the gap and the corner radius.
        setMinimumHeight((int) (4 * getResources().getDisplayMetrics().density));
    }

    public void setStepCount(int stepCount) {
        this.stepCount = Math.max(stepCount, 1);
        invalidate();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, width 300, height 10 and 3 steps give gaps of 10 and bars (300 - 20) / 3 ≈
        // 93.3 wide.
        float gap = getHeight(), w = (getWidth() - gap * (stepCount - 1)) / stepCount;
        for (int i = 0; i < stepCount; i++) {
            // currentStep is not clamped: 0 or less fills none, and stepCount or more fills all.
            paint.setColor(i < currentStep ? 0xFFCD9E5F : 0xFFE5E5E5);
            float left = i * (w + gap);
            // A corner radius of half the height gives pill-shaped bars.
            canvas.drawRoundRect(left, 0, left + w, getHeight(), getHeight() / 2f, getHeight() / 2f, paint);
        }
    }
}
