package app.common.view.recycler.ext

import androidx.recyclerview.widget.RecyclerView

/** Keeps [spacing] pixels between the list's items and its left and right edges; the items scroll under the padding. */
fun RecyclerView.setRecyclerSpacing(spacing: Int) {
    setPadding(spacing, paddingTop, spacing, paddingBottom)
    clipToPadding = false
}
