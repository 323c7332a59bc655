/*
 * Success callback for block-info loading. It takes the inner list of the first BlockInfo, pairs
 * its items into TwoBlockInfo rows, and hands those rows to the activity's mBlockInfoAdapter.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.dictionary.bean.TwoBlockInfo
import com.fenvavex.jiemeng.utils.MyToolUtils

class BlockInfoLoadedHandler(private val activity: VipDetailsWithNoPayedActivity) : (List<BlockInfo>) -> Unit {
    override fun invoke(blocks: List<BlockInfo>) {
        val twoList = mutableListOf<TwoBlockInfo>()
        // If there are no blocks, or the first block's list is null or empty, setList is never
        // called and the adapter keeps its old rows. Only chunks of two or one items become rows.
        // For example, five items split into pairs give the rows (1,2), (3,4) and (5,null).
        blocks.firstOrNull()?.list?.let { blockInfoLists ->
            if (blockInfoLists.isNotEmpty()) {
                val splitList = MyToolUtils.splitList(blockInfoLists, 2)
                splitList.forEach { list ->
                    when (list.size) {
                        2 -> twoList.add(TwoBlockInfo(list[0], list[1]))
                        1 -> twoList.add(TwoBlockInfo(list[0], null))
                    }
                }
                activity.mBlockInfoAdapter.setList(twoList)
            }
        }
    }
}
