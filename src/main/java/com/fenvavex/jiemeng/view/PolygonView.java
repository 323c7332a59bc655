/*
 * Draws a radar chart on a fixed web: the number of axes is four or the number of radii in
 * pointList, whichever is larger. Each radius is used directly as a pixel distance from the view's
 * centre, with no scaling. The static drawRadar and polygon helpers do the geometry, and
 * PolygonView2 shares them. setPointList only swaps the list, so a new chart appears at the next
 * redraw.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart: a web of four axes and the polygon whose vertices lie pointList[i] pixels from the
 * centre, the first axis pointing up and the others following clockwise.
 */
public class PolygonView extends View {

    private List<Float> pointList = new ArrayList<>();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(0xFFDDDDDD);
        areaPaint.setColor(0x99CD9E5F);
    }

    public List<Float> getPointList() {
        return pointList;
    }

    public void setPointList(List<Float> pointList) {
        this.pointList = pointList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Copies the list before drawing. With 2 values n stays 4, and the two missing vertices
        // fall on the centre. With 6 values the web gets 6 axes.
        List<Number> radii = new ArrayList<>(pointList);
        drawRadar(canvas, getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                Math.max(radii.size(), 4), radii, webPaint, areaPaint);
    }

    /** Draws an n-axis web of radius max around (cx, cy) and the polygon of radii on it. */
    static void drawRadar(Canvas canvas, float cx, float cy, float max, int n, List<? extends Number> radii,
                          Paint web, Paint area) {
        // Draws three concentric rings at one third, two thirds and the full radius max. For
        // example, max 150 gives rings of radius 50, 100 and 150.
        for (int ring = 1; ring <= 3; ring++) {
            canvas.drawPath(polygon(cx, cy, n, null, max * ring / 3), web);
        }
        for (int i = 0; i < n; i++) {
            // Axis 0 sits at -90 degrees, straight up. With n = 4, axis 1 is at 0 radians, to the
            // right; because canvas y grows downward, the axes run clockwise.
            double a = -Math.PI / 2 + 2 * Math.PI * i / n;
            canvas.drawLine(cx, cy, cx + (float) (max * Math.cos(a)), cy + (float) (max * Math.sin(a)), web);
        }
        // An empty list draws only the web, with no filled area.
        if (!radii.isEmpty()) {
            canvas.drawPath(polygon(cx, cy, n, radii, 0), area);
        }
    }

    private static Path polygon(float cx, float cy, int n, List<? extends Number> radii, float r) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            double a = -Math.PI / 2 + 2 * Math.PI * i / n;
            // A null radii list means a regular ring of radius r. Otherwise vertex i takes
            // radii[i], or 0 (the centre) when the list is shorter than n.
            float len = radii == null ? r : i < radii.size() ? radii.get(i).floatValue() : 0f;
            float x = cx + (float) (len * Math.cos(a));
            float y = cy + (float) (len * Math.sin(a));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
