package com.fenvavex.jiemeng.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps of [height] px in [color] between the rows and the [column] columns of a grid; columns keep equal widths. */
class CustomGridDividerItemDecoration(context: Context, private val height: Int, private val column: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val col = position % column
        // Each item gives up the same width in total, so the columns stay equal.
        outRect.left = col * height / column
        outRect.right = height - (col + 1) * height / column
        if (position >= column) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val outRect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getItemOffsets(outRect, child, parent, state)
            c.drawRect((child.left - outRect.left).toFloat(), (child.top - outRect.top).toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), (child.top - outRect.top).toFloat(), (child.right + outRect.right).toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), (child.top - outRect.top).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
        }
    }
}
