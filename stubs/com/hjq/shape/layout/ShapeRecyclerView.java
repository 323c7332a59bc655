// Stand-in for ShapeView's ShapeRecyclerView (com.hjq.shape): a RecyclerView whose background the shape builder draws.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRecyclerView extends RecyclerView {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeRecyclerView(Context context) { this(context, null); }

    /**
     * Unlike ShapeView, no shape attributes are read from XML; nothing is drawn until
     * intoBackground().
     */
    public ShapeRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        return shapeDrawableBuilder;
    }
}
