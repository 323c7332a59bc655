/*
 * Callback that opens the unpaid-VIP details screen from the preface details activity, passing an
 * empty string.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity

class BuyVipNoPayedAction(
    private val activity: DayPlanPrefaceDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        VipDetailsWithNoPayedActivity.start(activity, "")
    }
}
