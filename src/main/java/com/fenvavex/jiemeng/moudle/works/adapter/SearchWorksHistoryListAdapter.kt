/*
 * Shows each stored search string as one row of a layout given by the caller. The order, newest
 * first included, is whatever order the caller's list has.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** Past copybook searches, newest first. */
class SearchWorksHistoryListAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
