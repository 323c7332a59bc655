package com.fenvavex.jiemeng.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal list: [spaceDp] between items and, with [needStartAndEndMargin], [edgeDp] before
 * the first item and after the last.
 */
class HorizontalItemDecoration(spaceDp: Int, context: Context, private val needStartAndEndMargin: Boolean, edgeDp: Int) :
    RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val space = (spaceDp * density).toInt()
    private val edge = (edgeDp * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) (if (needStartAndEndMargin) edge else 0) else space
        outRect.right = if (position == last && needStartAndEndMargin) edge else 0
    }
}
