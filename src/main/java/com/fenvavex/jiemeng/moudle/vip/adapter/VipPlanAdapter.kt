/*
 * Shows each DayPanBean's plan_name in the single tv view of item_vip_plan; the adapter has no tap
 * handling or other state.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean

/** The member's study plans (item_vip_plan): the plan's name. */
class VipPlanAdapter : BaseQuickAdapter<DayPanBean, BaseViewHolder>(R.layout.item_vip_plan) {
    override fun convert(holder: BaseViewHolder, item: DayPanBean) {
        holder.setText(R.id.tv, item.plan_name)
    }
}
