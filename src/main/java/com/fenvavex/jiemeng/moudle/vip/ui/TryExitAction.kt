/*
 * Function object that closes the given activity by calling its finish() when invoked.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

/**
 * Usable wherever a no-argument, Unit-returning callback is expected.
 */
class TryExitAction(private val activity: VipDetailsWithNoPayedActivity) : () -> Unit{
    override fun invoke() {
        activity.finish()
    }
}
