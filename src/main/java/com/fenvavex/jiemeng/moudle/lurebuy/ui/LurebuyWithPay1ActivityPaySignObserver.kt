/*
 * Serializes the signature result's wechat part to JSON and passes it, with an empty second field,
 * to payWithData as a "wxpay" payment.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.vip.bean.PaySignBean
import com.fenvavex.jiemeng.network.gson.JsonUtils

class LurebuyWithPay1ActivityPaySignObserver(private val activity: LurebuyWithPay1Activity) :
        (PaySignBean) -> Unit {
    override fun invoke(it: PaySignBean) {
        activity.payWithData(PayData(JsonUtils.GsonString(it.wechat), ""), "wxpay")
    }

}
