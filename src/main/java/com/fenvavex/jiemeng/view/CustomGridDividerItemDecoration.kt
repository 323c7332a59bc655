/*
 * Spaces the cells of a grid and paints a bar under each visible child. getItemOffsets splits each
 * row's gaps over its cells. onDraw fills the band below every child, which for rows after the
 * first sits in the top gap that getItemOffsets made for the next row.
 */
package com.fenvavex.jiemeng.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps of [height] px in [color] between the cells of a grid of [column] columns, shared evenly so the cells keep one width. */
class CustomGridDividerItemDecoration(context: Context, private val height: Int, private val column: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // column must be at least 1, because zero makes this modulo throw ArithmeticException.
        val col = position % column
        // Each cell gives up height*(column-1)/column px in all. With height 30 and 3 columns, the
        // left/right offsets are 0/20, 10/10 and 20/0, so every gap between neighbours is 30 and
        // all cells keep the same width.
        outRect.left = col * height / column
        outRect.right = height - (col + 1) * height / column
        // Only rows after the first get the gap above them, so the grid's top edge stays flush.
        if (position >= column) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
        }
    }
}
