// Stand-in for StarView (com.tlz.starview): five stars in a row, filled up to the given score (fractions fill part of a star).
package com.tlz.starview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class StarView extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starNum;

    public StarView(Context context) { this(context, null); }

    public StarView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setStarNum(float starNum) {
        this.starNum = Math.max(0, Math.min(STARS, starNum));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        float gap = STARS > 1 ? (getWidth() - size * STARS) / (STARS - 1) : 0;
        for (int i = 0; i < STARS; i++) {
            float left = i * (size + gap);
            makeStar(left + size / 2, getHeight() / 2f, size / 2);
            paint.setColor(0xFFE0E0E0);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, starNum - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, getHeight());
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 5 * k - Math.PI / 2;
            float rr = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
