/*
 * Progress bar that draws its progress as one filled rounded rectangle. onDraw never calls super,
 * so the default progress drawable is not painted. The fill color and the 32 px corner radius are
 * fixed in the fields.
 */
package com.fenvavex.jiemeng.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

class RoundedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    private val progressPaint: Paint = Paint().apply {
        color = Color.parseColor("#E4BC7E") // 进度条颜色
        style = Paint.Style.FILL // 填充样式
        isAntiAlias = true // 开启抗锯齿
    }

    private val cornerRadius = 32f

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The rectangle covers the area inside the padding; a new one is allocated on every draw,
        // which is why the lint warning is suppressed.
        val progressRect = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )

        // Scales the inner width by progress/max; for example, inner width 200 with progress 30 of
        // max 100 gives 60, so the right edge sits 60 px from the left.
        val progressWidth = progressRect.width() * progress / max
        progressRect.right = progressRect.left + progressWidth

        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
    }
}
