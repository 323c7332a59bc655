/*
 * Replaces the contents of the activity's learnAdapter with a fresh mutable copy of the received
 * font items.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import com.fenvavex.jiemeng.moudle.my.bean.PlanFontBeanItem

class PlanFontListLambda(private val activity: PlanMakeActivity):((List<PlanFontBeanItem>) -> Unit) {

    override fun invoke(it: List<PlanFontBeanItem>) {
        activity.learnAdapter.setList(it.toMutableList())
    }

}
