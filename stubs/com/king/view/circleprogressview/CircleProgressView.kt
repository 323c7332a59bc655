// Stand-in for CircleProgressView (com.king.view.circleprogressview): a ring that animates from 0 to a progress out of 100 and reports each step.
package com.king.view.circleprogressview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Stroke width and both colours are fixed here, and attrs reach only View; the library takes them
 * from its own layout attributes.
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnChangeListener {
        fun onProgressChanged(progress: Float, max: Float)
    }

    private val max = 100f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var onChangeListener: OnChangeListener? = null

    fun setOnChangeListener(listener: OnChangeListener?) {
        onChangeListener = listener
    }

    /** Animates from 0 to [progress] over [duration] ms. */
    fun start(progress: Int, duration: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, progress.toFloat()).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                this@CircleProgressView.progress = it.animatedValue as Float
                invalidate()
                onChangeListener?.onProgressChanged(this@CircleProgressView.progress, max)
            }
            start()
        }
    }

    fun startProgress(progress: Int, duration: Int) = start(progress, duration)

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 12f
        paint.strokeWidth = stroke
        val r = RectF(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        paint.color = 0xFFEEEEEE.toInt()
        canvas.drawArc(r, 0f, 360f, false, paint)
        paint.color = 0xFFE4BC7E.toInt()
        canvas.drawArc(r, -90f, 360f * progress / max, false, paint)
    }
}
