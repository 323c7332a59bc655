/*
 * A zoomable view that draws a source bitmap, optionally wrapped in a margin from the view state's
 * paper ratios and a nine-piece frame. On each onDraw the enlarged picture is built into
 * tempBitmap, fitted into 80% of the view and centred. The shared matrix, which holds the user's
 * pan, pinch and rotation, is then applied on top. Touches go to the scale and gesture detectors,
 * and to the rotation detector only when rotation is enabled. Setters store bitmaps and config for
 * the next draw.
 */
package com.fenvavex.jiemeng.view.callgraphyphotoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.BitmapUtils;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.yalantis.ucrop.util.RotationGestureDetector;

import calligraphy.model.CalligraphyViewState;

public class GraphyImageView extends AppCompatImageView {

    /**
     * Limits for getScale(), which reads only the user matrix, so they are relative to the fitted
     * size: 2 means twice the size onDraw fits the work to.
     */
    private static final float MAX_SCALE = 2.f;

    private static final float MIN_SCALE = .1f;

    /**
     * Composite picture built by the last onDraw. It is cleared at the start of each draw and by
     * setSrcBitmap and setBitmapConfig, so it is null whenever no margin or frame was built.
     */
    private Bitmap tempBitmap = null;

    private View.OnClickListener onClickListener;

    private int startX;

    private int startY;

    /**
     * 是否有旋转手势
     */
    private boolean enabledRotate = false;

    @SuppressWarnings("unused")
    private boolean drawn = false;

    /**
     * 伸缩计算
     */
    private ScaleGestureDetector scaleDetector;

    /**
     * 点击、移动
     */
    private GestureDetector gestureDetector;

    /**
     * 滑动框架
     */
    private OverScroller scroller;

    /**
     * 用于图像渲染
     */
    private Paint bitmapPaint;

    private Paint framePaint;

    /**
     * 是否响应touch事件
     */
    private boolean touchEnabled;

    /**
     * 变换矩阵
     */
    private Matrix matrix;

    /**
     * 用于动画
     */
    private ValueAnimator resetAnimator;

    private ValueAnimator zoomAnimator;

    /**
     * Focus of the previous scale event. onScaleBegin seeds it, and scaleImage uses it to pan by
     * the focus's movement between events.
     */
    private float lastFocusX;

    private float lastFocusY;

    public Bitmap srcBitmap = null;

    private CalligraphyViewState viewState;

    /**
     * Area the unframed picture occupies inside the framed composite. It is set in onDraw only
     * when a frame is present, and drawFrame places all eight pieces around it.
     */
    private RectF contentRect;

    /**
     * Picture with its paper margin, or null when the view state has no paper ratio. The frame
     * step wraps this, or srcBitmap when it is null.
     */
    private Bitmap decoratedBitmap = null;

    private Bitmap chenBgBitmap;

    public Bitmap leftBitmap;

    public Bitmap leftUpBitmap;

    public Bitmap leftBottomBitmap;

    public Bitmap upBitmap;

    public Bitmap rightUpBitmap;

    public Bitmap rightBitmap;

    public Bitmap rightBottomBitmap;

    public Bitmap bottomBitmap;

    private RotationGestureDetector rotationDetector;

    /**
     * Midpoint of the first two pointers, updated on every multi-touch event. It is the pivot for
     * rotation.
     */
    private float touchCenterX, touchCenterY;

    /**
     * Fraction of the view's width and height that the fitted work may fill, leaving a 10% border
     * on each side.
     */
    private float contentRatio = 0.8f;

    public GraphyImageView(Context context) {
        this(context, null);
    }

    public GraphyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets up the matrix, paints and detectors that onDraw and onTouchEvent use later.
        init(context);
    }

    /**
     * @param canvas 画布
     */
    private void drawEmpty(Canvas canvas) {

    }

    /**
     * 画框架
     *
     * @param canvas            画布
     * @param decorationDensity 缩放比例
     */
    private void drawFrame(Canvas canvas, float decorationDensity) {
        // Draws the eight frame pieces around contentRect onto the composite canvas. Each piece is
        // scaled from its full bitmap into its target rectangle, and any missing piece is skipped.
        if (viewState != null && viewState.getFrame() != null) {
            // Any parse or drawing exception ends the frame silently, and pieces drawn before it
            // stay on the canvas.
            try {
                // Frame widths come as strings and are parsed as integers. With decorationDensity
                // 2, a left_width of "10" becomes 20 pixels.
                float lw = Integer.parseInt(viewState.getFrame().getLeft_width()) * decorationDensity;
                float lsw = Integer.parseInt(viewState.getFrame().getLeft_shadow_width()) * decorationDensity;

                float uh = Integer.parseInt(viewState.getFrame().getUp_height()) * decorationDensity;
                float ush = Integer.parseInt(viewState.getFrame().getUp_shadow_height()) * decorationDensity;

                float rw = Integer.parseInt(viewState.getFrame().getRight_width()) * decorationDensity;
                float rnsw = Integer.parseInt(viewState.getFrame().getRight_neishadow_width()) * decorationDensity;

                float dh = Integer.parseInt(viewState.getFrame().getDown_height()) * decorationDensity;
                float dnsh = Integer.parseInt(viewState.getFrame().getDown_neishadow_height()) * decorationDensity;

                //左上
                if (leftUpBitmap != null) {
                    Rect rect = new Rect(0, 0, leftUpBitmap.getWidth(), leftUpBitmap.getHeight());
                    // Corners straddle the content edge by the shadow width. Because onDraw sets
                    // contentRect.left to lw - lsw, the left pieces start at x = 0 and the top
                    // pieces at y = 0.
                    canvas.drawBitmap(leftUpBitmap, rect, new RectF(contentRect.left - lw + lsw, contentRect.top - uh + ush, contentRect.left + lsw, contentRect.top + ush), framePaint);

                }
                //上
                if (upBitmap != null) {
                    Rect rect = new Rect(0, 0, upBitmap.getWidth(), upBitmap.getHeight());
                    // The top, right, bottom and left strips are extended by 1dp at both ends, so
                    // they overlap the neighbouring corners instead of meeting them edge to edge.
                    canvas.drawBitmap(upBitmap, rect, new RectF(contentRect.left + lsw - DisplayUtil.INSTANCE.dip2px(getContext(), 1), contentRect.top - uh + ush, contentRect.right - rnsw + DisplayUtil.INSTANCE.dip2px(getContext(), 1), contentRect.top + ush), framePaint);

                }

                //右上
                if (rightUpBitmap != null) {
                    Rect rect = new Rect(0, 0, rightUpBitmap.getWidth(), rightUpBitmap.getHeight());
                    // The right column ends at contentRect.right + rw - rnsw. This is exactly the
                    // composite's width, because onDraw added rw - rnsw as doodleRight.
                    canvas.drawBitmap(rightUpBitmap, rect, new RectF(contentRect.right - rnsw, contentRect.top - uh + ush, contentRect.right + rw - rnsw, contentRect.top + ush), framePaint);

                }

                //右
                if (rightBitmap != null) {
                    Rect rect = new Rect(0, 0, rightBitmap.getWidth(), rightBitmap.getHeight());
                    canvas.drawBitmap(rightBitmap, rect, new RectF(contentRect.right - rnsw, contentRect.top + ush - DisplayUtil.INSTANCE.dip2px(getContext(), 1), contentRect.right + rw - rnsw, contentRect.bottom - dnsh + DisplayUtil.INSTANCE.dip2px(getContext(), 1)), framePaint);

                }

                //右下
                if (rightBottomBitmap != null) {
                    Rect rect = new Rect(0, 0, rightBottomBitmap.getWidth(), rightBottomBitmap.getHeight());
                    canvas.drawBitmap(rightBottomBitmap, rect, new RectF(contentRect.right - rnsw, contentRect.bottom - dnsh, contentRect.right + rw - rnsw, contentRect.bottom + dh - dnsh), framePaint);

                }

                //下
                if (bottomBitmap != null) {
                    Rect rect = new Rect(0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight());

                    canvas.drawBitmap(bottomBitmap, rect, new RectF(contentRect.left + lsw - DisplayUtil.INSTANCE.dip2px(getContext(), 1), contentRect.bottom - dnsh, contentRect.right - rnsw + DisplayUtil.INSTANCE.dip2px(getContext(), 1), contentRect.bottom + dh - dnsh), framePaint);

                }

                //左下
                if (leftBottomBitmap != null) {
                    Rect rect = new Rect(0, 0, leftBottomBitmap.getWidth(), leftBottomBitmap.getHeight());
                    canvas.drawBitmap(leftBottomBitmap, rect, new RectF(contentRect.left - lw + lsw, contentRect.bottom - dnsh, contentRect.left + lsw, contentRect.bottom + dh - dnsh), framePaint);

                }

                //左
                if (leftBitmap != null) {
                    Rect rect = new Rect(0, 0, leftBitmap.getWidth(), leftBitmap.getHeight());
                    canvas.drawBitmap(leftBitmap, rect, new RectF(contentRect.left - lw + lsw, contentRect.top + ush - DisplayUtil.INSTANCE.dip2px(getContext(), 1), contentRect.left + lsw, contentRect.bottom - dnsh + DisplayUtil.INSTANCE.dip2px(getContext(), 1)), framePaint);

                }

            } catch (Exception es) {

            }
        }
    }


    private void translateBy(float x, float y) {
        // Moves the user matrix in screen pixels. It does nothing before a source bitmap is set or
        // for a zero move.
        if (srcBitmap == null) {
            return;
        }
        if (x == 0 && y == 0) {
            return;
        }

        matrix.postTranslate(x, y);
        invalidate();
    }

    /**
     * 初始化一下paint,以及信息
     *
     * @param context 上下文
     */
    public void init(Context context) {

        // MATRIX scale type is set, but onDraw paints srcBitmap itself with its own fit matrix and
        // never calls the ImageView's drawing.
        setScaleType(ScaleType.MATRIX);

        touchEnabled = true;

        scroller = new OverScroller(context);

        matrix = new Matrix();

        bitmapPaint = new Paint();

        enabledRotate = false;

        framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setFilterBitmap(true);
        framePaint.setDither(true);
        framePaint.setStyle(Paint.Style.FILL);
        // Fill colour comes from the R.color.white resource. It paints the paper background when
        // there is no chen background image, and it draws the frame pieces.
        framePaint.setColor(getResources().getColor(R.color.white));

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {

                scaleImage(detector);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector focusX) {
                // Records the focus where the pinch starts, so the first onScale sees zero focus
                // movement.
                lastFocusX = focusX.getFocusX();
                lastFocusY = focusX.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float x, float y) {
                // GestureDetector reports distance as previous minus current position. Negating it
                // makes the image follow the finger.
                translateBy(-x, -y);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // setOnClickListener is overridden to store the listener here, so clicks are
                // raised only from a confirmed single tap. That tap comes after the double-tap
                // timeout.
                if (onClickListener != null) {
                    onClickListener.onClick(GraphyImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps are consumed and change nothing.
                return true;
            }

        });

        rotationDetector = new RotationGestureDetector(new RotationGestureDetector.SimpleOnRotationGestureListener() {
            @Override
            public boolean onRotation(RotationGestureDetector rotationDetector) {
                // The angle is applied about the two-finger midpoint, and the matrix is also
                // pushed to the ImageView through setImageMatrix.
                if (rotationDetector.getAngle() != 0) {
                    matrix.postRotate(rotationDetector.getAngle(), touchCenterX, touchCenterY);
                    setImageMatrix(matrix);
                }

                return true;
            }
        });

    }


    /**
     * 缩放图片
     */
    public void scaleImage(ScaleGestureDetector focusX) {
        // Pinch zoom about the gesture focus. It shifts the focus to the origin, scales, shifts
        // back with the focus's movement added, then appends the result to the user matrix.
        if (srcBitmap == null) {
            return;
        }
        Matrix scaleMatrix = new Matrix();

        float focusTemX = focusX.getFocusX();//两个手指的中心点
        float focusTemY = focusX.getFocusY();

        scaleMatrix.postTranslate(-focusTemX, -focusTemY);//将中心点移到原点

        float factor = focusX.getScaleFactor();//这个是二指滑动的
        // Current user scale, measured before this event's factor is applied.
        float currentScale = getScale();

        if (currentScale < MAX_SCALE || currentScale > MIN_SCALE) {
            // Clamps the factor so the new scale stays in the MIN to MAX range. For example, a
            // current scale of 1.8 with a factor of 1.5 would give 2.7, so the factor becomes 2 /
            // 1.8 ≈ 1.11.
            if (currentScale * factor < MIN_SCALE) {
                factor = MIN_SCALE / currentScale;
            }
            if (currentScale * factor > MAX_SCALE) {
                factor = MAX_SCALE / currentScale;
            }
        }
        scaleMatrix.postScale(factor, factor); //添加放大的和缩小的效果
        // 2·focus − lastFocus restores the focus point and adds how far it moved since the last
        // event, so moving two fingers pans while zooming.
        scaleMatrix.postTranslate(focusTemX - lastFocusX + focusTemX, focusTemY - lastFocusY + focusTemY);
        // postConcat applies this step after all earlier pan, zoom and rotation steps.
        matrix.postConcat(scaleMatrix);

        lastFocusX = focusTemX;
        lastFocusY = focusTemY;
        invalidate();
    }


    /**
     * @param direction 方向
     * @return 能否滑动
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Bounds come from the ImageView's own drawable and image matrix, not from srcBitmap or
        // the fit matrix in onDraw. With no drawable or an empty rect, no scrolling is reported.
        RectF rectF = getMatrixRectF();
        if (null == rectF) {
            return false;
        }

        if (rectF.isEmpty()) {

            return false;
        }

        if (direction > 0) {
            // One pixel of tolerance: the image must reach at least width + 1 to count as
            // scrollable to the right.
            return rectF.right >= getWidth() + 1;
        }
        return rectF.left <= -1;
    }

    /**
     * @param direction 方向
     * @return 能否竖直滑动
     */
    @Override
    public boolean canScrollVertically(int direction) {
        RectF rectF = getMatrixRectF();
        if (null == rectF) {
            return false;
        }

        if (rectF.isEmpty()) {

            return false;
        }

        if (direction > 0) {
            // Same rule vertically: the bottom must reach height + 1, or the top must reach -1 or
            // above.
            return rectF.bottom >= getHeight() + 1;
        }
        return rectF.top <= -1;
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap getBitmap() {
        // Returns the ImageView drawable's bitmap, which is separate from srcBitmap and the
        // composite built in onDraw.
        Drawable drawable = this.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            return null;
        }
    }


    public CalligraphyViewState getBitmapConfig() {
        return viewState;
    }

    /**
     * 得到当前位图
     *
     * @return 位图
     */
    public Bitmap getCurrentBitmap() {

        // Returns the composite from the last draw if margin or frame was built, otherwise the
        // plain source.
        if (tempBitmap != null){
            return tempBitmap;
        }

        if (srcBitmap != null) {
            return srcBitmap;
        }

        return null;
    }

    /**
     * 获取矩形大小
     *
     * @return 矩形
     */
    private RectF getMatrixRectF() {
        Drawable d = getDrawable();
        if (null == d) {
            return null;
        }
        // Maps the drawable's minimum size through the image matrix to get its on-screen bounds.
        RectF rectF = new RectF(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        getImageMatrix().mapRect(rectF);
        return rectF;
    }


    /**
     * 获取缩放比例
     *
     * @return 缩放比例
     */
    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Length of the transformed x-axis, so rotation does not change it. Rotating a scale of 1
        // by 90° gives scaleX 0 and skewY 1, and hypot still returns 1.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Rebuilds the composite on every draw. It adds a paper margin, then a frame around that,
        // then fits and centres the result before applying the user matrix.
        tempBitmap = null;

        if (srcBitmap == null) {
            return;
        }

        canvas.save();

        Bitmap drawBitmap = srcBitmap;//不包含边

        //当前作品的大小
        float currentWrapWidth = getWidth() * contentRatio;
        float currentWrapHeight = getHeight() * contentRatio;

        // contentWidth and contentHeight grow with each decoration layer and decide the fit scale.
        float contentWidth = srcBitmap.getWidth();
        float contentHeight = srcBitmap.getHeight();

        float imageWidth = srcBitmap.getWidth();
        float imageHeight = srcBitmap.getHeight();

        float decorationDensity = 1f;


        if (viewState == null) {
            contentWidth = srcBitmap.getWidth();
            contentHeight = srcBitmap.getHeight();
            drawBitmap = srcBitmap;
        } else {
            if (viewState != null) {
                if (viewState.getPagerImg() != null) {
                    // A ratio of zero or less skips the paper margin entirely.
                    if (viewState.getPagerImg().getRatio() > 0) {

                        float left, right, top, bot;

                        float leftRatio = viewState.getPagerImg().getRatio();
                        float topRatio = viewState.getPagerImg().getRatio();
                        float rightRatio = viewState.getPagerImg().getRatio();
                        float bottomRatio = viewState.getPagerImg().getRatio();

                        // A nonzero side-specific ratio replaces the shared one for that side
                        // only.
                        if (viewState.getPagerImg().getRRatio() != 0f) {
                            rightRatio = viewState.getPagerImg().getRRatio();
                        }
                        if (viewState.getPagerImg().getBRatio() != 0f) {
                            bottomRatio = viewState.getPagerImg().getBRatio();
                        }
                        if (viewState.getPagerImg().getTRatio() != 0f) {
                            topRatio = viewState.getPagerImg().getTRatio();
                        }
                        if (viewState.getPagerImg().getLRatio() != 0f) {
                            leftRatio = viewState.getPagerImg().getLRatio();
                        }

                        // Margins are fractions of the source size. A 100×50 source with ratio 0.1
                        // on every side gives 120×60, with the source drawn at (10, 5).
                        contentWidth += (rightRatio + leftRatio) * imageWidth;
                        contentHeight += (bottomRatio + topRatio) * imageHeight;

                        int patternWidth = (int) contentWidth;
                        int patternHeight = (int) contentHeight;

                        // A new ARGB bitmap is allocated on every draw, sized to the truncated
                        // content dimensions.
                        tempBitmap = Bitmap.createBitmap(patternWidth, patternHeight, Bitmap.Config.ARGB_8888);
                        Canvas patternCanvas = new Canvas(tempBitmap);

                        // The chen background is used only when the state has content text and a
                        // background bitmap was supplied. Otherwise the paper is filled with
                        // framePaint.
                        if (!TextUtils.isEmpty(viewState.getContent()) && chenBgBitmap != null) {
                            Bitmap chenBg = BitmapUtils.zoomImage(chenBgBitmap, (float) patternWidth, (float) patternHeight);
                            try {
                                // Crops the zoomed background to exactly the pattern size. If the
                                // crop throws, the zoomed bitmap is drawn as is and stretched into
                                // the rectangle.
                                chenBg = Bitmap.createBitmap(chenBg, 0, 0, patternWidth, patternHeight);
                            } catch (Exception e) {

                            }
                            if (chenBg != null) {
                                patternCanvas.drawBitmap(chenBg, new Rect(0, 0, chenBg.getWidth(), chenBg.getHeight()), new RectF(0, 0, patternWidth, patternHeight), framePaint);
                            }
                        } else {
                            patternCanvas.drawRect(0, 0, contentWidth, contentHeight, framePaint);
                        }

                        left = imageWidth * leftRatio;
                        top = imageHeight * topRatio;
                        right = srcBitmap.getWidth() + left;
                        bot = srcBitmap.getHeight() + top;

                        patternCanvas.drawBitmap(srcBitmap, left, top, bitmapPaint);

                        RectF rectF = new RectF(left, top, right, bot);

                        // The value from viewState.getWidth() is used as the stroke colour for the
                        // border and the shadow line. Zero skips both.
                        if (viewState.getWidth() != 0) {
                            Paint boardPaint = new Paint();
                            boardPaint.setColor(viewState.getWidth());
                            boardPaint.setStrokeWidth(DisplayUtil.INSTANCE.dip2px(getContext(), 0.5f));
                            boardPaint.setStyle(Paint.Style.STROKE);
                            boardPaint.setDither(true);
                            patternCanvas.drawRect(rectF, boardPaint);

                            Paint lineBreakPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            lineBreakPaint.setColor(viewState.getWidth());
                            lineBreakPaint.setStrokeWidth(viewState.getLineSpace());
                            // getFontSize is treated as a percentage of opacity: 50 gives
                            // 50·255/100 = 127 with integer division.
                            lineBreakPaint.setAlpha(viewState.getFontSize() * 255 / 100);
                            lineBreakPaint.setStyle(Paint.Style.STROKE);
                            lineBreakPaint.setDither(true);
                            lineBreakPaint.setShadowLayer(viewState.getLineSpace(), 0.0f, 0.0f, Color.BLACK);
                            RectF rectLinebreak = new RectF(rectF);

                            // Growing the rect by half the line width puts the whole stroke
                            // outside rectF. After clipping to rectF, only the black shadow falls
                            // inside, along the edge of the source.
                            rectLinebreak.inset(-viewState.getLineSpace() / 2, -viewState.getLineSpace() / 2);
                            //内层裁剪
                            patternCanvas.clipRect(rectF);
                            patternCanvas.drawRect(rectLinebreak, lineBreakPaint);
                        }

                        // The margin composite becomes both the picture to draw and the input to
                        // the frame step.
                        drawBitmap = tempBitmap;
                        decoratedBitmap = drawBitmap;
                    } else {
                        decoratedBitmap = null;
                    }
                } else {
                    decoratedBitmap = null;
                }

                //加框架
                if (viewState.getFrame() != null) {
                    try {

                    // Frame scale is frame_width / 20, so a frame_width of "40" doubles every
                    // piece size.
                    decorationDensity = Float.parseFloat(viewState.getFrame().getFrame_width()) / 20;

                    // Each side's margin is the piece size minus the part that overlaps the
                    // content. A left_width of 10 with a left_shadow_width of 3 at density 2 gives
                    // 14 pixels.
                    float doodleLeft = Integer.parseInt(viewState.getFrame().getLeft_width()) * decorationDensity - Integer.parseInt(viewState.getFrame().getLeft_shadow_width()) * decorationDensity;
                    float doodleRight = Integer.parseInt(viewState.getFrame().getRight_width()) * decorationDensity - Integer.parseInt(viewState.getFrame().getRight_neishadow_width()) * decorationDensity;
                    float doodleTop = Integer.parseInt(viewState.getFrame().getUp_height()) * decorationDensity - Integer.parseInt(viewState.getFrame().getUp_shadow_height()) * decorationDensity;
                    float doodleBottom = Integer.parseInt(viewState.getFrame().getDown_height()) * decorationDensity - Integer.parseInt(viewState.getFrame().getDown_neishadow_height()) * decorationDensity;

                    contentWidth = contentWidth + doodleLeft + doodleRight;
                    contentHeight = contentHeight + doodleTop + doodleBottom;

                    // Parsing fails before contentWidth changes, so a NumberFormatException leaves
                    // the margin composite to be drawn without a frame.
                    tempBitmap = Bitmap.createBitmap((int) contentWidth, (int) contentHeight, Bitmap.Config.ARGB_8888);
                    Canvas doodleCanvas = new Canvas(tempBitmap);

                    float right = imageWidth + doodleLeft;
                    float bot = imageHeight + doodleTop;
                    // The inner area matches the margin composite when there is one, otherwise the
                    // raw source size.
                    if (decoratedBitmap != null) {
                        right = decoratedBitmap.getWidth() + doodleLeft;
                        bot = decoratedBitmap.getHeight() + doodleTop;
                    }
                    contentRect = new RectF(doodleLeft, doodleTop, right, bot);

                    if (decoratedBitmap != null) {
                        doodleCanvas.drawBitmap(decoratedBitmap, doodleLeft, doodleTop, bitmapPaint);
                    } else {
                        doodleCanvas.drawBitmap(srcBitmap, doodleLeft, doodleTop, bitmapPaint);
                    }
                    // Must run after contentRect is set, because every frame piece is positioned
                    // from it.
                    drawFrame(doodleCanvas, decorationDensity);
                    drawBitmap = tempBitmap;
                    } catch (NumberFormatException e) {

                    }
                }
            }
        }

        // 取宽高两个方向中较小的缩放比例，使作品完整显示
        float scaleWidth = currentWrapWidth / contentWidth;
        float scaleHeight = currentWrapHeight / contentHeight;
        float scale = scaleWidth;
        if (scaleWidth >= scaleHeight) {
            scale = scaleHeight;
        }

        // Centring offsets. In a 1000×800 view the wrap area is 800×640. For 400×200 content the
        // scale is min(2, 3.2) = 2, giving offsets (1000−800)/2 = 100 and (800−400)/2 = 200.
        float transfomX = (getWidth() - contentWidth * scale) / 2;
        float transfomY = (getHeight() - contentHeight * scale) / 2;

        Matrix matrix1 = new Matrix();
        matrix1.postScale(scale, scale);
        matrix1.postTranslate(transfomX + 0, transfomY + 0);

        // The user matrix is applied after the fit, so pan distances are in screen pixels and zoom
        // limits are relative to the fitted size.
        matrix1.postConcat(matrix);

        canvas.drawBitmap(drawBitmap, matrix1, bitmapPaint);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled, events are still consumed but nothing moves.
        if (!touchEnabled) {
            return true;
        }
        // Only the first two pointers set the rotation pivot, and it is updated before the
        // detectors see the event.
        if (event.getPointerCount() > 1) {
            touchCenterX = (event.getX(0) + event.getX(1)) / 2;
            touchCenterY = (event.getY(0) + event.getY(1)) / 2;
        }
        if (enabledRotate) {
            rotationDetector.onTouchEvent(event);
        }
        // Both detectors receive every event. The view reports the event handled if either
        // detector does.
        boolean result = scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) | result;
    }

    /**
     * 设置边框信息
     *
     * @param bitmapConfig 参数
     */
    public void setBitmapConfig(CalligraphyViewState bitmapConfig) {
        // The new state takes effect at the next draw. This setter does not invalidate, so the
        // caller must trigger a redraw.
        viewState = bitmapConfig;
        tempBitmap = null;

    }

    public void setBottomBitmap(Bitmap bottomBitmap) {
        this.bottomBitmap = bottomBitmap;
        invalidate();
    }

    public void setChenBgImgBitmap(Bitmap chenBgBitmap) {
        // Does not invalidate; the background is used at the next draw when the state has content
        // text.
        this.chenBgBitmap = chenBgBitmap;
    }
    public Bitmap getChenBgImgBitmap() { return chenBgBitmap; }

    public void setEnabledRotate(boolean enabledRotate) {
        this.enabledRotate = enabledRotate;
    }

    public void setLeftBitmap(Bitmap leftBitmap) {
        this.leftBitmap = leftBitmap;
        invalidate();
    }

    public void setLeftBottomBitmap(Bitmap leftBottomBitmap) {
        this.leftBottomBitmap = leftBottomBitmap;
        invalidate();
    }

    public void setLeftUpBitmap(Bitmap leftUpBitmap) {
        this.leftUpBitmap = leftUpBitmap;
        invalidate();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        onClickListener = l;
    }

    public void setRightBitmap(Bitmap rightBitmap) {
        this.rightBitmap = rightBitmap;
        invalidate();
    }

    public void setRightBottomBitmap(Bitmap rightBottomBitmap) {
        this.rightBottomBitmap = rightBottomBitmap;
        invalidate();
    }

    public void setRightUpBitmap(Bitmap rightUpBitmap) {
        this.rightUpBitmap = rightUpBitmap;
        invalidate();
    }

    /**
     * Clearing tempBitmap makes getCurrentBitmap return the new source until the next draw builds
     * a fresh composite.
     */
    public void setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
        tempBitmap = null;
        invalidate();
    }

    /**
     * Only gates onTouchEvent; the matrix keeps its current transform.
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setUpBitmap(Bitmap upBitmap) {
        this.upBitmap = upBitmap;
        invalidate();
    }
}
