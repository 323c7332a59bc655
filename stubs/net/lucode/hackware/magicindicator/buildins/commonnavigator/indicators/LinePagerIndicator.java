// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, pager tab strip): a rounded line under the selected title that slides between titles
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's content. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has lineWidth, centred on the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // These dp-to-pixel sizes stay unrounded floats, whereas the library rounds them to whole
        // pixels.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.BLACK);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
    }

    /** One colour per title, used in turn; the colour blends while moving between titles. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only emptiness is checked, so after onPositionDataProvide(null) this throws, unlike the
        // library, which also returns early on null.
        if (positions.isEmpty()) {
            return;
        }
        // Positions outside the list are clamped to the first or last title, so the line stops at
        // the ends; the library instead imitates a title one width beyond the end.
        PositionData current = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        if (!colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor(ArgbEvaluatorHolder.eval(positionOffset, from, to));
        }
        float[] a = edges(current);
        float[] b = edges(next);
        lineRect.left = a[0] + (b[0] - a[0]) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = a[1] + (b[1] - a[1]) * endInterpolator.getInterpolation(positionOffset);
        // The library also applies an x and a y offset here; this stub has neither, so the line
        // always touches the bottom edge.
        lineRect.bottom = getHeight();
        lineRect.top = getHeight() - lineHeight;
        invalidate();
    }

    private float[] edges(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return new float[]{data.contentLeft, data.contentRight};
            case MODE_EXACTLY:
                float center = data.left + data.width() / 2f;
                return new float[]{center - lineWidth / 2f, center + lineWidth / 2f};
            default:
                return new float[]{data.left, data.right};
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
