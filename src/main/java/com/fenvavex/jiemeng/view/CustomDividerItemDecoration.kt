/*
 * Draws solid bars between the items of a linear list. getItemOffsets reserves the gap beside each
 * item and onDraw paints the bars into it, both choosing their side from the same orientation
 * check. The bar runs to the right of each item when the list's LinearLayoutManager is horizontal,
 * and below it otherwise.
 */
package com.fenvavex.jiemeng.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A gap of [height] px in [color] after each item but the last, across a horizontal list or below in a vertical one. */
class CustomDividerItemDecoration(context: Context, private val height: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    /**
     * Any layout manager that is not a LinearLayoutManager, a grid included, counts as vertical
     * here.
     */
    private fun horizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has NO_POSITION and gets no space. The last adapter item gets none
        // either, so the list ends flush.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (horizontal(parent)) outRect.right = height else outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (horizontal(parent)) {
                // Bars follow each child's current edges, so they move with the items as the list
                // scrolls or animates.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + height).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
            }
        }
    }
}
