/*
 * Invoked as the popup callback, it shows the activity's loading state.
 */
package com.fenvavex.jiemeng.moudle.live.ui

/**
 * OneToOneSubscribeActivity:弹窗回调的 lambda。
 */
class PopAction(private val activity: OneToOneSubscribeActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
    }
}
