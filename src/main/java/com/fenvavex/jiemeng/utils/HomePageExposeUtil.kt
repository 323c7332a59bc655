package com.fenvavex.jiemeng.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports list rows as they come into view (true) and leave it (false), once per change, after
 * each scroll and layout of the list.
 */
class HomePageExposeUtil {
    private val shown = mutableSetOf<Int>()

    fun setRecyclerItemExposeListener(recyclerView: RecyclerView, listener: (isVisible: Boolean, position: Int) -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()
                val now = if (first < 0 || last < first) emptySet() else (first..last).toSet()
                (shown - now).forEach { listener(false, it) }
                (now - shown).forEach { listener(true, it) }
                shown.clear()
                shown.addAll(now)
            }
        })
    }
}
