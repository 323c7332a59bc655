/*
 * Acts as a callback that replaces the fragment's dictionary list with the received bean's list
 * and then refreshes its adapter.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryListDataBean

/**
 * 更新首页列表数据与适配器展示
 */
class BlockListUpdateHandler(private val outer: Dictionary2Fragment) :
    (DictionaryListDataBean) -> Unit {
    override fun invoke(dataBean: DictionaryListDataBean) {
        updateBlockList(dataBean)
    }

    private fun updateBlockList(dataBean: DictionaryListDataBean) {
        val list = dataBean.list
        with(outer) {
            // Clearing before addAll replaces the contents, so a repeated delivery does not stack
            // old and new entries.
            mDictionaryList.clear()
            mDictionaryList.addAll(list)
            mDictionaryListAdapter.notifyDataSetChanged()
        }
    }
}
