/*
 * Shows a bitmap that the user can pan, pinch-zoom, double-tap zoom and optionally rotate, all
 * through one shared Matrix applied in MATRIX scale type. Settings read from CacheUtil decide how
 * an incoming bitmap is prepared: grayscale conversion, a dot drawn at the centroid of its
 * minority pixels, and horizontal mirroring. The first global layout after an image is set centres
 * it and derives base, zoomed, min and max scales from a cached display width. A pinch end writes
 * the new width back to that cache. Touch input flows from onTouchEvent into the rotation, scale
 * and gesture detectors, and each pan or zoom step is followed by clamping, so the image never
 * moves fully off either centre line.
 */
package com.fenvavex.jiemeng.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvavex.jiemeng.utils.BitmapHelper;
import com.fenvavex.jiemeng.utils.BitmapUtils;
import com.fenvavex.jiemeng.utils.ScreenUtils;
import com.fenvavex.mymvvm.utils.CacheUtil;
import com.yalantis.ucrop.util.RotationGestureDetector;

import lib.core.common.utils.LogUtil;
import lib.core.common.utils.MathHelper;

public class ZoomImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Fill colour comes from the cache in init and paints the centroid dot in setImageBitmap.
     */
    private Paint paint;
    /**
     * The last dot-marked bitmap built by setImageBitmap, kept so that the next call can recycle
     * it.
     */
    private Bitmap circleBitmap;
    private boolean circleCrop;
    /**
     * Scale limits set in onGlobalLayout. Pinches may overshoot them, and onScaleGestureEnd then
     * animates back.
     */
    private float minScale;
    private float maxScale;
    /**
     * Double-tap direction memory: true when the last tap rose to zoomedScale from below, so the
     * next tap at zoomedScale goes on to maxScale.
     */
    private boolean scalingDown = false;
    /**
     * Midpoint of the first two pointers. It is updated in onTouchEvent before the rotation
     * detector runs and serves as its pivot.
     */
    private float touchCenterX;
    private float touchCenterY;
    private Matrix imageMatrix;
    private OverScroller scroller;
    /**
     * While true, the next global layout resets the matrix and recomputes every scale.
     * onGlobalLayout clears it after that runs.
     */
    private boolean needsInitialLayout = true;
    private float baseScale;
    /**
     * Middle stop of the double-tap cycle, equal to baseScale times 1.2. It stays 0 until the
     * first layout with an image.
     */
    private float zoomedScale;
    private int lastWidth;
    private int lastHeight;
    private boolean touchEnabled;
    private boolean rotationEnabled = false;
    private RotationGestureDetector rotationDetector;
    private boolean mirrored;
    private Bitmap spareBitmap;
    private int fitSize;
    /**
     * The value 1 makes setImageBitmap convert to grayscale. setmBitmapType mirrors it into the
     * cache.
     */
    private int bitmapType;
    /**
     * When true, computeCenter treats the bitmap as already gray and skips its own conversion.
     */
    private boolean grayscale;
    private View.OnClickListener clickListener;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private ValueAnimator scaleAnimator;
    private ValueAnimator animator;
    private int targetWidth;
    private int viewportWidth;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        setScaleType(ScaleType.MATRIX);

        // Fills viewportWidth and fitSize from the screen size and the orientation.
        getNewBounds();

        touchEnabled = true;

        // Reads the persisted dot, grayscale and mirror settings once. The dot colour is read only
        // here, so later cache changes to it do not reach an existing view.
        CacheUtil aCache = CacheUtil.INSTANCE;
        circleCrop = aCache.isSingleWordImageGravityState();
        bitmapType = aCache.getSingleWordImageState();

        mirrored = aCache.isSingleWordImageIsMirror();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scroller = new OverScroller(context);
        imageMatrix = new Matrix();
        paint.setColor(aCache.getSingleWordImagePaintColor());
        paint.setAntiAlias(true);//抗锯齿
        paint.setFilterBitmap(true);//对位图进行滤波处理
        paint.setStyle(Paint.Style.FILL);//设置填充
        rotationEnabled = false;

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                onScaleGesture(detector);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                onScaleGestureEnd(detector);
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                doubleTapAt(ZoomImageView.this, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports distance as previous minus current position, so negating
                // it moves the image with the finger.
                translateBy(ZoomImageView.this, -distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once a tap is known not to start a double tap. That is why
                // setOnClickListener stores the listener here instead of handing it to View.
                if (clickListener != null){
                    clickListener.onClick(ZoomImageView.this);
                }
                return true;
            }
        });
        rotationDetector = new RotationGestureDetector(new RotationGestureDetector.SimpleOnRotationGestureListener() {
            @Override
            public boolean onRotation(RotationGestureDetector rotationDetector) {
                if (rotationDetector.getAngle() != 0) {
                    // The rotation pivots on touchCenterX/Y, which onTouchEvent fills before
                    // passing the event to this detector.
                    imageMatrix.postRotate(rotationDetector.getAngle(), touchCenterX, touchCenterY);
                    setImageMatrix(imageMatrix);
                }
                return true;
            }
        });
    }

    /**
     * 按设置转灰度、标记重心、镜像后显示
     * @param bitmap
     */
    @Override
    public void setImageBitmap(@Nullable Bitmap bitmap) {
        // A null bitmap passes straight through as null and clears the image.
        Bitmap newBitmap = null;
        if (bitmap != null){
            // Re-read from the cache on every non-null call, so a value set through setGravity is
            // replaced here.
            circleCrop = CacheUtil.INSTANCE.isSingleWordImageGravityState();
            if (circleBitmap!=null){
                circleBitmap.recycle();
                circleBitmap = null;
            }
            // Works on a mutable ARGB_8888 copy, so the later gray, dot and mirror steps,
            // including the recycle in mirrorBitmap, act on the copy and not on the caller's
            // bitmap.
            Bitmap toNewBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
            int type = bitmapType;
            if (type == 1){
                toNewBitmap =  BitmapHelper.INSTANCE.bitmap2Gray(toNewBitmap);
            }

            if (circleCrop){
                int width = toNewBitmap.getWidth();
                int height = toNewBitmap.getHeight();
                double[] point = computeCenter(toNewBitmap);
                // The dot is drawn on a fresh bitmap over the image, at the point from
                // computeCenter, with a radius of 2% of the width. A 500 px wide image gets a 10
                // px dot in the cached colour.
                Bitmap outBitmap =  Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(outBitmap);
                Paint paintTemp = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintTemp.setAntiAlias(true);//抗锯齿
                paintTemp.setFilterBitmap(true);//对位图进行滤波处理
                paintTemp.setStyle(Paint.Style.FILL);//设置填充
                canvas.drawBitmap(toNewBitmap,new Matrix(),paintTemp);
                canvas.drawCircle(Math.abs((float)point[0]),Math.abs((float)point[1]),width * 0.02f,paint);
                circleBitmap = outBitmap;
                newBitmap = outBitmap;
            }else {
                newBitmap = toNewBitmap;
            }
            // Mirroring comes last, so the dot moves with the flipped image.
            if (mirrored){
                newBitmap = mirrorBitmap(newBitmap);
            }
        }
        super.setImageBitmap(newBitmap);
    }

    /**
     * Builds a new bitmap flipped left to right by scaling x by -1, then recycles the input.
     * Callers must use only the returned bitmap.
     */
    private Bitmap mirrorBitmap(Bitmap bitmap){
        Canvas canvas = new Canvas();
        Matrix  matrix = new Matrix();
        matrix.postScale(-1,1);   //镜像水平翻转
        Bitmap mirrorBi = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        canvas.drawBitmap(mirrorBi,matrix,new Paint());
        if (bitmap!=null){
            bitmap.recycle();
        }
        return mirrorBi;
    }

    /**
     * Splits pixels by luma against BitmapHelper.mThresh and returns the mean column and row of
     * the smaller group. For example, a 100x100 white image with a dark 20x20 square at columns
     * 10-29 and rows 40-59 has 400 dark pixels, so the result is (19.5, 49.5).
     */
    private final double[] computeCenter(Bitmap bitmap){
        Bitmap toBitmap;
        if (!grayscale){
            toBitmap = BitmapHelper.INSTANCE.bitmap2Gray(bitmap);
        }else {
            toBitmap = bitmap;
        }
        double blackX = 0.0;
        double blackY = 0.0;
        double blackCount = 0.0;
        double whiteX = 0.0;
        double whiteY = 0.0;
        double whiteCount = 0.0;
        double value = 0.0;
        int width = toBitmap.getWidth();
        int height = toBitmap.getHeight();
        int[] pixels = new int[width*height];
        toBitmap.getPixels(pixels,0,width,0,0,width,height);
        for (int r = 0; r < height; r++) {
            int tempIndex = r * width;
            for (int c = 0; c < width; c++) {
                int index = tempIndex + c;
                // The weights 0.3, 0.59 and 0.11 give the usual luma of red, green and blue.
                // Values at or below the threshold count as dark.
                value = (Color.red(pixels[index]) * 0.3) + (Color.green(pixels[index]) * 0.59) + (Color.blue(pixels[index]) * 0.11);
                if (((int)value) <= BitmapHelper.INSTANCE.mThresh){ // 黑色像素
                    blackX += c;
                    blackY += r;
                    blackCount++;
                }
                else{ // 白色像素
                    whiteX += c;
                    whiteY += r;
                    whiteCount++;
                }
            }
        }
        if (blackCount == 0.0 || whiteCount == 0.0){
            // All pixels fell on one side of the threshold, so there is no centroid to take; fall
            // back to the centre of the bitmap.
            return new double[]{width / 2.0, height / 2.0};
        }
        return getCenterPoint(blackCount, blackX ,whiteX, blackY, whiteY, whiteCount);
    }

    /**
     * On equal counts the white group is used, because only a strictly smaller black count picks
     * black.
     */
    private double[] getCenterPoint(double blackCount, double blackX, double whiteX, double blackY, double whiteY, double whiteCount) {
        double[] doubles = new double[2];
        int count = Double.compare(blackCount,whiteCount);
        if (count < 0) // 取最少数量的像素中心坐标
        {
            doubles[0] = blackX / blackCount;
            doubles[1] = blackY / blackCount;
        }
        else
        {
            doubles[0] = whiteX / whiteCount;
            doubles[1] = whiteY / whiteCount;
        }
        return doubles;
    }


    /**
     * These static bridges let the anonymous listeners reach the private pan and zoom methods.
     */
    public static void translateBy(ZoomImageView root,float deltaX,float deltaY){
        root.translateImage(deltaX,deltaY);
    }

    public static void doubleTapAt(ZoomImageView root, float x, float y) {
        root.doubleTapZoom(x, y);
    }

    private void doubleTapZoom(float x, float y) {
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            return;
        }
        // Scales are unknown until an image has been laid out.
        if (null == getDrawable() || zoomedScale == 0) {
            return;
        }
        // The target comes from the double-tap cycle, and the zoom pivots on the tapped point.
        animateToScale(getDoubleDrowScale(), x, y);
    }

    private void translateImage(float deltaX, float deltaY) {
        //如果没有加载图片，直接退出
        if (null == getDrawable()) {
            return;
        }
        RectF matrixRectF = getMatrixRectF();
        if (deltaX == 0 && deltaY == 0){
            return;
        }
        // The delta is applied first and clampMatrixBounds then pulls the image back, so a drag
        // that would push an edge past a centre line stops there.
        imageMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(imageMatrix);
        clampMatrixBounds();
    }

    /**
     * 图片边缘不越过控件中线
     */
    private void clampMatrixBounds(){
        // Shifts the image only when an edge has crossed a centre line. In a 1080 px wide view, a
        // left edge at 700 gives deltaX = 540 - 700 = -160. The halves use integer division, so
        // odd sizes round down.
        RectF rectF = getMatrixRectF();
        if (null == rectF) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float deltaX = 0, deltaY = 0;
        float w = rectF.width();
        float h = rectF.height();

        float letft = rectF.left;
        float right = rectF.right;
        float top = rectF.top;
        float bottom = rectF.bottom;
        LogUtil.INSTANCE.i(" letft : "+letft+" right : "+right+" top : "+top+" bottom : "+bottom);
        if (letft > 0) {
            if (letft > width / 2){
                deltaX = width/2 - letft;
            }
        }
        if (right > 0) {
            if (right < width / 2){
                deltaX = width/2 - right;
            }
        }
        if (top > 0) {
            if (top > height / 2){
                deltaY = height/2 - top;
            }
        }
        if (bottom > 0) {
            if (bottom < height / 2){
                deltaY = height/2 - bottom;
            }
        }
        imageMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(imageMatrix);
    }


    private float getDoubleDrowScale() {
        // Snaps the current scale to min, zoomed or max when it is within 0.05 of one. Away from
        // zoomedScale the target is zoomedScale; at zoomedScale, scalingDown picks max or min.
        // With min 0.5, zoomed 1.2 and max 2.0, a scale of 0.52 snaps to 0.5, targets 1.2 and sets
        // scalingDown; the next tap goes to 2.0.
        float drowScale = getScale();
        if (Math.abs(minScale - drowScale) < 0.05f) {
            drowScale = minScale;
        }
        if (Math.abs(zoomedScale - drowScale) < 0.05f) {
            drowScale = zoomedScale;
        }
        if (Math.abs(maxScale - drowScale) < 0.05f) {
            drowScale = maxScale;
        }
        float targetScale = zoomedScale;
        if (drowScale != zoomedScale) {
            scalingDown = drowScale < zoomedScale;
        } else {
            if (scalingDown) {
                targetScale = maxScale;
            } else {
                targetScale = minScale;
            }
        }
        return targetScale;
    }

    /**
     * 平滑缩放图片
     *
     * @param toScale 缩放至
     */
    private void animateToScale(float toScale, final float px, final float py) {
        // A tap or pinch end during a running animation is ignored rather than restarting it.
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            return;
        }
        // Animates the absolute scale. Each frame divides the animated value by the current scale
        // to get the relative factor that postScale needs: a frame at 1.2 while the image is at
        // 1.1 applies about 1.09 around (px, py).
        scaleAnimator = ObjectAnimator.ofFloat(getScale(), toScale);
        scaleAnimator.setDuration(300);
        scaleAnimator.setInterpolator(new AccelerateInterpolator());
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float nextScale = (float) animation.getAnimatedValue() / currentScale(ZoomImageView.this);
                matrixOf(ZoomImageView.this).postScale(nextScale, nextScale, px, py);
                setImageMatrix(matrixOf(ZoomImageView.this));
                // Clamping on every frame keeps the image reaching the centre lines throughout the
                // animation.
                refreshBounds(ZoomImageView.this);
            }
        });
        scaleAnimator.start();
    }

    public void onScaleGesture(ScaleGestureDetector detector) {
        if (null == getDrawable()) {
            return;
        }
        float targetScale = getScale();
        // The detector's factor is relative to the previous event, so it is post-multiplied onto
        // the matrix about the focal point. Limits are not enforced until onScaleGestureEnd.
        float factor = detector.getScaleFactor();
        imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        setImageMatrix(imageMatrix);
        clampMatrixBounds();
    }

    public void onScaleGestureEnd(ScaleGestureDetector detector) {
        // The last factor is already in the matrix. Out of range, it animates back to min or max
        // about the view centre.
        float targetScale = getScale();
        if (targetScale < minScale) {
            animateToScale(minScale,getWidth()/2,getHeight()/2);
        } else if (targetScale > maxScale) {
            animateToScale(maxScale,getWidth()/2,getHeight()/2);
        }
        // Persists the displayed length of the longer image side. onGlobalLayout reads it back as
        // lastW, so the next image starts at the size the user last pinched to.
        if (getDrawable() != null){
            int dw = getDrawable().getIntrinsicWidth(); //原图的宽
            int dh = getDrawable().getIntrinsicHeight(); //原图的高
            RectF rectF = getMatrixRectF();
            LogUtil.INSTANCE.i("lastw end:"+rectF.width());
            // Skipped while rotation is enabled, since the mapped rect of a rotated image is its
            // bounding box, not its side.
            if (!rotationEnabled){
                if (dh > dw){
                    CacheUtil.INSTANCE.setSingleWordImageLastWidth((int)rectF.height());
                }else {
                    CacheUtil.INSTANCE.setSingleWordImageLastWidth((int)rectF.width());
                }
            }
        }
    }
    /**
     * 区分图片显示完全和是否可以拖动
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports scrollable only while the image sticks out past that edge by at least 1 px. It
        // returns false with no image or an empty rect.
        RectF rectF = getMatrixRectF();
        boolean canTranslation = false;
        if (rectF != null && !rectF.isEmpty()) {
            //兼容计算误差
            if (direction > 0) {
                //判断能否向右拖动
                if (rectF.right >= getWidth() + 1){
                    canTranslation = true;
                }else {
                    canTranslation = false;
                }
            }else {
                //判断能否向左拖动
                if (rectF.left <= -1){
                    canTranslation = true;
                }else {
                    canTranslation = false;
                }
            }
        }
        return canTranslation;
    }


    /**
     * 区分图片显示完全和是否可以拖动
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // Same rule as the horizontal check, applied to the bottom and top edges.
        RectF rectF = getMatrixRectF();
        boolean canTranslation = false;
        if (rectF != null && !rectF.isEmpty()) {
            //兼容计算误差
            if (direction > 0) {
                //判断能否向上滚动
                if (rectF.bottom >= getHeight() + 1){
                    canTranslation = true;
                }else {
                    canTranslation = false;
                }
            }else {
                //判断是否能向下滚动
                if (rectF.top <= -1){
                    canTranslation = true;
                }else {
                    canTranslation = false;
                }
            }
        }
        return canTranslation;
    }

    /**
     * 获取控件显示的Drawabl矩阵
     *
     * @return
     */
    private RectF getMatrixRectF() {
        // Maps the drawable's bounds through the current image matrix to give its rect in view
        // coordinates. Returns null when no drawable is set.
        Matrix matrix = getImageMatrix();
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rectF.set(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            matrix.mapRect(rectF); //将矩阵映射到RectF上
            return rectF;
        }
        return null;
    }

    /**
     * 重新设置目标图片宽高
     */
    private void getNewBounds() {
        Configuration configuration = getResources().getConfiguration();
        // In landscape, a screen height of 1080 px gives (1080 - 256) / 1.5 = 549 after
        // truncation.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            viewportWidth = fitSize = ScreenUtils.Companion.getScreenWidth(getContext());
        } else {
            viewportWidth = fitSize = (int) ((ScreenUtils.Companion.getScreenHeight(getContext()) - 256.0f) / 1.5f);
        }
    }


    /**
     * 返回当前图片缩放倍数
     *
     * @return
     */
    private float getScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Length of the mapped x axis, so rotation does not change the result.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is registered only while the view is attached, and it is removed
        // again on detach.
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }

    /**
     * init the images when loading an image, not when resizing the screen
     */
    @Override
    public void onGlobalLayout() {
        if (needsInitialLayout) {
            final int vw = getWidth();
            final int vh = getHeight();

            Drawable d = getDrawable();
            // needsInitialLayout stays true here, so a later layout that has an image still
            // initialises it.
            if (null == d) {
                // drawable is null so skip initialising the image
                return;
            }

            final int dw = d.getIntrinsicWidth(); //原图的宽
            final int dh = d.getIntrinsicHeight(); //原图的高
            LogUtil.INSTANCE.i("lastw  dw: "+dw);
            // lastW is the width saved by onScaleGestureEnd. A value of 0 means none was saved, so
            // 80% of the view width is used instead, for example 864 for a 1080 px view.
            int lastW = CacheUtil.INSTANCE.getSingleWordImageLastWidth();
            if (lastW == 0){
                lastW = (int) (vw*0.8);
            }
            targetWidth = lastW;
            LogUtil.INSTANCE.i("lastw :"+lastW);
            float fitScale = 1;
            // Scales are measured against the longer side, or the width for square images. The fit
            // scale targets lastW, and the limits target 30% and 130% of the view width.
            if (dw == dh){
                fitScale = (float) MathHelper.fitScale(lastW, dw);
                minScale = (float) MathHelper.fitScale(vw * 0.3, dw);
                maxScale = (float) MathHelper.fitScale(vw * 1.3, dw);
            }else if (dw>dh){
                fitScale = (float) MathHelper.fitScale(lastW, dw);
                minScale = (float) MathHelper.fitScale(vw * 0.3, dw);
                maxScale = (float) MathHelper.fitScale(vw * 1.3, dw);
            }else if (dh>dw){
                fitScale = (float) MathHelper.fitScale(lastW, dh);
                minScale = (float) MathHelper.fitScale(vw * 0.3, dh);
                maxScale = (float) MathHelper.fitScale(vw * 1.3, dh);
            }


            LogUtil.INSTANCE.i("lastw  scale:"+fitScale);

            baseScale = fitScale;
            zoomedScale = baseScale * 1.2f;
            float px = (vw * 1.0f) / 2;
            float py = (vh * 1.0f) / 2;
            // Centres the drawable first, then scales about the view centre so it stays centred. A
            // 500x800 drawable in a 1080x1920 view moves by (290, 560). dw/2 and dh/2 are integer
            // halves.
            float offX = px - dw/2;
            float offY = py - dh/2;
            // The reset drops any earlier pan, zoom or rotation.
            imageMatrix.reset();
            imageMatrix.postTranslate(offX, offY);
            imageMatrix.postScale(baseScale, baseScale, px, py);
            setImageMatrix(imageMatrix);

            // Runs only once until setmIsOneLoad(true) is called again. The matrix is
            // reset before the initial transform.
            needsInitialLayout = false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled, every event is consumed here without any gesture handling.
        if (!touchEnabled) {
            return true;
        }
        int action = event.getActionMasked();
        // On down, the parent is asked not to intercept, so drags inside the image stay here. Up
        // or cancel hands control back.
        if (action == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        // touchCenter is set before the rotation detector runs, so its pivot is current.
        if (event.getPointerCount() > 1) {
            touchCenterX = (event.getX(0) + event.getX(1)) / 2;
            touchCenterY = (event.getY(0) + event.getY(1)) / 2;
        }
        if (rotationEnabled) {
            rotationDetector.onTouchEvent(event);
        }
        // Each detector is called in its own statement, so each one sees every event. The result
        // is true if either handled it.
        boolean scaled = scaleDetector.onTouchEvent(event);
        boolean gestured = gestureDetector.onTouchEvent(event);
        return scaled | gestured;
    }

    public void setmIsOneLoad(boolean loadType){
        // Passing true makes the next global layout re-centre and rescale the image.
        this.needsInitialLayout = loadType;
    }

    public void setmBitmapType(int type){
        bitmapType = type;
        // Persisted to the cache and applied on the next setImageBitmap.
        CacheUtil.INSTANCE.setSingleWordImageState(type);
    }

    public int getBitmapType(){
        return bitmapType;
    }


    /**
     * 设置变色
     */
    public void setColorImage(boolean clr){
        // Only computeCenter reads this; true tells it the bitmap is already gray.
        grayscale = clr;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setGravity(boolean gravity){
        // Overwritten by the cached value on the next non-null setImageBitmap.
        circleCrop = gravity;
    }

    public void setEnabledRotate(boolean enabled) {
        // When enabled, onTouchEvent feeds the rotation detector and onScaleGestureEnd stops
        // saving the width.
        rotationEnabled = enabled;
    }

    public void setMirrorRotate(boolean flip) {
        // Read on the next non-null setImageBitmap.
        mirrored = flip;
    }


    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // The listener is kept instead of being passed to View, so clicks come only from
        // onSingleTapConfirmed.
        clickListener = listener;
    }

    public static View.OnClickListener clickListenerOf(ZoomImageView root) {
        return root.clickListener;
    }

    public static float pivotX(ZoomImageView root) {
        return root.touchCenterX;
    }


    public static float pivotY(ZoomImageView root) {
        return root.touchCenterY;
    }

    /**
     * These accessors let the scale animator's listener reach the shared matrix, the current scale
     * and the clamping step.
     */
    public static Matrix matrixOf(ZoomImageView root) {
        return root.imageMatrix;
    }

    public static float currentScale(ZoomImageView root) {
        return root.getScale();
    }

    public static void refreshBounds(ZoomImageView root) {
        root.clampMatrixBounds();
    }

}
