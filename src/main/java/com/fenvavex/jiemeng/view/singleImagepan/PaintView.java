/*
 * Records finger strokes on top of an optional background image and keeps them on two stacks.
 * Touches add to strokes, undo moves the last stroke to undone, redo moves it back, and a new
 * touch empties undone. Every stack change goes through changed(), which repaints and tells the
 * step callback, so callers can refresh their undo and redo controls from canUndo and canRedo.
 * onDraw paints the background stretched to the view, then each stroke in order with its own
 * paint.
 */
package com.fenvavex.jiemeng.view.singleImagepan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Handwriting pad: each finger stroke is kept with its colour and width, so strokes can be undone
 * one by one (and redone) or cleared; the step callback hears of every change to the stroke stack.
 */
public class PaintView extends View {

    public interface StepCallback {
        void onStackChanged();
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            // Copying here keeps earlier strokes at their own colour and width after later
            // setPaintColor or setPaintWidth calls.
            this.paint = new Paint(paint);
        }
    }

    /**
     * Drawn strokes, oldest first; the last one is the stroke being drawn and the first to undo.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Undone strokes with the most recent undo last, so redo restores them in reverse undo order.
     */
    private final List<Stroke> undone = new ArrayList<>();
    /**
     * Template for the next stroke; each new stroke copies it at touch down.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StepCallback stepCallback;
    private Bitmap background;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(0xFF000000);
        paint.setStrokeWidth(10);
    }

    /** Sizes the pad to width x height and draws the image at backgroundPath (if any) under the strokes. */
    public void initCanvas(int width, int height, String backgroundPath) {
        // The size applies only when both sides are positive and the view already has layout
        // params; otherwise the size stays as it is, while the background still changes.
        if (width > 0 && height > 0 && getLayoutParams() != null) {
            getLayoutParams().width = width;
            getLayoutParams().height = height;
            requestLayout();
        }
        // An empty path clears the background, and a file that does not decode also leaves it
        // null, so only strokes are drawn.
        background = TextUtils.isEmpty(backgroundPath) ? null : BitmapFactory.decodeFile(backgroundPath);
        invalidate();
    }

    public void setup(int width, int height, String backgroundPath) {
        initCanvas(width, height, backgroundPath);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    public void setPaintWidth(int width) {
        // Widths below 1 are raised to 1, e.g. 0 or -5 both draw as 1.
        paint.setStrokeWidth(Math.max(width, 1));
    }

    public void setStepCallback(StepCallback stepCallback) {
        this.stepCallback = stepCallback;
    }

    public void setViewVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public boolean hasDrawing() {
        // Same test as canUndo: only strokes on the stack count, not undone ones.
        return !strokes.isEmpty();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Takes the newest stroke, e.g. strokes [A, B] with undone [] become [A] and [B].
            undone.add(strokes.remove(strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            changed();
        }
    }

    public void clear() {
        // Notifies only when a stack held something, so clearing an empty pad does not call the
        // callback.
        if (!strokes.isEmpty() || !undone.isEmpty()) {
            strokes.clear();
            undone.clear();
            changed();
        }
    }

    private void changed() {
        invalidate();
        if (stepCallback != null) {
            stepCallback.onStackChanged();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The page scrolls: keep its scroll view from taking an up or down stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Colour and width are fixed for the whole stroke at touch down.
                Stroke stroke = new Stroke(paint);
                stroke.path.moveTo(x, y);
                // A tiny segment gives the path length, so a tap without movement still draws a
                // round dot.
                stroke.path.lineTo(x + 0.1f, y);
                strokes.add(stroke);
                // Drawing after an undo drops the redo history, e.g. undone [B] is emptied once
                // stroke C starts.
                undone.clear();
                changed();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves extend the newest stroke and only repaint; the callback already heard of
                // this stroke at touch down.
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).path.lineTo(x, y);
                    invalidate();
                }
                return true;
            // Up, cancel and any other action are consumed without changing the stroke.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            // The bitmap is scaled to the full view bounds, so its aspect ratio follows the view.
            canvas.drawBitmap(background, null, new android.graphics.Rect(0, 0, getWidth(), getHeight()), null);
        }
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }
}
