/*
 * Renders each ZiTiSelectBean as a single style text. The text's selected state mirrors
 * item.select, so the layout's selected look always follows the data.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.databinding.ItemPlanSelectStyleBinding
import com.fenvavex.jiemeng.moudle.my.bean.ZiTiSelectBean

/** The script styles of the plan maker; the chosen one is shown selected. */
class PlanSelectStyleAdapter : BaseQuickAdapter<ZiTiSelectBean, BaseViewHolder>(R.layout.item_plan_select_style) {
    override fun convert(holder: BaseViewHolder, item: ZiTiSelectBean) {
        // The binding is rebuilt from the recycled itemView on every bind. A change to select
        // shows only after the row is bound again, for example after a notify call.
        ItemPlanSelectStyleBinding.bind(holder.itemView).styleText.apply {
            text = item.name
            isSelected = item.select
        }
    }
}
