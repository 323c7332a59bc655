/*
 * Renders a picture inside a decorative frame into an offscreen bitmap, shows that bitmap fitted
 * into the view with pinch-zoom and drag, and cuts the framed area back out of a capture. Callers
 * set the source picture, paper and eight border-piece bitmaps through the setters, then call
 * setFrameBitmap once the view has a size; it builds renderedBitmap and stores the
 * picture-plus-margin rectangle in frameRect and contentRect. On each draw, onDraw fits
 * renderedBitmap into the view, applies the gesture matrix and rewrites frameRect in view
 * coordinates. captureView and cropBitmap read that view-space frameRect, so they give the current
 * framed area only after a draw.
 */
package com.fenvavex.jiemeng.view.callgraphyphotoview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import calligraphy.model.CalligraphyConfig;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.calligraphy.bean.GraphyCjListBean;
import com.fenvavex.jiemeng.moudle.calligraphy.bean.GraphyXkListBean;
import com.fenvavex.jiemeng.utils.BitmapUtils;

public class GraphyView extends ImageView {

    private static final int TRANSPARENT_COLOR = 0;
    private static final float VIEW_SCALE_RATIO = 0.8f;
    private static final float REFERENCE_SIZE = 1500.0f;
    private static final float SCENE_REFERENCE_SIZE = 1500.0f;
    /**
     * The eight border pieces are stretched into place around frameRect by setFrameBitmap; any
     * left null is skipped.
     */
    private Bitmap downImg;
    private Bitmap leftDownImg;
    private Bitmap leftImg;
    private Bitmap leftUpImg;
    /**
     * Only read when spacingY is non-zero and config.text is not empty, as the backing drawn
     * behind the picture.
     */
    private Bitmap paperBitmap;
    private Bitmap rightDownImg;
    private Bitmap rightImg;
    private Bitmap rightUpImg;
    private Bitmap upImg;
    private GestureDetector gestureDetector;
    private float lastFocusX;
    private float lastFocusY;
    /**
     * Holds only the user's pan and zoom; onDraw post-concatenates it after the fit-to-view scale
     * and offset, so gestures act in view pixels.
     */
    private Matrix matrix;
    /**
     * Built by setFrameBitmap; while it is null, onDraw draws nothing and getBitmap falls back to
     * srcBitmap.
     */
    private Bitmap renderedBitmap;
    private CalligraphyConfig frameConfig;
    private Bitmap srcBitmap;
    private CalligraphyConfig bitmapConfig = new CalligraphyConfig();
    private Paint bitmapPaint;
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * Shared by both stages: setFrameBitmap sets it in renderedBitmap pixels, then each onDraw
     * overwrites it with the framed area in view pixels, which the capture and crop methods read.
     */
    private RectF frameRect = new RectF();
    /**
     * Copy of the picture-plus-margin rect in renderedBitmap pixels, grown outward by the border
     * deltas; onDraw uses its left and top as the margin to trim from each side.
     */
    private RectF contentRect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private boolean drawEnabled = true;

    public GraphyView(Context context) {
        super(context);
        initView(context);
    }

    public GraphyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GraphyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Draws an inner shadow only when spacingY is positive: the stroke is as wide as lineSpacing
     * and its rectangle is grown by half that width, so the stroke's inner edge lies on rectF.
     * After clipping to rectF only the black shadow that falls inward shows. Alpha reads fontSize
     * as a percentage, e.g. 50 gives 50*255/100 = 127. The clip is not restored, which is harmless
     * here because this is the last drawing on the bitmap canvas.
     */
    private void drawFrameShadow(Canvas canvas, CalligraphyConfig calligraphyConfig, RectF rectF) {
        if (calligraphyConfig.spacingY <= 0.0f) {
            return;
        }
        int ani = calligraphyConfig.lineSpacing;
        Paint paint = new Paint(1);
        paint.setAlpha(calligraphyConfig.fontSize * 255 / 100);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ani);
        paint.setStyle(Paint.Style.STROKE);
        paint.setShadowLayer((float) ani, 0.0f, 0.0f, -16777216);
        RectF shadowRect = new RectF(rectF);
        // Integer division before the cast, e.g. lineSpacing 5 grows the rect by 2 on each side,
        // not 2.5.
        shadowRect.inset((float) (-ani / 2), (float) (-ani / 2));
        canvas.clipRect(rectF);
        canvas.drawRect(shadowRect, paint);
    }

    private void initView(Context context) {
        // Forces software rendering for this view's own drawing.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        matrix = new Matrix();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
        // Stroke and fill paints copy the anti-alias, filter and dither settings; stroke starts
        // transparent and gets its real colour from config in setFrameBitmap.
        strokePaint = new Paint(bitmapPaint);
        strokePaint.setColor(TRANSPARENT_COLOR);
        strokePaint.setStrokeWidth(3.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint(bitmapPaint);
        fillPaint.setColor(getResources().getColor(R.color.color_de6300));
        fillPaint.setStyle(Paint.Style.FILL);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    /**
     * Prefers the framed render and falls back to the bare source picture before any frame has
     * been built; may return null if neither is set.
     */
    public final Bitmap getBitmap() {
        return renderedBitmap == null ? srcBitmap : renderedBitmap;
    }

    public CalligraphyConfig getBitmapConfig() {
        return bitmapConfig;
    }

    /**
     * Draws the whole view into a desWidth x desHeight bitmap, scaled by the larger of the two
     * size ratios so the view covers it, then cuts out the on-screen frameRect and scales it to
     * fit inside targetWidth x targetHeight. Needs a prior onDraw so frameRect is in view
     * coordinates. If the crop throws, for example on a zero or negative size, the full uncropped
     * capture is returned.
     */
    public Bitmap captureView(int desWidth, int desHeight, int targetWidth, int targetHeight) {

        Bitmap mBitmap;
        mBitmap = Bitmap.createBitmap(desWidth, desHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mBitmap);
        // Both divisions are done in float, so the scale keeps its fraction, e.g. 2160/1080 gives 2
        // and 1500/1080 gives about 1.39.
        float scaleWidth = Math.max((float) desWidth / getWidth(), (float) desHeight / getHeight());
        Matrix m = new Matrix();
        m.postScale(scaleWidth, scaleWidth);
        canvas.setMatrix(m);
        this.draw(canvas);

        int cutStartX, cutStartY, cutRealWidth, cutRealHeight;
        // Clamp the crop origin into the view, e.g. left -12 becomes 0 and left 1200 in a
        // 1080-wide view becomes 1080.
        if (frameRect.left < 0) {
            cutStartX = 0;
        } else if (frameRect.left > getWidth()) {
            cutStartX = getWidth();
        } else {
            cutStartX = (int) frameRect.left;
        }
        if (frameRect.top < 0) {  //剪切y坐标的起点
            cutStartY = 0;
        } else if (frameRect.top > getHeight()) {
            cutStartY = getHeight();
        } else {
            cutStartY = (int) frameRect.top;
        }
        // Keep the crop inside the view: with start 100 and frame width 1000 in a 1080-wide view,
        // 1100 is not below 1080, so the width becomes 1080 - 100 = 980.
        if (frameRect.width() + cutStartX < getWidth()) {
            cutRealWidth = (int) frameRect.width();
        } else {
            cutRealWidth = getWidth() - cutStartX;
        }
        if (frameRect.height() + cutStartY < getHeight()) {
            cutRealHeight = (int) frameRect.height();
        } else {
            cutRealHeight = getHeight() - cutStartY;
        }
//      剪切切图
        try {
            Matrix m1 = new Matrix();

            // Uniform fit-inside scale: a 980x700 crop at scale 2 (1960x1400) into 1000x1000 gives
            // min(0.51, 0.71) = 0.51.
            float scale1 = Math.min(targetWidth / (cutRealWidth * scaleWidth), targetHeight / (cutRealHeight * scaleWidth));
            m1.postScale(scale1, scale1);

            // Trim a few pixels off the edges of the captured area
            mBitmap = Bitmap.createBitmap(mBitmap, (int) (cutStartX * scaleWidth + 3.0f), (int) (cutStartY * scaleWidth + 3.0f), (int) ((cutRealWidth * scaleWidth) - 6.0f), (int) ((cutRealHeight * scaleWidth) - 6.0f), m1, true);
        } catch (Exception e) {

        }

        return mBitmap;
    }

    /**
     * Same clamping and fit as captureView, but cuts from a bitmap the caller supplies, which is
     * treated as a scaled copy of the view; the scale comes from the bitmap size over the view
     * size, and no edge pixels are trimmed. Returns the input unchanged if the crop throws.
     */
    public Bitmap cropBitmap(Bitmap mBitmap, int desWidth, int desHeight) {
        float scaleWidth = Math.max((float) mBitmap.getWidth() / getWidth(), (float) mBitmap.getHeight() / getHeight());
        int cutStartX, cutStartY, cutRealWidth, cutRealHeight;
        if (frameRect.left < 0) {
            cutStartX = 0;
        } else if (frameRect.left > getWidth()) {
            cutStartX = getWidth();
        } else {
            cutStartX = (int) frameRect.left;
        }
        if (frameRect.top < 0) {  //剪切y坐标的起点
            cutStartY = 0;
        } else if (frameRect.top > getHeight()) {
            cutStartY = getHeight();
        } else {
            cutStartY = (int) frameRect.top;
        }
        if (frameRect.width() + cutStartX < getWidth()) {
            cutRealWidth = (int) frameRect.width();
        } else {
            cutRealWidth = getWidth() - cutStartX;
        }
        if (frameRect.height() + cutStartY < getHeight()) {
            cutRealHeight = (int) frameRect.height();
        } else {
            cutRealHeight = getHeight() - cutStartY;
        }
//      剪切切图
        try {
            Matrix m1 = new Matrix();

            float scale1 = Math.min(desWidth / (cutRealWidth * scaleWidth), desHeight / (cutRealHeight * scaleWidth));
            m1.postScale(scale1, scale1);

            mBitmap = Bitmap.createBitmap(mBitmap, (int) (cutStartX * scaleWidth), (int) (cutStartY * scaleWidth), (int) (cutRealWidth * scaleWidth), (int) (cutRealHeight * scaleWidth), m1, true);
        } catch (Exception e) {

        }

        return mBitmap;
    }

    /**
     * Drops the user's pan and zoom; no invalidate is issued, so the change appears on the next
     * redraw.
     */
    public void resetMatrix() {
        matrix.reset();
    }

    /**
     * Clears only the eight border pieces; paper and source stay, and a later setFrameBitmap then
     * draws no border art.
     */
    public void clearBitmaps() {
        this.downImg = null;
        this.rightDownImg = null;
        this.rightImg = null;
        this.rightUpImg = null;
        this.upImg = null;
        this.leftUpImg = null;
        this.leftImg = null;
        this.leftDownImg = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Nothing is drawn until setFrameBitmap has built the render.
        if (this.renderedBitmap != null) {
            // Default placement fits the render into 80% of the view and centres it. Example: view
            // 1080x1920 and render 1200x900 give min(864/1200, 1536/900) = 0.72, a drawn size of
            // 864x648, and offsets (1080-864)/2 = 108 and (1920-648)/2 = 636.
            float viewWidth = ((float) getWidth()) * VIEW_SCALE_RATIO;
            float viewHeight = ((float) getHeight()) * VIEW_SCALE_RATIO;
            float bitmapWidth = (float) this.renderedBitmap.getWidth();
            float bitmapHeight = (float) this.renderedBitmap.getHeight();
            float scale = viewWidth / bitmapWidth;
            float heightScale = viewHeight / bitmapHeight;
            if (scale >= heightScale) {
                scale = heightScale;
            }
            float offsetX = (((float) getWidth()) - (bitmapWidth * scale)) / 2.0f;
            float offsetY = (((float) getHeight()) - (bitmapHeight * scale)) / 2.0f;
            // A scene position from cjList replaces the default placement. Ratios only ever shrink
            // the scene to the view and never enlarge it, e.g. sceneWidth 1500 on a 1080-wide view
            // gives 0.72, so x 300 maps to 216. The render is then fitted and centred inside that
            // box.
            if (!(this.frameConfig == null || this.frameConfig.cjList == null || this.frameConfig.cjList.position == null)) {
                float ratioX, ratioY;
                if (getWidth() < this.frameConfig.cjList.sceneWidth) {
                    ratioX = (1.0f * ((float) getWidth())) / ((float) this.frameConfig.cjList.sceneWidth);
                } else {
                    ratioX = 1.0f;
                }
                if (getHeight() < this.frameConfig.cjList.sceneHeight) {
                    ratioY = (1.0f * ((float) getHeight())) / ((float) this.frameConfig.cjList.sceneHeight);
                } else {
                    ratioY = 1.0f;
                }
                float left = ((float) this.frameConfig.cjList.position.x) * ratioX;
                float top = ((float) this.frameConfig.cjList.position.y) * ratioY;
                float width = ((float) this.frameConfig.cjList.position.w) * ratioX;
                float height = ((float) this.frameConfig.cjList.position.h) * ratioY;
                scale = Math.min(width / bitmapWidth, height / bitmapHeight);
                offsetY = top + ((height - (bitmapHeight * scale)) / 2.0f);
                offsetX = left + ((width - (bitmapWidth * scale)) / 2.0f);
            }
            // Order matters: fit scale, then offset, then the user matrix, so pinch and drag move
            // the already placed image in view pixels.
            Matrix m = new Matrix();
            m.postScale(scale, scale);
            m.postTranslate(offsetX + 0.0f, offsetY + 0.0f);
            m.postConcat(this.matrix);
            if (this.frameConfig != null && this.frameConfig.cjList != null) {
                GraphyCjListBean.Position position = this.frameConfig.cjList.position;
            }
            canvas.translate(0.0f, 0.0f);
            canvas.drawBitmap(this.renderedBitmap, m, bitmapPaint);
            float[] value = new float[9];
            m.getValues(value);
            // Maps the render's corners through the matrix; with only scale and translate,
            // value[0] is the scale and value[2] and value[5] are the offsets.
            float leftX = ((value[0] * 0.0f) + (value[1] * 0.0f)) + value[2];
            float topY = ((value[3] * 0.0f) + (value[4] * 0.0f)) + value[5];
            float rightX = ((value[0] * ((float) this.renderedBitmap.getWidth())) + (value[1] * ((float) this.renderedBitmap.getHeight()))) + value[2];
            float bottomY = ((value[3] * ((float) this.renderedBitmap.getWidth())) + (value[4] * ((float) this.renderedBitmap.getHeight()))) + value[5];
            // Pulls each edge inward by contentRect's left and top margins at the current scale,
            // using the same margins for right and bottom. Example: margin 40 at scale 0.72 moves
            // each side in by 28.8 px.
            leftX = (this.contentRect.left * value[0]) + leftX;
            topY = (this.contentRect.top * value[0]) + topY;
            rightX = rightX - (this.contentRect.left * value[0]);
            bottomY -= (value[0] * this.contentRect.top);
            this.frameRect.set(leftX, topY, rightX, bottomY);
        }
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers, ignoring the spec mode, so the view fills its
        // slot.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drawEnabled = false;
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            drawEnabled = true;
            this.invalidate();
        }

        return true;
    }

    /**
     * Static accessors let the inner listener classes read and write this view's gesture state;
     * the setters return the value they store.
     */
    public static Matrix getMatrix(GraphyView calligraphyView) {
        return calligraphyView.matrix;
    }

    public static float getLastFocusX(GraphyView calligraphyView) {
        return calligraphyView.lastFocusX;
    }

    public static float setLastFocusX(GraphyView calligraphyView, float focusX) {
        calligraphyView.lastFocusX = focusX;
        return focusX;
    }

    public static float getLastFocusY(GraphyView calligraphyView) {
        return calligraphyView.lastFocusY;
    }

    public static float setLastFocusY(GraphyView calligraphyView, float focusY) {
        calligraphyView.lastFocusY = focusY;
        return focusY;
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private static final float MAX_SCALE = 2.0f;
        private static final float MIN_SCALE = 0.1f;

        public ScaleListener() {
        }

        /**
         * The gesture matrix has no rotation, so value[0] is the accumulated user zoom.
         */
        private final float getCurrentScale() {
            float[] value = new float[9];
            GraphyView.getMatrix(GraphyView.this).getValues(value);
            return value[0];
        }

        /**
         * Zooms around the pinch focus: it moves the focus to the origin, scales, then moves back
         * by the focus plus how far the focus moved since the last event, so a two-finger drag
         * also pans.
         */
        public boolean onScale(ScaleGestureDetector detector) {
            Matrix m = new Matrix();

            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            float scaleFactor = detector.getScaleFactor();

            m.postTranslate(0.0f - focusX, 0.0f - focusY);

            float currentScale = getCurrentScale();
            // Clamps the zoom to 0.1–2.0 by reducing the factor, e.g. current 1.5 and factor 1.6
            // would give 2.4, so the factor becomes 2/1.5 ≈ 1.33; current 0.15 and factor 0.5
            // would give 0.075, so the factor becomes 0.1/0.15 ≈ 0.67.
            if (currentScale < 2.0f || currentScale > 0.1f) {
                if (currentScale * scaleFactor < 0.1f) {
                    scaleFactor = 0.1f / currentScale;
                }

                if (currentScale * scaleFactor > 2.0f) {
                    scaleFactor = 2.0f / currentScale;
                }
            }

            m.postScale(scaleFactor, scaleFactor);
            m.postTranslate(0.0f + (focusX - GraphyView.this.getLastFocusX(GraphyView.this)) + focusX, 0.0f + (focusY - GraphyView.this.getLastFocusY(GraphyView.this)) + focusY);
            GraphyView.this.getMatrix(GraphyView.this).postConcat(m);

            GraphyView.this.setLastFocusX(GraphyView.this, focusX);
            GraphyView.this.setLastFocusY(GraphyView.this, focusY);

            GraphyView.this.invalidate();
            return true;
        }

        /**
         * Seeds the last focus so the first onScale adds no pan jump.
         */
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            GraphyView.this.setLastFocusX(GraphyView.this, detector.getFocusX());
            GraphyView.this.setLastFocusY(GraphyView.this, detector.getFocusY());
            return true;
        }

        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    public class GestureListener implements GestureDetector.OnGestureListener {

        /**
         * Returning true on down is what lets the detector go on to report scrolls.
         */
        public boolean onDown(MotionEvent event) {
            return true;
        }

        public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
            return false;
        }

        public void onLongPress(MotionEvent event) {
        }

        /**
         * The distances are previous position minus current, so they are negated to make the image
         * follow the finger; post-concatenation keeps the pan in screen pixels at any zoom.
         */
        public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY) {
            Matrix m = new Matrix();

            m.postTranslate(-distanceX, -distanceY);
            GraphyView.getMatrix(GraphyView.this).postConcat(m);

            GraphyView.this.invalidate();
            return true;
        }

        public void onShowPress(MotionEvent event) {
        }

        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }
    }

    /**
     * Rounds density times dp, e.g. density 2.75 turns 1 dp into 3 px.
     */
    public static int dpToPx(int size) {
        return Math.round(Resources.getSystem().getDisplayMetrics().density * ((float) size));
    }

    public void setDownImg(Bitmap downImg) {
        this.downImg = downImg;
    }

    /**
     * Builds renderedBitmap: it sizes a canvas around the source picture, grows it for border
     * pieces and spacing, fills the backing, draws the picture, outline, border pieces and inner
     * shadow, then invalidates. It needs srcBitmap set and a laid-out view, and it must be called
     * after the border and paper setters, because they are only read here. It may lower
     * config.xkList.frameWidth on the caller's config and call itself again.
     */
    public void setFrameBitmap(CalligraphyConfig config) {
        frameConfig = config;
        float viewWidth = (float) getWidth();
        float viewHeight = (float) getHeight();
        float bitmapWidth = (float) this.srcBitmap.getWidth();
        float bitmapHeight = (float) this.srcBitmap.getHeight();
        // Canvas starts at the picture's aspect ratio, so width and height scale agree. Example:
        // 2000x1000 in a 1080-wide view gives height 540 and baseScale 0.54. A square picture
        // keeps the view size and takes the smaller ratio.
        if (bitmapWidth > bitmapHeight) {
            viewHeight = (bitmapHeight / bitmapWidth) * ((float) getWidth());
        }
        if (bitmapWidth < bitmapHeight) {
            viewWidth = (bitmapWidth / bitmapHeight) * ((float) getHeight());
        }
        float baseScale = viewWidth / bitmapWidth;
        float heightScale = viewHeight / bitmapHeight;
        if (baseScale >= heightScale) {
            baseScale = heightScale;
        }
        // Border sizes are given against a 1500-px reference: 1080x1920 gives min(0.72, 1.28) =
        // 0.72.
        float viewScale = Math.min(((float) getWidth()) / REFERENCE_SIZE, ((float) getHeight()) / REFERENCE_SIZE);
        float factory = 1.0f;
        float deltaWidth = 0.0f;
        float deltaHeight = 0.0f;
        if (config.xkList != null) {
            // frameWidth is read in tenths, e.g. 8 gives 0.8, so a leftWidth of 100 ends up
            // 100*0.8*0.72 = 57.6 px thick.
            factory = ((float) config.xkList.frameWidth) / 10.0f;
            float leftShadowSpace = (((float) config.xkList.leftShadowWidth) * factory) * viewScale;
            float topShadowSpace = (((float) config.xkList.upShadowHeight) * factory) * viewScale;
            // The canvas grows by each border piece's thickness less the part of it that is
            // shadow, which may overlap the picture.
            deltaWidth = ((((float) config.xkList.leftWidth) * factory) * viewScale) - leftShadowSpace;
            viewWidth = viewWidth + deltaWidth + (((((float) config.xkList.rightWidth) * factory) * viewScale) - (((((float) config.xkList.rightShadowWidth) * factory) * viewScale) + ((((float) config.xkList.rightNeiShadowWidth) * factory) * viewScale)));
            deltaHeight = ((((float) config.xkList.upHeight) * factory) * viewScale) - topShadowSpace;
            viewHeight = viewHeight + deltaHeight + (((((float) config.xkList.downHeight) * factory) * viewScale) - (((((float) config.xkList.downShadowHeight) * factory) * viewScale) + ((((float) config.xkList.downNeiShadowHeight) * factory) * viewScale)));
        }
        float scaledWidth = bitmapWidth * baseScale;
        float dstFrameLeft = (viewWidth - scaledWidth) / 2.0f;
        float scaledHeight = bitmapHeight * baseScale;
        float dstFrameTop = (viewHeight - scaledHeight) / 2.0f;
        float dstFrameRight = scaledWidth + dstFrameLeft;
        float dstFrameBottom = scaledHeight + dstFrameTop;
        RectF dstFrameRectF = new RectF(dstFrameLeft, dstFrameTop, dstFrameRight, dstFrameBottom);
        this.frameRect.set(dstFrameLeft, dstFrameTop, dstFrameRight, dstFrameBottom);
        // Non-zero spacingX places the picture after the left border and spacing, with spacingX
        // times the width as right margin. It returns without rendering, so only frameConfig and
        // frameRect change.
        if (config.spacingX != 0.0f) {
            float spacingHeight = scaledHeight * config.spacingY;
            float spacingWidth = config.spacingY * scaledWidth;
            float dstLeft = deltaWidth + spacingWidth;
            float dstTop = (viewHeight + spacingHeight + spacingHeight - scaledHeight) / 2.0f;
            float dstRight = scaledWidth + dstLeft;
            float dstBottom = scaledHeight + dstTop;
            dstFrameRectF.set(dstLeft, dstTop, dstRight, dstBottom);
            this.frameRect.set(dstLeft - spacingWidth, dstTop - spacingHeight, dstRight + config.spacingX * scaledWidth, dstBottom + spacingHeight);
            return;
        } else if (config.strokeWidth != 0.0f) {
            float spacingWidth = scaledWidth * config.spacingY;
            float spacingHeight = config.spacingY * scaledHeight;
            float strokeHeight = config.strokeWidth * scaledHeight;
            float dstLeft = (viewWidth + spacingWidth + spacingWidth - scaledWidth) / 2.0f;
            float dstTop = (viewHeight + spacingHeight + strokeHeight - scaledHeight) / 2.0f - spacingHeight + deltaHeight;
            float dstRight = scaledWidth + dstLeft;
            float dstBottom = scaledHeight + dstTop;
            dstFrameRectF.set(dstLeft, dstTop, dstRight, dstBottom);
            this.frameRect.set(dstLeft - spacingWidth, dstTop - spacingHeight, dstRight + spacingWidth, dstBottom + strokeHeight);
            return;
        }
        // The canvas grows by spacingY of the picture size on every side, e.g. 0.1 of a 1000-px
        // width adds 100 px left and right, and frameRect grows to include that margin.
        if (config.spacingY != 0.0f) {
            float spacingWidth = scaledWidth * config.spacingY;
            float spacingHeight = config.spacingY * scaledHeight;
            viewWidth = viewWidth + spacingWidth + spacingWidth;
            viewHeight = viewHeight + spacingHeight + spacingHeight;
            dstFrameLeft = (viewWidth - scaledWidth) / 2.0f;
            dstFrameTop = (viewHeight - scaledHeight) / 2.0f;
            dstFrameRight = scaledWidth + dstFrameLeft;
            dstFrameBottom = scaledHeight + dstFrameTop;
            dstFrameRectF.set(dstFrameLeft, dstFrameTop, dstFrameRight, dstFrameBottom);
            this.frameRect.set(dstFrameLeft - spacingWidth, dstFrameTop - spacingHeight, dstFrameRight + spacingWidth, dstFrameBottom + spacingHeight);
        }
        if (config.xkList != null) {
            float leftShadowWidth = (((float) config.xkList.leftShadowWidth) * factory) * viewScale;
            float upShadowHeight = (((float) config.xkList.upShadowHeight) * factory) * viewScale;
            float rightShadowWidth = ((((float) config.xkList.rightShadowWidth) * factory) * viewScale) + ((((float) config.xkList.rightNeiShadowWidth) * factory) * viewScale);
            RectF leftRect = new RectF(this.frameRect.left - (((float) config.xkList.leftWidth) * factory) * viewScale + leftShadowWidth, this.frameRect.top + upShadowHeight, this.frameRect.left + leftShadowWidth, this.frameRect.bottom - (((((float) config.xkList.downShadowHeight) * factory) * viewScale) + ((((float) config.xkList.downNeiShadowHeight) * factory) * viewScale)));
            RectF upRect = new RectF(this.frameRect.left + leftShadowWidth, this.frameRect.top - (((float) config.xkList.upHeight) * factory) * viewScale + upShadowHeight, this.frameRect.right - rightShadowWidth, this.frameRect.top + upShadowHeight);
            // Use a thinner frame while the border pieces leave too little room for the picture
            if ((leftRect.height() <= viewHeight * 0.2 || upRect.width() <= viewWidth * 0.2) && (config.xkList.frameWidth >= 6)) {
                config.xkList.frameWidth--;
                setFrameBitmap(config);
                return;
            }
        }
        // Cast truncates fractional sizes; a zero or negative size here makes createBitmap throw.
        this.renderedBitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(this.renderedBitmap);
        Matrix matrix = new Matrix();
        matrix.postScale(baseScale, baseScale);

        matrix.postTranslate(dstFrameLeft, dstFrameTop);
        Bitmap draw = this.srcBitmap;
        // True when xkList gives any non-zero corner radius.
        boolean hasRound = !(config.xkList == null || (config.xkList.leftUpRoundParam == 0 && config.xkList.rightUpRoundParam == 0 && config.xkList.rightDownRoundParam == 0 && config.xkList.leftDownRoundParam == 0));
        if (hasRound && config.spacingY == 0.0f) {
            // Rounding is applied to the source only without a margin, and each radius is divided
            // by baseScale so it comes out at param*factory/2 after scaling, e.g. 40*0.8/2 = 16 px
            // on the render, which is 16/0.54 ≈ 29.6 px on the source.
            draw = BitmapUtils.getRoundBitmap2(draw, (((float) config.xkList.leftUpRoundParam) * factory) / 2.0f / baseScale, (((float) config.xkList.rightUpRoundParam) * factory) / 2.0f / baseScale, (((float) config.xkList.rightDownRoundParam) * factory) / 2.0f / baseScale, (((float) config.xkList.leftDownRoundParam) * factory) / 2.0f / baseScale);
        }
        // With a margin, a backing is painted first under the picture: paper cropped to
        // frameRect's size when there is text, otherwise a rounded or plain fill in the resource
        // colour.
        if (config.spacingY != 0.0f) {
            if (!TextUtils.isEmpty(config.text)) {
                Bitmap paper = BitmapUtils.zoomImage(this.paperBitmap, this.renderedBitmap.getWidth(), this.renderedBitmap.getHeight());
                try {
                    // Paper is scaled to the whole canvas and then cut down to frameRect's size;
                    // if that cut throws, the full-canvas paper is kept and squeezed into
                    // frameRect.
                    paper = Bitmap.createBitmap(paper, 0, 0, (int) Math.min((float) this.renderedBitmap.getWidth(), this.frameRect.width()), (int) Math.min((float) this.renderedBitmap.getHeight(), this.frameRect.height()));
                } catch (Exception e) {
                }
                if (hasRound) {
                    paper = BitmapUtils.getRoundBitmap2(paper, (((float) config.xkList.leftUpRoundParam) * factory) / 2.0f, (((float) config.xkList.rightUpRoundParam) * factory) / 2.0f, (((float) config.xkList.rightDownRoundParam) * factory) / 2.0f, (((float) config.xkList.leftDownRoundParam) * factory) / 2.0f);
                }
                bitmapCanvas.drawBitmap(paper, new Rect(0, 0, paper.getWidth(), paper.getHeight()), this.frameRect, this.fillPaint);
            } else if (hasRound) {
                float leftUpRoundParam = (((float) config.xkList.leftUpRoundParam) * factory) / 2.0f;
                float rightUpRoundParam = (((float) config.xkList.rightUpRoundParam) * factory) / 2.0f;
                float rightDownRoundParam = (((float) config.xkList.rightDownRoundParam) * factory) / 2.0f;
                float leftDownRoundParam = (((float) config.xkList.leftDownRoundParam) * factory) / 2.0f;
                Path clipPath = new Path();
                clipPath.addRoundRect(this.frameRect, new float[]{leftUpRoundParam, leftUpRoundParam, rightUpRoundParam, rightUpRoundParam, rightDownRoundParam, rightDownRoundParam, leftDownRoundParam, leftDownRoundParam}, Path.Direction.CW);
                bitmapCanvas.drawPath(clipPath, this.fillPaint);
            } else {
                bitmapCanvas.drawRect(this.frameRect, this.fillPaint);
            }
        }

        // Captured before the border deltas are added below, so it matches the final frameRect.
        contentRect.set(frameRect);
        bitmapCanvas.drawBitmap(draw, matrix, bitmapPaint);
        strokePaint.setColor(config.bitmapConfigColor);
        // Outline around the picture in the configured colour, three pixels wide.
        bitmapCanvas.drawRect(dstFrameRectF, this.strokePaint);
        if (config.xkList != null) {
            float leftShadowWidth = (((float) config.xkList.leftShadowWidth) * factory) * viewScale;
            float upShadowHeight = (((float) config.xkList.upShadowHeight) * factory) * viewScale;
            float rightShadowWidth = ((((float) config.xkList.rightShadowWidth) * factory) * viewScale) + ((((float) config.xkList.rightNeiShadowWidth) * factory) * viewScale);
            float downShadowHeight = ((((float) config.xkList.downShadowHeight) * factory) * viewScale) + ((((float) config.xkList.downNeiShadowHeight) * factory) * viewScale);
            float leftWidth = (float) config.xkList.leftWidth;
            float upHeight = (float) config.xkList.upHeight;
            float rightWidth = (float) config.xkList.rightWidth;
            float downHeight = (float) config.xkList.downHeight;
            // Edge pieces reach 1 dp past their ends into the corners so no seam shows between
            // neighbours.
            float frameLineWidth = ((float) dpToPx(1));
            if (leftDownImg != null) {
                // Each piece is stretched to a rect whose outer part lies beyond frameRect and
                // whose shadow part reaches back inside it; later pieces are drawn over earlier
                // ones where they overlap.
                bitmapCanvas.drawBitmap(this.leftDownImg, new Rect(0, 0, this.leftDownImg.getWidth(), this.leftDownImg.getHeight()), new RectF(this.frameRect.left - leftWidth * factory * viewScale + leftShadowWidth, this.frameRect.bottom - downShadowHeight, this.frameRect.left + leftShadowWidth, this.frameRect.bottom + downHeight * factory * viewScale - downShadowHeight), this.fillPaint);
            }
            if (leftImg != null) {
                bitmapCanvas.drawBitmap(this.leftImg, new Rect(0, 0, this.leftImg.getWidth(), this.leftImg.getHeight()), new RectF(this.frameRect.left - leftWidth * factory * viewScale + leftShadowWidth, this.frameRect.top + upShadowHeight - frameLineWidth, this.frameRect.left + leftShadowWidth, this.frameRect.bottom - downShadowHeight + frameLineWidth), this.fillPaint);
            }
            if (leftUpImg != null) {
                bitmapCanvas.drawBitmap(this.leftUpImg, new Rect(0, 0, this.leftUpImg.getWidth(), this.leftUpImg.getHeight()), new RectF(this.frameRect.left - leftWidth * factory * viewScale + leftShadowWidth, this.frameRect.top - upHeight * factory * viewScale + upShadowHeight, this.frameRect.left + leftShadowWidth, this.frameRect.top + upShadowHeight), this.fillPaint);
            }
            if (upImg != null) {
                bitmapCanvas.drawBitmap(this.upImg, new Rect(0, 0, this.upImg.getWidth(), this.upImg.getHeight()), new RectF(this.frameRect.left + leftShadowWidth - frameLineWidth, this.frameRect.top - upHeight * factory * viewScale + upShadowHeight, this.frameRect.right - rightShadowWidth + frameLineWidth, this.frameRect.top + upShadowHeight), this.fillPaint);
            }
            if (rightUpImg != null) {
                bitmapCanvas.drawBitmap(this.rightUpImg, new Rect(0, 0, this.rightUpImg.getWidth(), this.rightUpImg.getHeight()), new RectF(this.frameRect.right - rightShadowWidth, this.frameRect.top - upHeight * factory * viewScale + upShadowHeight, this.frameRect.right + rightWidth * factory * viewScale - rightShadowWidth, this.frameRect.top + upShadowHeight), this.fillPaint);
            }
            if (rightImg != null) {
                bitmapCanvas.drawBitmap(this.rightImg, new Rect(0, 0, this.rightImg.getWidth(), this.rightImg.getHeight()), new RectF(this.frameRect.right - rightShadowWidth, this.frameRect.top + upShadowHeight - frameLineWidth, this.frameRect.right + rightWidth * factory * viewScale - rightShadowWidth, this.frameRect.bottom - downShadowHeight + frameLineWidth), this.fillPaint);
            }
            if (rightDownImg != null) {
                bitmapCanvas.drawBitmap(this.rightDownImg, new Rect(0, 0, this.rightDownImg.getWidth(), this.rightDownImg.getHeight()), new RectF(this.frameRect.right - rightShadowWidth, this.frameRect.bottom - downShadowHeight, this.frameRect.right + rightWidth * factory * viewScale - rightShadowWidth, this.frameRect.bottom + downHeight * factory * viewScale - downShadowHeight), this.fillPaint);
            }
            if (downImg != null) {
                bitmapCanvas.drawBitmap(this.downImg, new Rect(0, 0, this.downImg.getWidth(), this.downImg.getHeight()), new RectF(this.frameRect.left + leftShadowWidth - frameLineWidth, this.frameRect.bottom - downShadowHeight, this.frameRect.right - rightShadowWidth + frameLineWidth, this.frameRect.bottom + downHeight * factory * viewScale - downShadowHeight), this.fillPaint);
            }
            // Negative inset grows contentRect by the border deltas on each side.
            this.contentRect.inset(-deltaWidth, -deltaHeight);
        }
        // Drawn last so the inner shadow falls over the picture and outline.
        drawFrameShadow(bitmapCanvas, config, dstFrameRectF);
        drawEnabled = true;
        this.invalidate();
    }

    public void setLeftDownImg(Bitmap leftDownImg) {
        this.leftDownImg = leftDownImg;
    }

    public void setLeftImg(Bitmap leftImg) {
        this.leftImg = leftImg;
    }

    public void setLeftUpImg(Bitmap leftUpImg) {
        this.leftUpImg = leftUpImg;
    }

    public void setPaperBitmap(Bitmap paperBitmap) {
        this.paperBitmap = paperBitmap;
    }

    public void setRightDownImg(Bitmap rightDownImg) {
        this.rightDownImg = rightDownImg;
    }

    public void setRightImg(Bitmap rightImg) {
        this.rightImg = rightImg;
    }

    public void setRightUpImg(Bitmap rightUpImg) {
        this.rightUpImg = rightUpImg;
    }

    public void setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
    }

    public void setUpImg(Bitmap upImg) {
        this.upImg = upImg;
    }
}
