// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop.view): the image under the crop frame, moved by drag, pinch and (if enabled) twist, cut out and saved by Bitmap ops.
package com.yalantis.ucrop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.util.RotationGestureDetector;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Drag, pinch and twist each edit the one Matrix that is set on the view, and the view keeps no
 * separate current angle or scale. Unlike uCrop's view, this stub offers no public rotate, zoom or
 * getCurrentAngle methods.
 */
public class GestureCropImageView extends AppCompatImageView {
    OverlayView overlay;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final RotationGestureDetector rotationDetector;
    private Bitmap bitmap;
    private Uri outputUri;
    private float targetAspectRatio, maxScaleMultiplier = 10f;
    private int maxBitmapSize, maxResultImageSizeX, maxResultImageSizeY;
    private long wrapDuration = 500;
    private boolean scaleEnabled = true, rotateEnabled = true;
    private ValueAnimator wrapAnimator;

    public GestureCropImageView(Context context) { this(context, null); }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float factor = d.getScaleFactor(), max = coverScale() * maxScaleMultiplier;
                if (currentScale() * factor > max) factor = max / currentScale();
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }
        });
        rotationDetector = new RotationGestureDetector(d -> {
            matrix.postRotate(d.getAngle(), getWidth() / 2f, getHeight() / 2f);
            setImageMatrix(matrix);
            return true;
        });
    }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public boolean isRotateEnabled() { return rotateEnabled; }

    public void setRotateEnabled(boolean enabled) { rotateEnabled = enabled; }

    public void setMaxBitmapSize(int size) { maxBitmapSize = size; }
    public int getMaxBitmapSize() { return maxBitmapSize; }

    public void setMaxScaleMultiplier(float multiplier) { maxScaleMultiplier = multiplier; }

    public void setImageToWrapCropBoundsAnimDuration(long duration) { wrapDuration = duration; }

    public void setMaxResultImageSizeX(int size) { maxResultImageSizeX = size; }

    public void setMaxResultImageSizeY(int size) { maxResultImageSizeY = size; }

    public float getTargetAspectRatio() { return targetAspectRatio; }

    /** Width / height of the crop; 0, negative or NaN takes the image's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (!(ratio > 0) && bitmap != null) targetAspectRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        if (overlay != null) overlay.setTargetAspectRatio(targetAspectRatio);
    }

    /**
     * Reads the image (scaled down to the max bitmap size) from input; the crop is written to output. May run off the main thread.
     * As in uCrop, an input that cannot be read is a load failure reported to the load listener (which the app does not set), not thrown.
     */
    public void setImageUri(Uri input, Uri output) throws Exception {
        outputUri = output;
        try {
            load(input);
        } catch (Exception e) {
            android.util.Log.w("GestureCropImageView", "onLoadFailure: " + e);
        }
    }

    private void load(Uri input) throws Exception {
        // A max bitmap size of 0 falls back to a fixed 4096 here, whereas uCrop works out its
        // default from the display size.
        int limit = maxBitmapSize > 0 ? maxBitmapSize : 4096;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > limit) options.inSampleSize *= 2;
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
            // The EXIF orientation is never read, so a photo stored sideways stays sideways here;
            // uCrop's loader turns the decoded bitmap by its EXIF data.
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) throw new IllegalArgumentException("Cannot decode image: " + input);
        if (Looper.myLooper() == Looper.getMainLooper()) setImageBitmap(decoded); else post(() -> setImageBitmap(decoded));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        matrix.reset();
        setTargetAspectRatio(targetAspectRatio);
        wrapCropBounds();
    }

    private RectF cropRect() {
        return overlay != null ? overlay.getCropViewRect() : new RectF(0, 0, getWidth(), getHeight());
    }

    private float currentScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    /** Scale at which the unrotated image just covers the crop frame. */
    private float coverScale() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0) return 1f;
        RectF crop = cropRect();
        return Math.max(crop.width() / d.getIntrinsicWidth(), crop.height() / d.getIntrinsicHeight());
    }

    /** Moves (and if need be enlarges) the image so it covers the crop frame. */
    void wrapCropBounds() {
        Drawable d = getDrawable();
        RectF crop = cropRect();
        if (d == null || crop.isEmpty()) return;
        Matrix target = new Matrix(matrix);
        float need = coverScale() / currentScale();
        if (matrix.isIdentity() || need > 1f) target.postScale(Math.max(need, 1f), Math.max(need, 1f), crop.centerX(), crop.centerY());
        RectF img = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        target.mapRect(img);
        float dx = img.left > crop.left ? crop.left - img.left : img.right < crop.right ? crop.right - img.right : 0;
        float dy = img.top > crop.top ? crop.top - img.top : img.bottom < crop.bottom ? crop.bottom - img.bottom : 0;
        if (matrix.isIdentity()) { dx = crop.centerX() - img.centerX(); dy = crop.centerY() - img.centerY(); }
        target.postTranslate(dx, dy);
        animateTo(target);
    }

    private void animateTo(Matrix target) {
        if (wrapAnimator != null) wrapAnimator.cancel();
        float[] from = new float[9], to = new float[9], now = new float[9];
        matrix.getValues(from);
        target.getValues(to);
        wrapAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(isAttachedToWindow() ? wrapDuration : 0);
        wrapAnimator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            for (int i = 0; i < 9; i++) now[i] = from[i] + (to[i] - from[i]) * f;
            matrix.setValues(now);
            setImageMatrix(matrix);
        });
        wrapAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && wrapAnimator != null) wrapAnimator.cancel();
        if (scaleEnabled) scaleDetector.onTouchEvent(event);
        if (rotateEnabled) rotationDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) wrapCropBounds();
        return true;
    }

    /** Cuts the part of the image under the crop frame, shrinks it to the max result size and writes it to the output URI. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        // Crops, saves and calls back on the calling thread before returning, whereas uCrop runs
        // the crop in a background task and calls back later on the main thread.
        try {
            Drawable d = getDrawable();
            if (bitmap == null || d == null || outputUri == null) throw new IllegalStateException("No image or output to crop to");
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            RectF r = new RectF(cropRect());
            // With the image turned, this maps the frame back only as a bounding box, so the saved
            // pixels are an unturned cut of the bitmap; uCrop applies the current angle to its
            // output.
            inverse.mapRect(r);
            float toPx = bitmap.getWidth() / (float) d.getIntrinsicWidth();
            int left = clamp(Math.round(r.left * toPx), bitmap.getWidth() - 1), top = clamp(Math.round(r.top * toPx), bitmap.getHeight() - 1);
            int width = Math.max(1, clamp(Math.round(r.right * toPx), bitmap.getWidth()) - left);
            int height = Math.max(1, clamp(Math.round(r.bottom * toPx), bitmap.getHeight()) - top);
            Bitmap out = Bitmap.createBitmap(bitmap, left, top, width, height);
            if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0 && (width > maxResultImageSizeX || height > maxResultImageSizeY)) {
                float s = Math.min(maxResultImageSizeX / (float) width, maxResultImageSizeY / (float) height);
                out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(width * s)), Math.max(1, Math.round(height * s)), true);
            }
            try (OutputStream os = "file".equals(outputUri.getScheme()) ? new java.io.FileOutputStream(outputUri.getPath())
                    : getContext().getContentResolver().openOutputStream(outputUri)) {
                // Only pixels are written here, while uCrop also copies the source's EXIF data
                // into the output file.
                out.compress(format, quality, os);
            }
            callback.onBitmapCropped(outputUri, left, top, out.getWidth(), out.getHeight());
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }

    private static int clamp(int v, int max) { return Math.max(0, Math.min(max, v)); }
}
