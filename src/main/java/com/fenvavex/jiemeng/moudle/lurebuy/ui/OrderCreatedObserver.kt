/*
 * Handles a newly created order by storing its code on the activity, then requesting a WeChat app
 * payment signature for that code.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.vip.bean.CreateOrderResultBean

/**
 * @description 生成订单观察者
 */
class OrderCreatedObserver(private val activity: LurebuyWithPayActivity) :
    (CreateOrderResultBean) -> Unit {
    override fun invoke(it: CreateOrderResultBean) {
        activity.setOrderCode(it.order_code)
        //生成签名
        activity.getVipViewModelOf().getPaySign(it.order_code, "wx_app")
    }
}
