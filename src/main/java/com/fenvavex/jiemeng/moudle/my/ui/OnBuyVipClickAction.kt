/*
 * Callback that hands a buy-VIP click to the preface activity's buyVip method.
 */
package com.fenvavex.jiemeng.moudle.my.ui

class OnBuyVipClickAction(
    private val activity: DayPlanPrefaceDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.buyVip()
    }
}
