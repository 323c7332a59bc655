/*
 * Binds the My tab's rows with chained holder calls; a row's type and isSwitch decide which
 * trailing control appears.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.ItemBean

/** The My tab's rows: icon, name, info text, and the arrow or the switch. */
class MyItemListAdapter(
    layoutResId: Int = R.layout.item_my_item_list,
    data: MutableList<ItemBean> = ArrayList()
) : BaseQuickAdapter<ItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        // The arrow shows only for type 1 rows that are not switches, and the switch shows
        // whenever isSwitch is true; for example, type 1 with isSwitch true shows only the switch.
        holder.setImageResource(R.id.iv_img, item.icon)
            .setText(R.id.tv_item_name, item.name)
            .setText(R.id.tv_info, item.info)
            .setGone(R.id.iv_into, item.type != 1 || item.isSwitch)
            .setGone(R.id.iv_swith, !item.isSwitch)
    }
}
