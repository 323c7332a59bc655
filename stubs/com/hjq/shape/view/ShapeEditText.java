// Stand-in for ShapeView's ShapeEditText (com.hjq.shape): a AppCompatEditText whose background the shape builder draws.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeEditText extends AppCompatEditText {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeEditText(Context context) { this(context, null); }

    /**
     * Unlike ShapeView, no shape attributes are read from XML; nothing is drawn until
     * intoBackground().
     */
    public ShapeEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        return shapeDrawableBuilder;
    }
}
