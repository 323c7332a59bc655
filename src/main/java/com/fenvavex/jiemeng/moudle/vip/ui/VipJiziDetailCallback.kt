/*
 * Opens JiziDetailActivity for the fetched JiziBean, using the VIP details activity to start it.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziDetailActivity

class VipJiziDetailCallback(
    private val activity: VipDetailsWithPayedActivity
) : Function1<JiziBean, Unit> {
    override fun invoke(it: JiziBean) {
        JiziDetailActivity.start(activity, it)
    }
}
