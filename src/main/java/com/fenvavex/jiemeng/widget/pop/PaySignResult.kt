/*
 * Takes the signing response, moves to the UI thread, and then either starts WeChat or Alipay
 * payment with the signed data or shows the server message.
 */
package com.fenvavex.jiemeng.widget.pop

import app.ext.showToast
import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.vip.bean.PaySignBean
import com.fenvavex.jiemeng.network.gson.JsonUtils

/** 处理签名响应，切换到主线程后判断成功或失败 */
fun BuyForMoneyPopupWindow.onPaySignResult(data: BaseResponse<PaySignBean>) {
    activity.runOnUiThread { handlePayResult(data) }
}

/** 解析签名响应，成功则启动支付，失败则提示错误 */
private fun BuyForMoneyPopupWindow.handlePayResult(data: BaseResponse<PaySignBean>) {
    // Only this exact response code counts as success; any other code shows the server's message
    // instead.
    if (data.responseCode == "E00000000") {
        val payData = data.responseData
        if (!isAliPay) {
            // WeChat data is turned into a JSON string first, while the Alipay field is passed on
            // as is.
            val params = PayData(
                JsonUtils.GsonString(payData!!.wechat),
                ""
            )
            startPay(params, "wxpay")
        } else {
            val params = PayData(
                payData!!.alipay,
                ""
            )
            startPay(params, "alipay")
        }
    } else {
        showToast(activity, data.responseMsg)
    }
}
