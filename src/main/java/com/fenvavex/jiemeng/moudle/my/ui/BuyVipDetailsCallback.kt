/*
 * Callback that opens the VIP details screen from the held activity, passing an empty string.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity

class BuyVipDetailsCallback(
    private val activity: DayPlanVideoDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        VipDetailsWithNoPayedActivity.start(activity, "")
    }
}
