/*
 * Retries payment by calling the activity's pay entry point again.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

class PayFailedPopAction1(private val activity: LurebuyWithSeniorPayActivity) : () -> Unit {
    override fun invoke() {
        activity.toPayOf()
    }
}
