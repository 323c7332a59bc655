/*
 * Fills the deletable course list with the plan entries, treating a null or empty plan_info as
 * zero entries, then pads with nulls up to activity.listSize; 2 plans with listSize 5 give 3 empty
 * slots.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import com.fenvavex.jiemeng.moudle.my.bean.PlanInfo

class PlanDetailListLambda(private val activity: PlanMakeActivity):((PlanDetailBean) -> Unit) {

    override fun invoke(it: PlanDetailBean) {
        var list = ArrayList<PlanInfo?>()
        var listSizeReal = 0
        if (!it.plan_info.isNullOrEmpty()) {
            list.addAll(it.plan_info)
            listSizeReal = list.size
        }
        //将空位填满
        if ((activity.listSize - listSizeReal) > 0) {
            var space = activity.listSize - listSizeReal
            repeat(space) {
                list.add(null)
            }
        }
        activity.courseAdapterCanDel.setList(list)
    }

}
