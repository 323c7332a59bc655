/*
 * Shows a grid view over a square frame that fills 90% of the view's shorter side. The frame can
 * be dragged within the view while it is enabled. setLocked disables the view, which stops
 * dragging and hides the corner marks. The grid is a MarkView that is never attached to the view
 * hierarchy: onSizeChanged lays it out by hand at the frame's size, onDraw draws it translated to
 * the frame's corner, and the paint setters pass through to it. The two bitmaps are only stored
 * and handed back.
 */
package com.fenvavex.jiemeng.view.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenvavex.jiemeng.view.MarkView;

/**
 * Square practice-grid frame laid over a character image. While enabled (not locked) it can be
 * dragged and shows its corner marks; it keeps the source bitmap and its black-on-white version.
 * The grid types are those of {@link MarkView}.
 */
public class CropView extends View {

    /**
     * Because the grid is not a child view, it gets no layout or draw pass of its own;
     * onSizeChanged and onDraw do both.
     */
    private final MarkView grid;
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private boolean cornerShow = true;
    private float lastX, lastY;
    private Bitmap bitmap;
    private Bitmap blackBitmap;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new MarkView(context);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        cornerPaint.setColor(0xFFCD9E5F);
    }

    public void setPaintType(int type) {
        grid.setPaintType(type);
        invalidate();
    }

    public void setPaintColor(int color) {
        grid.setPaintColor(color);
        invalidate();
    }

    public void setPaintAlpha(int alpha) {
        grid.setPaintAlpha(alpha);
        invalidate();
    }

    /**
     * GONE instead of INVISIBLE, so a hidden frame takes no layout space. setViewVisible does the
     * same thing.
     */
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setViewVisible(boolean visible) {
        setVisible(visible);
    }

    /** A locked frame cannot be moved and hides its corner marks. */
    public void setLocked(boolean locked) {
        setEnabled(!locked);
        invalidate();
    }

    public void setCornerShow(boolean show) {
        cornerShow = show;
        invalidate();
    }

    public void setSourceBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBlackBitmap(Bitmap blackBitmap) {
        this.blackBitmap = blackBitmap;
    }

    public Bitmap getBlackBitmap() {
        return blackBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 1000x800 view gives a 720 px side and a frame at (140, 40, 860, 760).
        // Every size change re-centres the frame and drops any earlier drag.
        float side = Math.min(w, h) * 0.9f;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        grid.layout(0, 0, (int) side, (int) side);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled (locked) view returns false, so touches reach the views beneath it.
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A down outside the frame is not consumed, so the view gets no more events from that
            // gesture.
            if (!frame.contains(event.getX(), event.getY())) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Each step is clamped so the frame stays inside the view. For example, with
            // frame.left 10 a drag of -30 moves it by only -10.
            float dx = Math.max(-frame.left, Math.min(event.getX() - lastX, getWidth() - frame.right));
            float dy = Math.max(-frame.top, Math.min(event.getY() - lastY, getHeight() - frame.bottom));
            frame.offset(dx, dy);
            invalidate();
        }
        // Stored on down as well, so the first move measures from the touch-down point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The grid was laid out at (0, 0), so the canvas is translated to the frame's top-left
        // corner. The save and restore undo the translation before the corners are drawn.
        canvas.translate(frame.left, frame.top);
        grid.draw(canvas);
        canvas.restore();
        if (cornerShow && isEnabled()) {
            // Each corner mark has two arms, each one eighth of the frame side long, pointing into
            // the frame; a 720 px frame gets 90 px arms.
            float c = frame.width() / 8;
            for (float x : new float[]{frame.left, frame.right}) {
                for (float y : new float[]{frame.top, frame.bottom}) {
                    canvas.drawLine(x, y, x == frame.left ? x + c : x - c, y, cornerPaint);
                    canvas.drawLine(x, y, x, y == frame.top ? y + c : y - c, cornerPaint);
                }
            }
        }
    }
}
