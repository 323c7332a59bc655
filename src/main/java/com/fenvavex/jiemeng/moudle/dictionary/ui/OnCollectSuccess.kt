/*
 * After a successful favorite, shows a toast, and only when a row index was recorded sets that
 * row's fav flag to 1, redraws the list and fires the shared refresh trigger.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.showToast
import com.fenvavex.jiemeng.eventViewModel
import kotlin.random.Random

class OnCollectSuccess(private val activity: DictionarySearchResultActivity): (String) -> Unit {
    override fun invoke(p1: String) {
        activity.showToast("收藏成功")
        if (activity.mCollectAuthorIndex != -1) {
            activity.mAuthorList[activity.mCollectAuthorIndex].fav = 1
            activity.authorListAdapter.notifyDataSetChanged()
            // With the index back at -1, a repeated success without a new popup action only shows
            // the toast.
            activity.mCollectAuthorIndex = -1

            // a fresh random value makes observers fire every time
            eventViewModel.refreshTrigger().value = Random.nextInt()
        }
    }
}
