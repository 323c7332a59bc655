/*
 * A radio button with its check drawable removed. While checked, it draws a 3dp line under its
 * text, centred horizontally, no wider than the view and in the current text colour.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button without a check mark that underlines its text while checked.
 */
public class UnderLineRadioButton extends AppCompatRadioButton {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnderLineRadioButton(Context context) {
        this(context, null);
    }

    public UnderLineRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null button drawable removes the check mark, so only the text and the underline show.
        setButtonDrawable(null);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isChecked()) {
            // The line takes the current text colour, so it follows any checked or pressed colour
            // state.
            linePaint.setColor(getCurrentTextColor());
            // The line is as wide as the text's measured width, capped at the view width for long
            // text.
            float w = Math.min(getPaint().measureText(String.valueOf(getText())), getWidth());
            // The stroke is centred on y, so the line ends half a stroke width above the bottom
            // edge.
            float y = getHeight() - linePaint.getStrokeWidth();
            canvas.drawLine((getWidth() - w) / 2, y, (getWidth() + w) / 2, y, linePaint);
        }
    }
}
