/*
 * An edit text that numbers its logical lines in a left gutter it sizes itself. onDraw first fixes
 * the left padding to the gutter width, lets the text draw, and then walks the layout's lines. It
 * writes a number only where a line follows a '\n', so wrapped continuation lines get none.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line edit text that numbers its lines (text lines, not wrapped ones) in a left margin.
 */
public class LineNumberEditText extends AppCompatEditText {

    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineNumberEditText(Context context) {
        this(context, null);
    }

    public LineNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberPaint.setColor(0xFF999999);
        numberPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        numberPaint.setTextSize(getTextSize() * 0.8f);
        // The gutter fits three digits at 80% of the text size, plus half a text size of space. A
        // fourth digit may run past its left edge.
        int margin = (int) numberPaint.measureText("000") + (int) getTextSize() / 2;
        // The padding is set only when it differs, because setPadding asks for a new layout and
        // redraw. A later change of text size resizes the gutter on the next draw.
        if (getPaddingLeft() != margin) {
            setPadding(margin, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        super.onDraw(canvas);
        // Before the first layout there are no line positions, so only the text is drawn.
        if (getLayout() == null) {
            return;
        }
        CharSequence text = getText() == null ? "" : getText();
        int number = 1;
        for (int line = 0; line < getLineCount(); line++) {
            int start = getLayout().getLineStart(line);
            if (line == 0 || text.charAt(start - 1) == '\n') {
                // Numbers are right-aligned a quarter text size inside the gutter. The layout's
                // baselines are relative to the content, so the top padding is added.
                canvas.drawText(String.valueOf(number++), margin - getTextSize() / 4,
                        getLayout().getLineBaseline(line) + getPaddingTop(), numberPaint);
            }
        }
    }
}
