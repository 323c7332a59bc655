/*
 * Lets the user pan and pinch-zoom this layout through its own OnTouchListener. A one-finger drag
 * shifts the pivot point by the finger's travel, clamped to the view bounds, so the scaled content
 * appears to move. Two fingers change scaleX and scaleY together by the change in finger spacing
 * relative to the width. onTouch keeps a pointer count across DOWN, POINTER_DOWN, POINTER_UP and
 * UP to choose between the two, and startDistance carries the spacing from one move to the next.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import lib.core.common.utils.LogUtil;

public class ScaleLayout extends RelativeLayout implements View.OnTouchListener {
    /**
     * Pinch growth stops here: a computed scale at or above this value leaves the current scale
     * unchanged.
     */
    public static final float MAX_SCALE = 8.0f; // 可缩放的最大比例
    private static final float DEFAULT_SCALE = 1.0f; // 默认比例
    /**
     * Set true by the constructor; while it is false, onTouch returns false and does not consume
     * the event.
     */
    private boolean canTouch = false;
    /**
     * Finger count kept by onTouch; a MOVE pans only when it is 1 and zooms only when it is 2.
     */
    private int pointerCount = 0;
    private double startDistance = 0.0d; // 开始两根手指之间的距离
    private double currentDistance = 0.0d; // 当前两根手指之间的距离
    private double lastX = 0.0d;
    private double lastY = 0.0d;
    /**
     * Reference point for one-finger panning in view coordinates; each pan MOVE replaces it with
     * the current point.
     */
    private double downX = 0.0d;
    private double downY = 0.0d;
    private double lastRawX = 0.0d;
    private double lastRawY = 0.0d;

    public ScaleLayout(Context context) {
        this(context, null);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // As its own OnTouchListener, the view gets each touch in onTouch, and returning true
        // there keeps the event from reaching onTouchEvent.
        setOnTouchListener(this);
        enableTouch();
    }

    /**
     * 开启手势处理
     */
    private void enableTouch() {
        this.setIsCanTouch(true);
    }

    /**
     * 按滑动距离移动轴点，并限制在视图范围内
     */
    private void movePivot(float dx, float dy) {
        // The pivot moves by the offset from the reference point: a drag 30 px to the left gives
        // dx = +30 and moves the pivot 30 px to the right.
        float pivotX = getPivotX() + dx;
        float pivotY = getPivotY() + dy;
        LogUtil.INSTANCE.log("lawwingLog", "setPivotX:" + pivotX + "  setPivotY:" + pivotY + "  getWidth:" + getWidth() + "  getHeight:" + getHeight());
        // The branches set a negative coordinate to 0 and a coordinate past the width or height to
        // that size; on a 400x300 view, (450, -20) becomes (400, 0).
        if (pivotX < 0.0f && pivotY < 0.0f) {
            pivotX = 0.0f;
            pivotY = 0.0f;
        } else if (pivotX > 0.0f && pivotY < 0.0f) {
            pivotY = 0.0f;
            if (pivotX > ((float) getWidth())) {
                pivotX = (float) getWidth();
            }
        } else if (!(pivotX < 0.0f) || !(pivotY > 0.0f)) {
            if (pivotX > ((float) getWidth())) {
                pivotX = (float) getWidth();
            }
            if (pivotY > ((float) getHeight())) {
                pivotY = (float) getHeight();
            }
        } else {
            pivotX = 0.0f;
            if (pivotY > ((float) getHeight())) {
                pivotY = (float) getHeight();
            }
        }
        setPivot(pivotX, pivotY);
    }

    private double pointerSpacing(MotionEvent motionEvent) {
        double spacing = 0.0d;
        // Distance is measured only with exactly two pointers and is 0 otherwise; fingers at (0,0)
        // and (30,40) give 50.
        if (motionEvent.getPointerCount() == 2) {
            float dx = motionEvent.getX(0) - motionEvent.getX(1);
            float dy = motionEvent.getY(0) - motionEvent.getY(1);
            spacing = Math.sqrt((double) ((dx * dx) + (dy * dy)));
        }
        return spacing;
    }

    public void resetScale() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        // Putting the pivot back at the center makes a later zoom grow evenly around the middle.
        setPivot(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
    }

    /**
     * 设置轴点
     */
    public void setPivot(float pivotX, float pivotY) {
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!canTouch) {
            return false;
        }
        float scrollX;
        float scrollY;
        // Masking removes the pointer-index bits, so POINTER_DOWN and POINTER_UP for any finger
        // match their cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.pointerCount = 1;
                this.downX = (double) event.getX();
                this.downY = (double) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // startDistance is not cleared here; the next POINTER_DOWN overwrites it.
                this.pointerCount = 0;
                this.downY = 0.0d;
                this.downX = 0.0d;
                break;
            case MotionEvent.ACTION_MOVE:
                switch (this.pointerCount) {
                    case 1:
                        // The offset is taken from the previous touch point, which is then kept
                        // as the new reference, so each MOVE adds only its own distance.
                        scrollX = (float) (this.downX - ((double) event.getX()));
                        scrollY = (float) (this.downY - ((double) event.getY()));
                        this.downX = (double) event.getX();
                        this.downY = (double) event.getY();
                        this.lastX = (double) event.getX();
                        this.lastY = (double) event.getY();
                        this.lastRawX = (double) event.getRawX();
                        this.lastRawY = (double) event.getRawY();
                        movePivot(scrollX, scrollY);
                        break;
                    case 2:
                        this.currentDistance = pointerSpacing(event);
                        double spacingChange = this.currentDistance - this.startDistance;
                        this.startDistance = this.currentDistance;
                        // The growth is the change in finger spacing over the view width, added to
                        // the current scale. startDistance then takes the current spacing, so each
                        // move adds only its own change. Example: width 500, fingers 100 px farther apart, scaleX 1.5
                        // gives 1.7.
                        float scale = (float) ((((double) getScaleX()) + (spacingChange / ((double) getWidth()))));
                        // Results between 1 and MAX_SCALE are applied and results below 1 snap to
                        // 1. A result of exactly 1, or of MAX_SCALE or more, leaves the scale as
                        // it was.
                        if (scale > DEFAULT_SCALE && scale < MAX_SCALE) {
                            setScale(scale);
                        } else if (scale < DEFAULT_SCALE) {
                            setScale(DEFAULT_SCALE);
                        }
                        break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The spacing taken as the second finger lands is the base for the first zoom
                // MOVE, so the scale does not jump by the full finger distance.
                this.startDistance = pointerSpacing(event);
                this.pointerCount++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.pointerCount--;
                // The reference point moves to a finger that is still down: index 1 if index 0
                // lifted, else index 0. This keeps the next one-finger MOVE from panning across
                // the gap between the fingers.
                int keepIndex = event.getActionIndex() == 0 ? 1 : 0;
                this.downX = (double) event.getX(keepIndex);
                this.downY = (double) event.getY(keepIndex);
                break;
        }
        // Consuming every event while touch is enabled keeps the whole gesture coming to this
        // listener.
        return true;
    }

    public void setIsCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setScale(float s) {
        setScaleX(s);
        setScaleY(s);
    }
}
