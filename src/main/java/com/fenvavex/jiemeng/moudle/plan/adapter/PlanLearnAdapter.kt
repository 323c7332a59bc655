package com.fenvavex.jiemeng.moudle.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.PlanFontBeanItem

/** The plans that the chosen script style offers in the plan maker; a tap adds one to the chosen slots. */
class PlanLearnAdapter : BaseQuickAdapter<PlanFontBeanItem, BaseViewHolder>(R.layout.item_plan_select_learn) {
    override fun convert(holder: BaseViewHolder, item: PlanFontBeanItem) {
        holder.setText(R.id.tv_name, item.zitie_name)
        holder.setText(R.id.tv_go_to, "选择")
    }
}
