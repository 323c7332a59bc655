/*
 * A view that draws one practice grid over a character cell, chosen by paint type: a solid border
 * plus dashed guides. drawGrid is static and takes its paint, so code elsewhere in the package can
 * draw the same grids on its own canvas with a paint set up by initGridPaint. The colour and alpha
 * setters only change the paint and redraw. Types the code doesn't handle, negatives included, get
 * only the border.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Practice-grid overlay drawn over a character cell. Paint types, as JiziPreviewActivity maps the grids to them:
 * 0 square (单个方格), 1 tian (田字格), 2 mi (米字格), 3 upright hui (垂直单回格), 4 flat hui (水平单回格),
 * 5 square hui with tian (回田字格), 6 square hui with mi (回米字格), 7 nine cells (九宫格), 8 jing (井字格),
 * 9 jing in a circle (Grid-JingYuan).
 */
public class MarkView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int paintType;

    public MarkView(Context context) {
        this(context, null);
    }

    public MarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 1dp, so grid lines keep the same look on every screen density.
        initGridPaint(paint, getResources().getDisplayMetrics().density);
    }

    static void initGridPaint(Paint paint, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFF72020);
    }

    public void setPaintType(int type) {
        paintType = type;
        invalidate();
    }

    /**
     * The alpha is kept across a colour change, so setPaintAlpha still holds and the new colour's
     * own alpha is dropped.
     */
    public void setPaintColor(int color) {
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
        invalidate();
    }

    public void setPaintAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The box is inset by half the stroke so the outer border lies fully inside the view and
        // isn't clipped.
        float half = paint.getStrokeWidth() / 2;
        drawGrid(canvas, new RectF(half, half, getWidth() - half, getHeight() - half), paintType, paint);
    }

    /** Draws grid type in box: the border solid, the guide lines dashed. */
    static void drawGrid(Canvas canvas, RectF box, int type, Paint paint) {
        canvas.drawRect(box, paint);
        // The guides get a copy of the paint so the dash effect doesn't reach the border. Dashes
        // are 4 stroke widths long with gaps of 3: a 3px stroke gives 12px on and 9px off.
        Paint dash = new Paint(paint);
        dash.setPathEffect(new DashPathEffect(new float[]{paint.getStrokeWidth() * 4, paint.getStrokeWidth() * 3}, 0));
        float w = box.width(), h = box.height(), cx = box.centerX(), cy = box.centerY();
        // Types 1, 2, 5 and 6 get the centre cross.
        if (type == 1 || type == 2 || type == 5 || type == 6) {
            canvas.drawLine(box.left, cy, box.right, cy, dash);
            canvas.drawLine(cx, box.top, cx, box.bottom, dash);
        }
        // Types 2 and 6 also get both diagonals.
        if (type == 2 || type == 6) {
            canvas.drawLine(box.left, box.top, box.right, box.bottom, dash);
            canvas.drawLine(box.right, box.top, box.left, box.bottom, dash);
        }
        if (type == 3) {
            // The inner box is one third of the width and two thirds of the height. In a 90×90 box
            // it is 30 wide and 60 tall.
            canvas.drawRect(cx - w / 6, box.top + h / 6, cx + w / 6, box.bottom - h / 6, dash);
        } else if (type == 4) {
            // Like type 3 turned on its side: two thirds of the width and one third of the height.
            canvas.drawRect(box.left + w / 6, cy - h / 6, box.right - w / 6, cy + h / 6, dash);
        } else if (type == 5 || type == 6) {
            // The inner box is half the box on each side and centred, e.g. 45×45 in a 90×90 box.
            canvas.drawRect(box.left + w / 4, box.top + h / 4, box.right - w / 4, box.bottom - h / 4, dash);
        } else if (type == 7 || type == 8 || type == 9) {
            // Types 7, 8 and 9 all split the box into thirds both ways with the same four lines.
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(box.left + w * i / 3, box.top, box.left + w * i / 3, box.bottom, dash);
                canvas.drawLine(box.left, box.top + h * i / 3, box.right, box.top + h * i / 3, dash);
            }
        }
        if (type == 9) {
            // The circle touches the shorter pair of sides.
            canvas.drawCircle(cx, cy, Math.min(w, h) / 2, dash);
        }
    }
}
