/*
 * Counts the shown number from numberStart to numberEnd with a ValueAnimator, or shows the end
 * value at once when animation is off. Values are parsed as BigDecimal, so the steps carry no
 * binary rounding, and each frame is cut to the end value's decimal places.
 */
package com.fenvavex.jiemeng.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Text view that counts its number from a start value up to an end value, keeping the end value's
 * decimal places.
 */
public class AnimatedNumberTextView extends AppCompatTextView {

    private String numberStart = "0";
    private String numberEnd = "0";
    private boolean animEnable = true;
    private long duration = 1000;
    private ValueAnimator animator;

    public AnimatedNumberTextView(Context context) {
        super(context);
    }

    public AnimatedNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberStart(String numberStart) {
        this.numberStart = numberStart;
    }

    public void setNumberEnd(String numberEnd) {
        this.numberEnd = numberEnd;
    }

    public void setNumberAnimEnable(boolean enable) {
        this.animEnable = enable;
    }

    public void setNumberDuration(long duration) {
        this.duration = duration;
    }

    /** Runs the count; onEnd (may be null) runs when the end value shows. */
    public void startNumberAnim(Runnable onEnd) {
        // A running count is cancelled first, so two counts never write the text together; a
        // cancelled count stops where it is and never reaches its final frame, so its onEnd does
        // not run.
        if (animator != null) {
            animator.cancel();
        }
        // numberEnd must parse as a decimal even with animation off, because it is parsed before
        // that check.
        BigDecimal end = new BigDecimal(numberEnd);
        if (!animEnable) {
            setText(numberEnd);
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        BigDecimal start = new BigDecimal(numberStart);
        // A negative scale, as in 1E+3, counts as 0 decimals.
        int scale = Math.max(end.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            // Frames are truncated toward zero, e.g. start 0, end 12.50 and fraction 0.333 show
            // 4.16; the last frame shows the end value unchanged.
            BigDecimal value = fraction >= 1f ? end
                    : start.add(end.subtract(start).multiply(BigDecimal.valueOf(fraction))).setScale(scale, BigDecimal.ROUND_DOWN);
            setText(value.toPlainString());
            if (fraction >= 1f && onEnd != null) {
                onEnd.run();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
