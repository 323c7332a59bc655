package com.fenvavex.jiemeng.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Text view whose number "dances" from a start value to a target value.
 */
public class NumberDanceTextView extends AppCompatTextView {

    private ValueAnimator animator;

    public NumberDanceTextView(Context context) {
        super(context);
    }

    public NumberDanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows number, counting to it from start over duration ms when animate is set.
     * @param decimals decimal places shown while counting and at the end
     */
    public void animateNumber(String number, long duration, boolean animate, String start, int decimals) {
        if (animator != null) {
            animator.cancel();
        }
        BigDecimal to = new BigDecimal(number).setScale(decimals, BigDecimal.ROUND_HALF_UP);
        if (!animate) {
            setText(to.toPlainString());
            return;
        }
        BigDecimal from = new BigDecimal(start);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            setText(fraction >= 1f ? to.toPlainString() : from.add(to.subtract(from).multiply(BigDecimal.valueOf(fraction)))
                    .setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString());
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
