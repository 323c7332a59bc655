// Stand-in for uCrop's OverlayView (com.yalantis.ucrop.view): the crop frame over the image, with dimmed outside, grid, and corners to drag in free-style mode.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class OverlayView extends View {
    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    Runnable onCropRectChanged;
    private float targetAspectRatio;
    private boolean freestyle, circleDimmed, showFrame = true, showGrid = true;
    private int dimmedColor = 0x8C000000, frameColor = 0xFFFFFFFF, frameWidth = 2, gridColor = 0x80FFFFFF, gridWidth = 1;
    private int gridRows = 2, gridColumns = 2;
    private int dragCorner = -1;

    public OverlayView(Context context) { this(context, null); }

    public OverlayView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RectF getCropViewRect() { return cropRect; }

    public void setFreestyleCropEnabled(boolean enabled) { freestyle = enabled; }

    public void setDimmedColor(int color) { dimmedColor = color; invalidate(); }

    public void setCircleDimmedLayer(boolean circle) { circleDimmed = circle; invalidate(); }

    public void setShowCropFrame(boolean show) { showFrame = show; invalidate(); }

    public void setCropFrameColor(int color) { frameColor = color; invalidate(); }

    public void setCropFrameStrokeWidth(int width) { frameWidth = width; invalidate(); }

    public void setShowCropGrid(boolean show) { showGrid = show; invalidate(); }

    public void setCropGridRowCount(int rows) { gridRows = rows; invalidate(); }

    public void setCropGridColumnCount(int columns) { gridColumns = columns; invalidate(); }

    public void setCropGridColor(int color) { gridColor = color; invalidate(); }

    public void setCropGridStrokeWidth(int width) { gridWidth = width; invalidate(); }

    /** Width / height of the crop frame; 0, negative or NaN leaves the frame the view's own shape. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        initCropRect();
    }

    /** true resets the crop frame to its starting size: the largest frame of the target ratio, centred. */
    public void setInitCropViewSize(boolean init) {
        if (init) initCropRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initCropRect();
    }

    private void initCropRect() {
        // The frame is inset by 5% of the shorter side, whereas uCrop's overlay fits the frame
        // inside the view's padding.
        float margin = Math.min(getWidth(), getHeight()) * 0.05f;
        float w = getWidth() - 2 * margin, h = getHeight() - 2 * margin;
        if (w <= 0 || h <= 0) return;
        if (targetAspectRatio > 0) {
            if (w / h > targetAspectRatio) w = h * targetAspectRatio; else h = w / targetAspectRatio;
        }
        cropRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        changed();
    }

    private void changed() {
        invalidate();
        if (onCropRectChanged != null) onCropRectChanged.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        if (circleDimmed) clip.addOval(cropRect, Path.Direction.CW); else clip.addRect(cropRect, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip, Region.Op.DIFFERENCE);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        if (showGrid) {
            paint.setColor(gridColor);
            paint.setStrokeWidth(gridWidth);
            for (int i = 1; i <= gridRows; i++) {
                float y = cropRect.top + cropRect.height() * i / (gridRows + 1);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, paint);
            }
            for (int i = 1; i <= gridColumns; i++) {
                float x = cropRect.left + cropRect.width() * i / (gridColumns + 1);
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, paint);
            }
        }
        if (showFrame) {
            paint.setColor(frameColor);
            paint.setStrokeWidth(frameWidth);
            canvas.drawRect(cropRect, paint);
        }
    }

    /** In free-style mode a corner follows the finger; every other touch passes to the image below. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY(), reach = Math.min(getWidth(), getHeight()) * 0.08f;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = -1;
                if (!freestyle) return false;
                float[] xs = {cropRect.left, cropRect.right, cropRect.right, cropRect.left};
                float[] ys = {cropRect.top, cropRect.top, cropRect.bottom, cropRect.bottom};
                // Only the four corners can be grabbed here, whereas uCrop's free-style frame can
                // also be moved whole by dragging inside it.
                for (int i = 0; i < 4; i++) if (Math.hypot(x - xs[i], y - ys[i]) < reach) dragCorner = i;
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) return false;
                float min = reach * 2;
                if (dragCorner == 0 || dragCorner == 3) cropRect.left = Math.max(0, Math.min(x, cropRect.right - min));
                else cropRect.right = Math.min(getWidth(), Math.max(x, cropRect.left + min));
                if (dragCorner < 2) cropRect.top = Math.max(0, Math.min(y, cropRect.bottom - min));
                else cropRect.bottom = Math.min(getHeight(), Math.max(y, cropRect.top + min));
                changed();
                return true;
            default:
                dragCorner = -1;
                return false;
        }
    }
}
