/*
 * On a failed word list request, stops both the refresh and load-more indicators, then passes the
 * error code and message to showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

class WordListError(private val activity: DictionarySearchResultActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.binding.searchResultRefreshLayout.finishRefresh()
        activity.binding.searchResultRefreshLayout.finishLoadMore()
        activity.showToastWithCheckToken(it.errorCode, it.errorMsg)
    }
}
