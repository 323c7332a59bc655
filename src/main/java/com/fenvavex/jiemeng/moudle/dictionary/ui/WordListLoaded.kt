/*
 * Merges one page of search results into the word list: a first page replaces the list, later
 * pages append, and the refresh layout is told whether more pages remain.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.SearchResultWordListDataBean

class WordListLoaded(private val activity: DictionarySearchResultActivity) : (SearchResultWordListDataBean) -> Unit {
    override fun invoke(bean: SearchResultWordListDataBean) {
        if (activity.binding.searchResultRefreshLayout.isRefreshing()) {
            activity.binding.searchResultRefreshLayout.finishRefresh()
        }

        // mloadedNum of 0 marks a first page, so old results are dropped and the no-more-data
        // state is cleared.
        if (activity.mloadedNum == 0) {
            activity.searchResultWordList.clear()
            activity.binding.searchResultRefreshLayout.setNoMoreData(false)
        }
        activity.searchResultWordList.addAll(bean.list)
        activity.searchResultWordListAdapter.notifyDataSetChanged()
        activity.mloadedNum = activity.searchResultWordList.size

        // Example: pages of 20, 20 and 5 with total 45 give counts 20, 40 and 45, so only the
        // third page ends loading with no more data.
        if (activity.mloadedNum>=bean.total) {
            activity.binding.searchResultRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            activity.binding.searchResultRefreshLayout.finishLoadMore()
        }
    }

}
