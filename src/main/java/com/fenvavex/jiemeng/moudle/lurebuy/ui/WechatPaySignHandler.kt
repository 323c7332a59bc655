/*
 * Turns a payment signature into a WeChat payment: the bean's WeChat part is serialized to JSON,
 * wrapped in PayData and started on the "wxpay" channel.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.vip.bean.PaySignBean
import com.fenvavex.jiemeng.network.gson.JsonUtils

class WechatPaySignHandler(private val activity: LurebuyWithSeniorPayActivity) : (PaySignBean) -> Unit {
    override fun invoke(it: PaySignBean) {
        activity.startPay(PayData(JsonUtils.GsonString(it.getWechat()), ""), "wxpay")
    }
}
