/*
 * Callback that closes the given VIP details activity each time it is invoked.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

class FinishActivityAction(private val activity: VipDetailsWithNewActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
