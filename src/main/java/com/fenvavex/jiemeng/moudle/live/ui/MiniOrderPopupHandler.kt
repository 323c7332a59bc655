/*
 * Opens a BuyForMoneyPopupWindow at the bottom of the LiveDetail2Activity for a created order. The
 * popup's callbacks drive the activity's loading dialog and, after payment, the mini-class success
 * screen.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.view.Gravity
import com.fenvavex.jiemeng.bean.CreateOrderBean
import com.fenvavex.jiemeng.widget.pop.BuyForMoneyPopupWindow

class MiniOrderPopupHandler(private val activity: LiveDetail2Activity){

    operator fun invoke(it: CreateOrderBean){
        showBuyPopup(it)
    }

    private fun showBuyPopup(it: CreateOrderBean) {

        // Unlike OrderPopupHandler, this passes null where order_info would go. On success the
        // detail screen is finished right after the success screen is started.
        BuyForMoneyPopupWindow(
            activity, it.order_code, activity,
            it.price, activity.teacherIds, null, 5,
            it.total_price, it.discount_price,
            onRequestPay = {
                activity.showLoading()
            }, onDismiss = {
                activity.dismissLoading()
            }, onSuccessPay = {
                MiniClassBuySuccessActivity.start(
                    activity, activity.courseId,
                    activity.skuCount, it.order_code, false
                )
                activity.finish()
            }).showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
    }
}
