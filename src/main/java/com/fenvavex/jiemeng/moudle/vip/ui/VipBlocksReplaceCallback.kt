/*
 * Replaces the ztAdapter's contents with the received blocks, passing a fresh mutable copy rather
 * than the incoming list.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList

class VipBlocksReplaceCallback(
    private val activity: VipDetailsWithPayedActivity
) : Function1<List<BlockInfoList>, Unit> {
    override fun invoke(it: List<BlockInfoList>) {
        activity.ztAdapter.setList(it.toMutableList())
    }
}
