/*
 * Makes a view draggable inside a bounds rectangle, snaps it to the nearer left or right edge when
 * a drag ends, and treats a short touch that stays still as a click. attach installs one touch
 * listener whose closure keeps the down position, time and drag flag for each gesture. snapToEdge
 * runs only after a drag. detach removes the listener. Bounds are read fresh from boundsProvider
 * on every move and every snap.
 */
package com.fenvavex.jiemeng.moudle.live.controller

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * 通用可拖拽/可吸边/可点击 悬浮窗辅助工具。
 */
class DraggableOverlayHelper(
    private val target: View,
    private val boundsProvider: () -> Rect,
    private val snapMarginPx: Int,
    private val onClick: () -> Unit = {}
) {

    // Gap between the view's position and the finger's raw position at ACTION_DOWN, so the view
    // keeps the same grip point under the finger while it moves.
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun attach() {
        val slop = ViewConfiguration.get(target.context).scaledTouchSlop
        // The long-press timeout serves as the longest touch that still counts as a tap.
        val tap = ViewConfiguration.getLongPressTimeout()
        var downX = 0f
        var downY = 0f
        var downTs = 0L
        var dragging = false

        target.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragOffsetX = v.x - e.rawX
                    dragOffsetY = v.y - e.rawY
                    downX = e.rawX
                    downY = e.rawY
                    downTs = System.currentTimeMillis()
                    dragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // A drag starts only after the finger passes the touch slop on either axis.
                    // Smaller moves leave the view where it is.
                    if (!dragging &&
                        (abs(e.rawX - downX) > slop || abs(e.rawY - downY) > slop)
                    ) dragging = true
                    if (dragging) {
                        val b = boundsProvider()
                        val nx = e.rawX + dragOffsetX
                        val ny = e.rawY + dragOffsetY
                        // Clamps so the view stays fully inside the bounds. For example, with a
                        // width of 1080, a 200-wide view and a wanted x of 1000, x becomes 880.
                        v.x = nx.coerceIn(0f, (b.width() - v.width).toFloat())
                        v.y = ny.coerceIn(0f, (b.height() - v.height).toFloat())
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        snapToEdge(v)
                    } else {
                        val isTap = System.currentTimeMillis() - downTs < tap
                        val moved = abs(e.rawX - downX) >= slop ||
                                abs(e.rawY - downY) >= slop
                        if (isTap && !moved) onClick()
                    }
                }

                // 其他事件不消费
                else -> return@setOnTouchListener false
            }
            true
        }
    }

    private fun snapToEdge(v: View) {
        val b = boundsProvider()
        val cx = v.x + v.width / 2f
        // The view's centre picks the side. For example, with a width of 1080, a 200-wide view at
        // x=500 has its centre at 600, which is past 540, so it slides to 1080-200-margin.
        val targetX = if (cx < b.width() / 2f) snapMarginPx.toFloat()
        else (b.width() - v.width - snapMarginPx).toFloat()
        ObjectAnimator.ofFloat(v, "x", v.x, targetX).apply {
            duration = 300
            start()
        }
    }

    fun detach() {
        target.setOnTouchListener(null)
    }
}
