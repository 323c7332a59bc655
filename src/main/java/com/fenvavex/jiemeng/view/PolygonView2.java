/*
 * Draws a radar chart whose number of axes is set by setPointNum instead of by the list length,
 * using PolygonView's drawRadar. Both setters trigger a redraw.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart with pointNum axes: vertex i lies pointList[i] pixels from the centre.
 */
public class PolygonView2 extends View {

    /**
     * Vertex distances from the centre, in pixels.
     */
    private List<Integer> pointList = new ArrayList<>();
    private int pointNum = 4;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PolygonView2(Context context) {
        this(context, null);
    }

    public PolygonView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(0xFFDDDDDD);
        areaPaint.setColor(0x99CD9E5F);
    }

    public void setPointList(List<Integer> pointList) {
        this.pointList = pointList;
        invalidate();
    }

    public void setPointNum(int pointNum) {
        // Clamped to at least 3 axes, so setPointNum(2) draws a triangle.
        this.pointNum = Math.max(pointNum, 3);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radii past pointNum are never drawn, because polygon loops only n times. Missing radii
        // put their vertex at the centre.
        PolygonView.drawRadar(canvas, getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                pointNum, pointList, webPaint, areaPaint);
    }
}
