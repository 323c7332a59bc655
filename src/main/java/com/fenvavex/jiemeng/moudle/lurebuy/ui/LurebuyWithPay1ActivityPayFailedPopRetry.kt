/*
 * Retry action of the payment-failure popup; it calls toPayOf, just as dismissal does.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

class LurebuyWithPay1ActivityPayFailedPopRetry(
        private val activity: LurebuyWithPay1Activity
) : () -> Unit {
    /**
     * 支付失败弹框回调，重新发起支付
     */
    override fun invoke() {
        activity.toPayOf()
    }
}
