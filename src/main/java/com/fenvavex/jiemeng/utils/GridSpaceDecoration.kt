package com.fenvavex.jiemeng.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of [spanCount] columns: [columnSpacing] px between columns, [rowSpacing] px
 * between rows and [edgeSpacing] px left of the first and right of the last column. All items get
 * the same width.
 */
class GridSpaceDecoration(
    private val spanCount: Int,
    private val columnSpacing: Int,
    private val rowSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Each column gives up the same total width, so the cells stay equal.
        val total = 2 * edgeSpacing + (spanCount - 1) * columnSpacing
        val perItem = total / spanCount.toFloat()
        val left = edgeSpacing + column * (columnSpacing - perItem)
        outRect.left = Math.round(left)
        outRect.right = Math.round(perItem - left)
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
