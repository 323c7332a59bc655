// Stand-in for ShapeView's ShapeView (com.hjq.shape): a View whose background the shape builder draws.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeView extends View {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeView(Context context) { this(context, null); }

    /**
     * Unlike ShapeView, no shape attributes are read from XML; nothing is drawn until
     * intoBackground().
     */
    public ShapeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        return shapeDrawableBuilder;
    }
}
