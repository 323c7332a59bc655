/*
 * Chooses what the buy action does for the selected product: an auto-renew product first asks for
 * agreement, and anything else goes straight to ordering.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

class LurebuyWithPay1ActivityInitListenerSubscribe(
        private val activity: LurebuyWithPay1Activity
) : () -> Unit {
    /**
     * 下单或者二次确认展示
     */
    override fun invoke() {
        // mLastSelectPostion must be a valid index here, because -1 would throw.
        if (activity.productList[activity.mLastSelectPostion].subscribe_type == "1" && !activity.isAgree) {//如果该商品支持自动续费模式并且还未确认服务协议的话，弹起二次确认框
            activity.showAutoRenewalDialogOf()
        } else {//直接下单
            activity.toPayOf()
        }
    }
}
