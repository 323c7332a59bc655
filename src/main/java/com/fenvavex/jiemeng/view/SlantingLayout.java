/*
 * Draws a ZzHorizontalProgressBar turned 45 degrees about the view's center. Only the drawing is
 * rotated; layout and touch bounds stay those of the unrotated view.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SlantingLayout extends ZzHorizontalProgressBar {
    @Override
    public void onDraw(Canvas canvas) {
        // Saving before the rotation and restoring after the parent draws keeps the rotation from
        // affecting anything drawn later on this canvas.
        canvas.save();
        //旋转45度
        canvas.rotate(45f, getWidth() / 2f, getHeight() / 2f);

        super.onDraw(canvas);
        canvas.restore();

    }

    public SlantingLayout(Context context) {
        super(context);
    }

    public SlantingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
