package com.fenvavex.common.ext.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] pixels between neighbouring items (half on each side of every item). */
fun RecyclerView.addItemSpace(space: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(space / 2, space / 2, space / 2, space / 2)
        }
    })
}
