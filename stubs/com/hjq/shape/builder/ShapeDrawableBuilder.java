// Stand-in for ShapeView's (com.hjq.shape) drawable builder: solid, stroke and corners into a GradientDrawable background.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor, strokeColor, strokeWidth;
    private float radius;
    private float[] radii;

    /** Starts from the view's own background, so a plain android:background colour or shape carries over. */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable bg = view.getBackground();
        if (bg instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) bg).getColor();
        } else if (bg instanceof GradientDrawable) {
            GradientDrawable g = (GradientDrawable) bg;
            if (g.getColor() != null) solidColor = g.getColor().getDefaultColor();
            radius = g.getCornerRadius();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) { solidColor = color; return this; }

    public ShapeDrawableBuilder setStrokeColor(int color) { strokeColor = color; return this; }

    public ShapeDrawableBuilder setStrokeWidth(int width) { strokeWidth = width; return this; }

    /** Each corner on its own: top left, top right, bottom left, bottom right. */
    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public void intoBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        if (radii != null) d.setCornerRadii(radii); else d.setCornerRadius(radius);
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
    }
}
