/*
 * Stores the created order's code on the activity, then requests a payment signature for that same
 * code on the "wx_app" channel.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.vip.bean.CreateOrderResultBean

class OrderCreatedHandler(private val activity: LurebuyWithSeniorPayActivity) : (CreateOrderResultBean) -> Unit {
    override fun invoke(it: CreateOrderResultBean) {
        activity.setOrderCode(it.getOrder_code())
        activity.getVipViewModelOf().requestPaySign(it.getOrder_code(), "wx_app")
    }
}
