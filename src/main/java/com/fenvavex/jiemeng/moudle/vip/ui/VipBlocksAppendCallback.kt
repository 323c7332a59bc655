/*
 * Appends each non-empty batch of fetched blocks to the activity's copywriting list, then redraws
 * the whole copywriting adapter.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList

class VipBlocksAppendCallback(
    private val activity: VipDetailsWithPayedActivity
) : Function1<List<BlockInfoList>, Unit> {
    override fun invoke(it: List<BlockInfoList>) {
        // An empty batch leaves the list and adapter untouched.
        if (it.isNotEmpty()) {
            activity.apply {
                copywritingList.addAll(it)
                copywritingDemonAdapter.notifyDataSetChanged()
            }
        }
    }
}
