/*
 * A zoomable copybook page that paints overlays after the library draws the image, each one only
 * once the image is ready. Glyph frames are page pixels. pageToView multiplies them by proportion
 * into image pixels, and the library's sourceToViewCoord then maps them onto the view, so the
 * boxes, the cover and the dama drawable pan and zoom with the page. Touches go both to a gesture
 * detector, for taps, and to the library, for pan and pinch. The scrolling flag records whether
 * the last gesture moved. Every setter of drawn state calls invalidate. The listener setters
 * don't, because they only store the listener.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A copybook page that zooms and pans. Over the image it draws the page's glyph boxes (zhujie) in
 * the chosen colour, alpha, width and style, a dim cover around one glyph (zhegai) and, for pages
 * a non-member may not see, a cover drawable (dama). Frames are "x,y,w,h" in page pixels; the
 * proportion turns them into image pixels. A tap reports the view point with the scale and offset
 * that map page pixels onto the view.
 */
public class MySubsamplingScaleImageView extends SubsamplingScaleImageView {

    /** A tap at (touchX, touchY); a page point p is at p * scale + offset on the view. */
    public interface CallBack {
        /**
         * scale is view pixels per page pixel, and the offset is where page point (0,0) lies on
         * the view.
         */
        void onClick(float touchX, float touchY, float scale, float offsetX, float offsetY);
    }

    /** The scale or center changed. */
    public interface Change {
        void onChange();
    }

    /**
     * The view keeps its own copy, so later changes to the caller's list don't show until
     * setList_zi is called again.
     */
    private final List<WordBean> list_zi = new ArrayList<>();
    /**
     * 1 means the page pixels and image pixels agree.
     */
    private float proportion = 1f;
    private boolean showZhujie;
    private boolean showZhegai;
    private boolean showDama;
    private Drawable dama;
    private RectF singleWordRect;
    /**
     * Set by onTouchEvent and read through isScrolling.
     */
    private boolean scrolling;
    private float downX, downY;
    /**
     * The platform's scaled distance a finger must move before the touch counts as a drag.
     */
    private final int touchSlop;

    private final Paint zhujiePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint zhegaiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0 box, 1 box with a cross (tian), 2 box with a cross and diagonals (mi). */
    private int paintType;
    /** Line width as a fraction of 10dp. */
    private float paintSize = 0.3f;

    private CallBack callBack;
    private Change change;
    private final GestureDetector gestureDetector;

    public MySubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public MySubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        zhujiePaint.setStyle(Paint.Style.STROKE);
        zhujiePaint.setColor(Color.parseColor("#F72020"));
        // Black at about 60% alpha, so the page stays faintly visible under the cover.
        zhegaiPaint.setColor(Color.parseColor("#99000000"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap is reported only when a callback is set and the image is ready. scale
                // joins the library's view pixels per image pixel with image pixels per page
                // pixel: with a library scale of 0.5 and proportion 2, one page pixel is one view
                // pixel.
                if (callBack != null && isReady()) {
                    PointF origin = sourceToViewCoord(0f, 0f);
                    if (origin != null) {
                        callBack.onClick(e.getX(), e.getY(), getScale() * proportion, origin.x, origin.y);
                    }
                }
                return true;
            }
        });
        // Both scale and center changes call the same change listener, with no arguments.
        setOnStateChangedListener(new OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                if (change != null) change.onChange();
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                if (change != null) change.onChange();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN clears the flag. A move past the slop on either axis, or a second finger
        // going down, sets it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrolling = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                scrolling = true;
                break;
        }
        // The detector sees every event first, but the library's own handling decides the return
        // value, so panning and zooming keep working.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // sourceToViewCoord has no mapping until the image is ready, so no overlay is drawn before
        // then.
        if (!isReady()) {
            return;
        }
        if (showZhujie) {
            // The width is paintSize × 10dp and never below 1px: 0.3 at density 3 gives 9px.
            zhujiePaint.setStrokeWidth(Math.max(1f, paintSize * 10 * getResources().getDisplayMetrics().density));
            for (WordBean word : list_zi) {
                // Frames are parsed again on every draw. A frame that can't be parsed is skipped
                // without stopping the others.
                RectF r = frameToView(word.getFrame());
                if (r != null) {
                    drawZhujie(canvas, r);
                }
            }
        }
        if (showZhegai && singleWordRect != null) {
            // When the mapping fails this is an empty rect at (0,0), so the bottom band alone
            // covers the whole view.
            RectF r = pageToView(singleWordRect);
            float w = getWidth(), h = getHeight();
            // Four bands (above, below, and left and right of the glyph's rows) darken everything
            // except the glyph rect, without overlapping.
            canvas.drawRect(0, 0, w, r.top, zhegaiPaint);
            canvas.drawRect(0, r.bottom, w, h, zhegaiPaint);
            canvas.drawRect(0, r.top, r.left, r.bottom, zhegaiPaint);
            canvas.drawRect(r.right, r.top, w, r.bottom, zhegaiPaint);
        }
        if (showDama && dama != null) {
            PointF lt = sourceToViewCoord(0f, 0f);
            PointF rb = sourceToViewCoord(getSWidth(), getSHeight());
            if (lt != null && rb != null) {
                // The drawable is stretched over the whole image as it appears now, so it moves
                // and scales with the page.
                dama.setBounds((int) lt.x, (int) lt.y, (int) rb.x, (int) rb.y);
                dama.draw(canvas);
            }
        }
    }

    private void drawZhujie(Canvas canvas, RectF r) {
        canvas.drawRect(r, zhujiePaint);
        // Types above 2 draw like type 2, and types below 1 draw only the box.
        if (paintType >= 1) {
            canvas.drawLine(r.centerX(), r.top, r.centerX(), r.bottom, zhujiePaint);
            canvas.drawLine(r.left, r.centerY(), r.right, r.centerY(), zhujiePaint);
        }
        if (paintType >= 2) {
            canvas.drawLine(r.left, r.top, r.right, r.bottom, zhujiePaint);
            canvas.drawLine(r.right, r.top, r.left, r.bottom, zhujiePaint);
        }
    }

    /** "x,y,w,h" in page pixels to view coordinates; null when it does not hold four numbers. */
    private RectF frameToView(String frame) {
        if (frame == null) return null;
        String[] parts = frame.split(",");
        // Parts after the fourth are ignored. A number that can't be parsed gives null through the
        // catch.
        if (parts.length < 4) return null;
        try {
            float x = Float.parseFloat(parts[0].trim()), y = Float.parseFloat(parts[1].trim());
            float w = Float.parseFloat(parts[2].trim()), h = Float.parseFloat(parts[3].trim());
            // Width and height become right and bottom. "10,20,30,40" is the page rect
            // (10,20)-(40,60), and with proportion 2 that is (20,40)-(80,120) in image pixels
            // before the view mapping.
            return pageToView(new RectF(x, y, x + w, y + h));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private RectF pageToView(RectF page) {
        // Page to image by proportion, then image to view by the library, using the current scale
        // and pan.
        PointF lt = sourceToViewCoord(page.left * proportion, page.top * proportion);
        PointF rb = sourceToViewCoord(page.right * proportion, page.bottom * proportion);
        // An empty rect, not null, so callers need no null check.
        if (lt == null || rb == null) return new RectF();
        return new RectF(lt.x, lt.y, rb.x, rb.y);
    }

    public void setList_zi(List<WordBean> list) {
        // Passing the same list instance skips the copy, since clear() would empty the list before
        // addAll read it.
        if (list != list_zi) {
            list_zi.clear();
            list_zi.addAll(list);
        }
        invalidate();
    }

    /** Image pixels per page pixel. */
    public void setProportion(float proportion) {
        this.proportion = proportion;
        invalidate();
    }

    public void setShowZhujie(boolean show) {
        showZhujie = show;
        invalidate();
    }

    public void setShowZhegai(boolean show) {
        showZhegai = show;
        invalidate();
    }

    public boolean isShowZhegai() {
        return showZhegai;
    }

    /** The glyph left uncovered by zhegai, in page pixels. */
    public void setSingleWordRect(float left, float top, float right, float bottom) {
        // Kept in page pixels and mapped on each draw, so the uncovered glyph follows zoom and
        // pan.
        singleWordRect = new RectF(left, top, right, bottom);
        invalidate();
    }

    public void setDama(int drawableRes) {
        // Nothing is drawn until setShowDama(true) is also set. A drawable that can't be loaded
        // draws nothing.
        dama = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void setShowDama(boolean show) {
        showDama = show;
        invalidate();
    }

    public void setPaintColor(int color) {
        // As with the grid paint, the alpha set by setPaintAlpha survives a colour change.
        int alpha = zhujiePaint.getAlpha();
        zhujiePaint.setColor(color);
        zhujiePaint.setAlpha(alpha);
        invalidate();
    }

    public void setPaintAlpha(int alpha) {
        zhujiePaint.setAlpha(alpha);
        invalidate();
    }

    public void setPaintSize(float size) {
        paintSize = size;
        invalidate();
    }

    public void setPaintType(int type) {
        paintType = type;
        invalidate();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setChange(Change change) {
        this.change = change;
    }

    /** Whether the current or last touch moved the page (a pan or a pinch), not a tap. */
    public boolean isScrolling() {
        // The flag stays as it is after the finger lifts, until the next ACTION_DOWN.
        return scrolling;
    }
}
