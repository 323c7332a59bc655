/*
 * Turns a received payment signature into a WeChat payment by serializing its wechat part to JSON
 * and handing it to the activity's payOf.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.vip.bean.PaySignBean
import com.fenvavex.jiemeng.network.gson.JsonUtils

/**
 * @description 签名数据观察者
 */
class PaySignObserver(private val activity: LurebuyWithPayActivity) : (PaySignBean) -> Unit {
    override fun invoke(it: PaySignBean) {
        //微信支付
        activity.payOf(PayData(JsonUtils.GsonString(it.wechat), ""), "wxpay")
    }
}
