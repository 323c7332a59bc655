/*
 * Binds each tool cell from SingleWordToolsItemBean, using imgRes as a drawable resource id and
 * name as the label.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordToolsItemBean

/** The single-word screen's tool grid: icon and label, an unavailable tool dimmed. */
class SingleWordToolsItemListAdapter(layoutResId: Int, data: MutableList<SingleWordToolsItemBean>?) :
    BaseQuickAdapter<SingleWordToolsItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SingleWordToolsItemBean) {
        holder.setImageResource(R.id.iv_img, item.imgRes)
        holder.setText(R.id.tv_name, item.name)
        // Fading is this adapter's only sign of an unavailable tool; available tools are set back
        // to alpha 1, so recycled cells do not stay faded.
        holder.itemView.alpha = if (item.isAvailable) 1f else 0.4f
    }
}
