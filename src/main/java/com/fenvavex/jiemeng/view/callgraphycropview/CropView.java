/*
 * An image view that lays a movable, resizable crop frame over a FIT_CENTER image and cuts the
 * matching region out of the bitmap. The frame is kept in view coordinates and inside imageRect(),
 * the image's bounds on screen. reset() places the frame, onTouchEvent moves or resizes it, and
 * getCroppedBitmap() maps it back to bitmap pixels using one scale factor. Setting a bitmap,
 * rotating or changing the mode re-places the frame, and cropMode only decides the outline drawn
 * inside it.
 */
package com.fenvavex.jiemeng.view.callgraphycropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with a crop frame: the frame is dragged by its inside and resized by its corners
 * (square in every mode but FREE and OVAL), its shape drawn after the crop mode. getCroppedBitmap()
 * gives the bitmap under the frame's bounds; the caller clips the shape.
 */
public class CropView extends AppCompatImageView {

    /**
     * SQUARE, CIRCLE, SECTOR, ROUND and DIAMOND keep the frame square in reset() and in corner
     * drags, while FREE and OVAL let width and height differ. getCroppedBitmap() returns the
     * frame's bounding rectangle in every mode.
     */
    public enum CropModeEnum { FREE, SQUARE, CIRCLE, SECTOR, OVAL, ROUND, DIAMOND }

    public enum RotateDegreesEnum {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegreesEnum(int degrees) {
            this.degrees = degrees;
        }
    }

    /** Total angle of the SECTOR shape, in degrees. */
    public float sectorAngle = 90f;
    /** Corner radius of the ROUND shape, as a ratio of half the crop's width (BitmapUtils.getBitmapClipRound). */
    public float roundRadius = 0.2f;
    private CropModeEnum cropMode = CropModeEnum.FREE;
    private boolean cropEnabled = true;
    private Bitmap bitmap;
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    /**
     * Touch position of the previous event, used to turn each move into a delta.
     */
    private float lastX, lastY;
    private int corner = -1; // 0..3 = the corner being dragged, 4 = the whole frame

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER scales both axes by the same factor, which is what lets getCroppedBitmap use
        // one scale from the widths alone.
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFFFFFFFF);
        dimPaint.setColor(0x88000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // Emptying the frame turns off frame drawing and touch handling until the posted reset()
        // places a new frame. If the view still has no width when reset() runs, the frame stays
        // empty.
        frame.setEmpty();
        post(this::reset);
    }

    public CropModeEnum getCropMode() {
        return cropMode;
    }

    public void setCropMode(CropModeEnum mode) {
        cropMode = mode;
        // Re-placing the frame lets a square mode start from a square frame.
        reset();
    }

    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        invalidate();
    }

    /** Puts the frame back in the middle of the image, at 80% of its shorter side (or of both in FREE/OVAL). */
    public void reset() {
        RectF image = imageRect();
        if (image == null) {
            return;
        }
        // For example, an image shown at 500x300 gives a 400x240 frame in FREE or OVAL and a
        // 240x240 frame in the other modes.
        float w = image.width() * 0.8f, h = image.height() * 0.8f;
        if (cropMode != CropModeEnum.FREE && cropMode != CropModeEnum.OVAL) {
            w = h = Math.min(w, h);
        }
        frame.set(image.centerX() - w / 2, image.centerY() - h / 2, image.centerX() + w / 2, image.centerY() + h / 2);
        invalidate();
    }

    public void rotateImage(RotateDegreesEnum degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees.degrees);
        // The rotated copy swaps width and height (400x300 becomes 300x400). It goes through
        // setImageBitmap, so the frame is reset on the new image.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    public Bitmap getCroppedBitmap() {
        RectF image = imageRect();
        if (bitmap == null || image == null || frame.isEmpty()) {
            return null;
        }
        // Maps view pixels to bitmap pixels. For example, a bitmap 1000 px wide shown 500 px wide
        // gives scale 2, so a frame edge 10 px right of the image's left edge becomes bitmap x 20.
        float scale = bitmap.getWidth() / image.width();
        // Left and top are capped one pixel short of the edge, and width and height are at least
        // 1, so createBitmap always gets a region of at least one pixel inside the bitmap.
        int left = clamp((frame.left - image.left) * scale, bitmap.getWidth() - 1);
        int top = clamp((frame.top - image.top) * scale, bitmap.getHeight() - 1);
        int right = clamp((frame.right - image.left) * scale, bitmap.getWidth());
        int bottom = clamp((frame.bottom - image.top) * scale, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, Math.max(right - left, 1), Math.max(bottom - top, 1));
    }

    private static int clamp(float v, int max) {
        // Rounds to the nearest pixel, then clamps to the range 0..max.
        return Math.max(0, Math.min(Math.round(v), max));
    }

    /** Where the image is shown, in view coordinates. */
    private RectF imageRect() {
        // No drawable, or a view not yet laid out, gives null, and every caller then does nothing.
        if (getDrawable() == null || getWidth() == 0) {
            return null;
        }
        RectF r = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        // The image matrix maps the drawable's own size into the content area. Offsetting by the
        // padding turns that into view coordinates, the space the frame and touches use.
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With cropping off or no frame placed, touches get plain image view handling.
        if (!cropEnabled || frame.isEmpty()) {
            return super.onTouchEvent(e);
        }
        // The deltas are measured from the previous event; on ACTION_DOWN they are computed but
        // not used.
        float x = e.getX(), y = e.getY(), dx = x - lastX, dy = y - lastY;
        // Corner indices: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
        float[] cx = {frame.left, frame.right, frame.left, frame.right};
        float[] cy = {frame.top, frame.top, frame.bottom, frame.bottom};
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = -1;
                // A corner is grabbed within 24dp on both axes. If two corners are in reach, the
                // higher index wins.
                float reach = 24 * getResources().getDisplayMetrics().density;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cx[i]) < reach && Math.abs(y - cy[i]) < reach) {
                        corner = i;
                    }
                }
                // A touch inside the frame but away from the corners drags the whole frame (corner
                // 4).
                if (corner < 0 && frame.contains(x, y)) {
                    corner = 4;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                RectF image = imageRect();
                RectF f = new RectF(frame);
                if (corner == 4) {
                    f.offset(dx, dy);
                } else if (corner >= 0) {
                    // In square modes the vertical delta is taken from the horizontal one. For
                    // corners 0 and 3 the two deltas are equal; for corners 1 and 2 they are
                    // opposite. For example, dragging the top-left corner by dx -10 moves both
                    // left and top out by 10, so the sides stay equal.
                    boolean keepSquare = cropMode != CropModeEnum.FREE && cropMode != CropModeEnum.OVAL;
                    if (keepSquare) {
                        dy = (corner == 0 || corner == 3) ? dx : -dx;
                    }
                    // Even indices move the left edge and odd ones the right. Indices 0 and 1 move
                    // the top edge, and 2 and 3 the bottom.
                    if (corner % 2 == 0) f.left += dx; else f.right += dx;
                    if (corner < 2) f.top += dy; else f.bottom += dy;
                }
                // A move is only applied if the result is at least 48dp on both sides and lies
                // wholly inside the image. Otherwise the whole step is dropped, so the frame stops
                // at the image edge instead of sliding along it.
                float min = 48 * getResources().getDisplayMetrics().density;
                if (image != null && f.width() >= min && f.height() >= min && image.contains(f)) {
                    frame.set(f);
                    invalidate();
                }
                break;
            default:
                // Up, cancel and any other action end the drag, so the event is reported as not
                // handled.
                corner = -1;
        }
        // Returning false on a down outside the frame leaves the rest of that gesture to other
        // views.
        lastX = x;
        lastY = y;
        return corner >= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropEnabled || frame.isEmpty()) {
            return;
        }
        Path shape = new Path();
        switch (cropMode) {
            case CIRCLE:
            case OVAL:
                shape.addOval(frame, Path.Direction.CW);
                break;
            case ROUND:
                // The ROUND corner radius is roundRadius times half the frame width, so a 200 px
                // frame at 0.2 gets a 20 px radius.
                float r = roundRadius * frame.width() / 2;
                shape.addRoundRect(frame, r, r, Path.Direction.CW);
                break;
            case DIAMOND:
                shape.moveTo(frame.centerX(), frame.top);
                shape.lineTo(frame.right, frame.centerY());
                shape.lineTo(frame.centerX(), frame.bottom);
                shape.lineTo(frame.left, frame.centerY());
                shape.close();
                break;
            case SECTOR:
                // SECTOR: the apex is at the bottom centre. The arc lies on an ellipse centred
                // there, with radii equal to the frame's width and height, so its midpoint at 270
                // degrees touches the top centre. For example, sectorAngle 90 runs the arc from
                // 225 to 315 degrees.
                shape.moveTo(frame.centerX(), frame.bottom);
                shape.arcTo(new RectF(frame.left - frame.width() / 2, frame.top, frame.right + frame.width() / 2,
                        frame.bottom + frame.height()), 270 - sectorAngle / 2, sectorAngle);
                shape.close();
                break;
            default:
                shape.addRect(frame, Path.Direction.CW);
        }
        // The view rectangle is wound clockwise and the frame counter-clockwise. With the default
        // non-zero fill these cancel inside the frame, so the dimming covers only the area outside
        // it.
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CCW);
        canvas.drawPath(outside, dimPaint);
        // The bounding rectangle is outlined in every mode, and the mode's shape is drawn on top
        // of it.
        canvas.drawRect(frame, framePaint);
        canvas.drawPath(shape, framePaint);
    }
}
