/*
 * Opens a BuyForMoneyPopupWindow at the bottom of the LiveDetail2Activity for a created order. The
 * loading dialog shows while payment is requested and closes when the popup is dismissed.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.view.Gravity
import com.fenvavex.jiemeng.bean.CreateOrderBean
import com.fenvavex.jiemeng.widget.pop.BuyForMoneyPopupWindow

class OrderPopupHandler(private val activity: LiveDetail2Activity){

    operator fun invoke(it: CreateOrderBean){
        showBuyPopup(it)
    }

    private fun showBuyPopup(it: CreateOrderBean) {

        // This passes the order's order_info to the popup. On success it starts
        // OneToOneSubscribeSuccessActivity with the course id, skuCount and order code, then
        // finishes the detail screen.
        BuyForMoneyPopupWindow(
            activity, it.order_code, activity,
            it.price, activity.teacherIds, it.order_info, 5,
            it.total_price, it.discount_price,
            onRequestPay = {
                activity.showLoading()
            }, onDismiss = {
                activity.dismissLoading()
            }, onSuccessPay = {
                OneToOneSubscribeSuccessActivity.start(
                    activity, activity.courseId,
                    activity.skuCount, it.order_code, false
                )
                activity.finish()
            }).showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
    }
}
