/*
 * Also retries payment through the same activity pay entry point.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

class PayFailedPopAction2(private val activity: LurebuyWithSeniorPayActivity) : () -> Unit {
    override fun invoke() {
        activity.toPayOf()
    }
}
