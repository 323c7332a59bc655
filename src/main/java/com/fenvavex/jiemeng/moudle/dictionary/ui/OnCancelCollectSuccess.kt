/*
 * After a successful unfavorite, shows a toast, and only when a row index was recorded clears that
 * row's fav flag, redraws the list, resets the index to -1 and fires the shared refresh trigger.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.showToast
import com.fenvavex.jiemeng.eventViewModel
import kotlin.random.Random

class OnCancelCollectSuccess(private val activity: DictionarySearchResultActivity): (String) -> Unit {
    override fun invoke(p1: String) {
        activity.showToast("取消收藏成功")
        if (activity.mCollectAuthorIndex != -1) {
            activity.mAuthorList[activity.mCollectAuthorIndex].fav = 0
            activity.authorListAdapter.notifyDataSetChanged()
            activity.mCollectAuthorIndex = -1

            // a fresh random value makes observers fire every time
            eventViewModel.refreshTrigger().value = Random.nextInt()
        }
    }
}
