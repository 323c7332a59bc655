/*
 * Callback that forwards each invocation to the held activity's buyVipClick method.
 */
package com.fenvavex.jiemeng.moudle.my.ui

class OnBuyVipClickCallback(private val activity: DayPlanVideoDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.buyVipClick()
    }
}
