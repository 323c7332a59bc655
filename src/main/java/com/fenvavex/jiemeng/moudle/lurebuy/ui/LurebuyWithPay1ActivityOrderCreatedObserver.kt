/*
 * Stores the created order's code on the activity, then requests payment for that order with the
 * "wx_app" channel.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.vip.bean.CreateOrderResultBean

class LurebuyWithPay1ActivityOrderCreatedObserver(private val activity: LurebuyWithPay1Activity) :
        (CreateOrderResultBean) -> Unit {
    override fun invoke(it: CreateOrderResultBean) {
        activity.mOrderCode = it.order_code
        activity.vipViewModel.payOrder(it.order_code,"wx_app")
    }

}
