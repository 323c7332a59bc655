/*
 * Shows a drawable that the user can pinch-zoom, double-tap-zoom and drag, all by editing one
 * Matrix that is pushed to the view with setImageMatrix. The first global layout that finds a
 * drawable centers and fits it, and sets the initial, minimum, middle and maximum scales that
 * later gestures use. Touches go to a scale detector and a gesture detector. These lead to
 * scaleByDetector, translateBy and animateScale, and each ends with checkBorder pulling the image
 * back toward the view's center lines. While touch is disabled, every event is consumed unhandled.
 * attach cancels running animations when the lifecycle owner is destroyed.
 */
package com.fenvavex.jiemeng.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenvavex.jiemeng.utils.ScreenUtils;
import com.fenvavex.mymvvm.utils.CacheUtil;

import lib.core.common.utils.ArithUtil;
import lib.core.common.utils.LogUtil;

public class CopyHandwritingZoomImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Scale at which onGlobalLayout fits the drawable; midScale is 1.2 times this.
     */
    private float initScale;
    private Bitmap bi;
    private int lastWidth;
    /**
     * fitSize and viewportWidth both receive the size computed by getNewBounds.
     */
    private int fitSize;
    private int spare;
    private int reserved;
    private float reservedScale;
    private int viewportWidth;
    private View.OnClickListener clickListener;
    private Bitmap cache;
    private Paint paint;
    private boolean xx;
    /**
     * Cleared once onGlobalLayout has applied the first fit, so later layouts leave the user's
     * zoom and position alone.
     */
    private boolean needsInitialLayout = true;
    /**
     * The single transform that every gesture posts to; getScale reads the current zoom from it.
     */
    private Matrix matrix;
    /**
     * Set in onGlobalLayout to 10 times and 0.8 times the fit scale. Pinches may pass these
     * bounds, and finishScale animates back within them.
     */
    private float maxScale;
    private float minScale;
    private OverScroller scroller;
    private ValueAnimator animator;
    private ValueAnimator scaleAnimator;
    /**
     * Remembers whether the last double tap reached midScale from below, so the next tap continues
     * to maxScale or goes back to minScale.
     */
    private boolean zoomingIn = false;
    private float midScale;
    private boolean touchEnabled;

    public CopyHandwritingZoomImageView(Context context) {
        this(context, null);
    }

    public CopyHandwritingZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyHandwritingZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * MATRIX scale type is needed for setImageMatrix to take effect.
     */
    public void init(Context context) {
        setScaleType(ImageView.ScaleType.MATRIX);
        getNewBounds();
        touchEnabled = true;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scroller = new OverScroller(context);
        matrix = new Matrix();
        paint.setColor(CacheUtil.INSTANCE.getSingleWordImagePaintColor());
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is relative to the previous scale event, so each call multiplies
                // the current zoom.
                CopyHandwritingZoomImageView.this.scaleByDetector(detector);
                return true;
            }
            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                CopyHandwritingZoomImageView.this.finishScale(detector);
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                CopyHandwritingZoomImageView.doubleTapZoomOf(CopyHandwritingZoomImageView.this, e.getX(), e.getY());
                return true;
            }


            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Passes to the default handler; scroller is never started here, so a fling does
                // not move the image.
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports distance as previous minus current position, so it is
                // negated to move the image with the finger.
                CopyHandwritingZoomImageView.translateOf(CopyHandwritingZoomImageView.this, -distanceX, -distanceY);
                return true;
            }


            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Clicks are raised only after the double-tap window expires, so a double tap
                // never also counts as a click.
                if (CopyHandwritingZoomImageView.this.clickListener != null) {
                    CopyHandwritingZoomImageView.this.clickListener.onClick(CopyHandwritingZoomImageView.this);
                }
                return true;
            }
        });


    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Scales around the pinch focus with no clamping, then applies checkBorder; finishScale
     * corrects any overshoot after the pinch ends.
     */
    public void scaleByDetector(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return;
        }
        float scale = this.getScale();
        float dscale = detector.getScaleFactor();
        matrix.postScale(dscale,dscale,detector.getFocusX(),detector.getFocusY());
        setImageMatrix(matrix);
        checkBorder();
    }

    /** Springs back into the allowed scale range once a pinch ends. */
    public void finishScale(ScaleGestureDetector detector) {
        float scale = this.getScale();
        float newScale = scale;
        // Both animations center on the view. For example, with minScale 1.6, a pinch released at
        // 1.2 animates back to 1.6 around the view's center.
        if (newScale < minScale) {
            animateScale(minScale, (float) (getWidth() / 2), (float) (getHeight() / 2));
        } else if (newScale > maxScale) {
            animateScale(maxScale, (float) (getWidth() / 2), (float) (getHeight() / 2));
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports scrollable only while the image edge on that side lies at least 1 px past the
        // view edge, so parents that ask canScrollHorizontally can leave such drags to this view.
        // With no drawable, or an empty mapped rect, it returns false.
        RectF rect = getMatrixRectF();
        boolean x2 = false;
        if (rect != null && !rect.isEmpty()) {
            if (direction > 0) {
                if (rect.right >= (float) (this.getWidth() + 1)) {
                    x2 = true;
                }
                return x2;
            } else {
                if (rect.left <= -1f) {
                    x2 = true;
                }
                return x2;
            }
        }
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Same test as the horizontal one, using top and bottom against the view height.
        RectF rect = getMatrixRectF();
        boolean x2 = false;
        if (rect != null && !rect.isEmpty()) {
            if (direction > 0) {
                if (rect.bottom >= (float) (this.getHeight() + 1)) {
                    x2 = true;
                }
                return x2;
            } else {
                if (rect.top <= -1f) {
                    x2 = true;
                }
                return x2;
            }
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the layout listener stays registered
        // only while the view is attached.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Static accessors let the anonymous listeners and the animator reach private state and
     * methods.
     */
    public static View.OnClickListener getClickListener(CopyHandwritingZoomImageView cropImageView) {
        return cropImageView.clickListener;
    }

    public static float readScale(CopyHandwritingZoomImageView copyHandwritingZoomImageView) {
        return copyHandwritingZoomImageView.getScale();
    }

    public static Matrix getMatrix(CopyHandwritingZoomImageView copyHandwritingZoomImageView) {
        return copyHandwritingZoomImageView.matrix;
    }

    public static void checkBorderOf(CopyHandwritingZoomImageView copyHandwritingZoomImageView) {
        copyHandwritingZoomImageView.checkBorder();
    }

    @Override
    public void onGlobalLayout() {
        // With no drawable yet, needsInitialLayout stays true and the fit is retried on a later layout.
        if (this.needsInitialLayout) {
            int width = this.getWidth();
            int height = this.getHeight();
            Drawable d = this.getDrawable();
            if (d == null) {
                return;
            }
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            float scale = 1.0F;
            // Example: view 1080 x 1920 with a 540 x 540 drawable gives scale 2.0, minScale 1.6,
            // maxScale 20 and midScale 2.4. The larger intrinsic side is always fitted to the view
            // width, never to the height.
            LogUtil.INSTANCE.log("lastw  dw: " + dw);
            double i = (double) width;
            double iw = i * 1.0D;
            this.lastWidth = (int)iw;
            LogUtil.INSTANCE.log("lastw :" + this.lastWidth);
            if (dw == dh) {
                scale = (float)ArithUtil.div(iw, dw);
                this.minScale = (float)ArithUtil.div(i * 0.8D, (double) dw);
                this.maxScale = (float)ArithUtil.div(iw * 10.0D, (double) dw);
            } else if (dw > dh) {
                scale = (float)ArithUtil.div(iw, (double) dw);
                this.minScale = (float)ArithUtil.div(iw * 0.8D, (double) dw);
                this.maxScale = (float)ArithUtil.div(iw * 10.0D, (double) dw);
            } else if (dh > dw) {
                scale = (float)ArithUtil.div(iw, (double) dh);
                this.minScale = (float)ArithUtil.div(iw * 0.8D, (double) dh);
                this.maxScale = (float)ArithUtil.div(iw * 10.0D, (double) dh);
            }
            LogUtil.INSTANCE.log("lastw  scale:" + scale);
            this.initScale = scale;
            this.midScale = scale * 1.2f;
            // Centers the drawable at its intrinsic size, then scales around the view center. In
            // the example above, the offsets are 270 and 690, and the image then spans 0..1080
            // horizontally and 420..1500 vertically.
            float offx = 1.0F * (float) width / 2.0F - (float) (dw / 2);
            float offy = 1.0F * (float) height / 2.0F - (float) (dh / 2);
            this.matrix.postTranslate(offx, offy);
            this.matrix.postScale(this.initScale, this.initScale, (float) width * 1.0F / 2.0F, (float) height * 1.0F / 2.0F);
            this.setImageMatrix(this.matrix);
            this.needsInitialLayout = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled consumes the whole gesture, so neither this view nor its
        // parent reacts.
        if(!touchEnabled){
            return true;
        }
        // Both detectors receive every event, because each call runs before the results are
        // combined.
        boolean scale = this.scaleGestureDetector.onTouchEvent(event);
        boolean click = this.gestureDetector.onTouchEvent(event);
        return scale | click;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    private void onDoubleTapZoom(float x, float y) {
        // A double tap during a running scale animation is ignored, so zoom steps do not stack.
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            return;
        }
        float newScale = getDoubleDrowScale();
        animateScale(newScale, x, y);
    }

    private void translateBy(float dx, float dy) {
        if (getDrawable() == null) {
            return;
        }
        RectF rectF = getMatrixRectF();
        // A zero delta changes nothing, so it skips the matrix update and border check.
        if (dx == 0.0F && dy == 0.0F) {
            return;
        }

        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
        checkBorder();
    }

    public static void translateOf(CopyHandwritingZoomImageView cropImageView, float dx, float dy) {
        cropImageView.translateBy(dx, dy);
    }

    /**
     * Does not hold the image against the view edges. When the left edge lies right of the
     * horizontal center, the image moves so that edge sits on the center; when a positive right
     * edge lies left of center, that edge moves to the center. Top and bottom use the vertical
     * center the same way. For example, with width 1080 and left at 700, xz is 540 - 700 = -160.
     */
    private void checkBorder() {
        RectF rect = this.getMatrixRectF();
        if (rect == null) {
            return;
        } else {
            int width = this.getWidth();
            int height = this.getHeight();
            float rwidth = rect.width();
            float rheight = rect.height();
            float letft = rect.left;
            float right = rect.right;
            float top = rect.top;
            float bottom = rect.bottom;
            LogUtil.INSTANCE.log(" letft : " + letft + " right : " + right + " top : " + top + " bottom : " + bottom);
            float xz = 0.0F;
            float yz = 0.0F;
            int i;
            if (letft > 0.0F) {
                i = width / 2;
                if (letft > (float) i) {
                    xz = (float) i - letft;
                }
            }

            if (right > 0.0F) {
                i = width / 2;
                if (right < (float) i) {
                    xz = (float) i - right;
                }
            }

            if (top > 0.0F) {
                i = height / 2;
                if (top > (float) i) {
                    yz = (float) i - top;
                }
            }

            if (bottom > 0.0F) {
                i = height / 2;
                if (bottom < (float) i) {
                    yz = (float) i - bottom;
                }
            }

            this.matrix.postTranslate(xz, yz);
            this.setImageMatrix(this.matrix);
        }
    }

    /**
     * Animates from the current scale to finalScale over 300 ms, ignoring the call while another
     * scale animation runs.
     */
    private void animateScale(float finalScale, float focalX, float focalY) {
        if (this.scaleAnimator != null && this.scaleAnimator.isRunning()) {
            return;
        } else {
            this.scaleAnimator = ObjectAnimator.ofFloat(new float[]{this.getScale(), finalScale});
            this.scaleAnimator.setDuration(300L);
            this.scaleAnimator.setInterpolator(new AccelerateInterpolator());
            this.scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    // Each frame posts the ratio of the animated value to the current scale, so
                    // the matrix lands exactly on that value whatever the earlier frames did. For
                    // example, at scale 2 a frame value of 2.2 posts 1.1.
                    float scaleFactor = value / CopyHandwritingZoomImageView.readScale(CopyHandwritingZoomImageView.this);
                    CopyHandwritingZoomImageView.getMatrix(CopyHandwritingZoomImageView.this).postScale(scaleFactor, scaleFactor, focalX, focalY);
                    setImageMatrix(CopyHandwritingZoomImageView.getMatrix(CopyHandwritingZoomImageView.this));
                    checkBorderOf(CopyHandwritingZoomImageView.this);
                }
            });
            this.scaleAnimator.start();
        }
    }

    /**
     * Scales within 0.05 of min, mid or max are snapped to them first. With min 1.6, mid 2.4 and
     * max 20, taps from 2.0 go to 2.4, then 20, then 2.4, then 1.6, then 2.4 again. From mid,
     * zoomingIn chooses the end; from anywhere else, the target is mid.
     */
    private float getDoubleDrowScale() {
        float scale = this.getScale();
        if (Math.abs(this.minScale - scale) < 0.05F) {
            scale = this.minScale;
        }

        if (Math.abs(this.midScale - scale) < 0.05F) {
            scale = this.midScale;
        }

        if (Math.abs(this.maxScale - scale) < 0.05F) {
            scale = this.maxScale;
        }

        if (scale == this.midScale) {
            return this.zoomingIn ? this.maxScale : this.minScale;
        } else {
            this.zoomingIn = scale < this.midScale;
            return this.midScale;
        }
    }

    /**
     * Maps the drawable's minimum-size bounds through the current image matrix into view
     * coordinates; returns null without a drawable.
     */
    private RectF getMatrixRectF() {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return null;
        } else {
            RectF rectF = new RectF(0.0F, 0.0F, (float) drawable.getMinimumWidth(), (float) drawable.getMinimumHeight());
            this.getImageMatrix().mapRect(rectF);
            return rectF;
        }
    }

    public static void doubleTapZoomOf(CopyHandwritingZoomImageView cropImageView, float x, float y) {
        cropImageView.onDoubleTapZoom(x, y);
    }

    private void getNewBounds() {
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT, which uses the screen width.
        // Otherwise the size is (screen height - 256) / 1.5, so a height of 1080 gives 549.
        if (this.getResources().getConfiguration().orientation == 1) {
            this.viewportWidth = this.fitSize = ScreenUtils.Companion.getScreenWidth(getContext());
        } else {
            this.viewportWidth = this.fitSize = (int)(((float)ScreenUtils.Companion.getScreenHeight(getContext()) - 256f) / 1.5F);
        }

    }

    /**
     * Only postScale and postTranslate touch the matrix, so the X scale entry at index 0 is the
     * uniform zoom.
     */
    private float getScale() {
        float[] values = new float[9];
        this.matrix.getValues(values);
        return values[0];
    }

    /**
     * Keeps the listener here rather than calling the superclass, so View's own click handling is
     * not installed and clicks come only from onSingleTapConfirmed.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /** Ties the view to its screen: when the screen is destroyed, running zoom and move animations stop. */
    public void attach(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                if (animator != null) {
                    animator.cancel();
                }
                if (scaleAnimator != null) {
                    scaleAnimator.cancel();
                }
                scroller.forceFinished(true);
            }
        });
    }
}
