package com.fenvavex.jiemeng.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * The list set-up the screens call under this name: layout manager, adapter and nested scrolling,
 * done by [init]. A list that doesn't load more doesn't scroll on its own inside its parent.
 */
fun RecyclerView.initRecyclerView(
    manager: RecyclerView.LayoutManager,
    rvAdapter: RecyclerView.Adapter<*>,
    isLoadMore: Boolean = true,
    nestedScrollingEnabled: Boolean = isLoadMore
): RecyclerView = init(manager, rvAdapter, nestedScrollingEnabled)

/** The same, with the list passed first. */
fun initRecyclerView(
    recyclerView: RecyclerView,
    manager: RecyclerView.LayoutManager,
    rvAdapter: RecyclerView.Adapter<*>,
    isLoadMore: Boolean = true
): RecyclerView = recyclerView.initRecyclerView(manager, rvAdapter, isLoadMore)
