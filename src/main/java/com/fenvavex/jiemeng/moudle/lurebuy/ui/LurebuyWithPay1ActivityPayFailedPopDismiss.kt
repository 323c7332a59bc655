/*
 * When the payment-failure popup is dismissed, payment starts again through toPayOf.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

class LurebuyWithPay1ActivityPayFailedPopDismiss(
        private val activity: LurebuyWithPay1Activity
) : () -> Unit {
    /**
     * 支付失败弹框回调，重新发起支付
     */
    override fun invoke() {
        activity.toPayOf()
    }
}
