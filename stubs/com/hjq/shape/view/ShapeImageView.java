// Stand-in for ShapeView's ShapeImageView (com.hjq.shape): a AppCompatImageView whose background the shape builder draws.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeImageView extends AppCompatImageView {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeImageView(Context context) { this(context, null); }

    /**
     * Unlike ShapeView, no shape attributes are read from XML; nothing is drawn until
     * intoBackground().
     */
    public ShapeImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        return shapeDrawableBuilder;
    }
}
