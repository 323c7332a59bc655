package com.fenvavex.jiemeng.moudle.works.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.mvvmlibrary.ext.util.dp

/** Spacing of the two-column works grids: a gap between the columns and below each cell; full-width rows get none. */
class WorksGridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        if (params.spanSize == spanCount) return
        val gap = 8.dp
        outRect.left = gap * params.spanIndex / spanCount
        outRect.right = gap - gap * (params.spanIndex + 1) / spanCount
        outRect.bottom = gap
    }
}
