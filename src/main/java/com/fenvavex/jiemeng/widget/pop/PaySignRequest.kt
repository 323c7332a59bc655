/*
 * Requests a payment signature for the popup's current order, on the channel picked by its payment
 * flag.
 */
package com.fenvavex.jiemeng.widget.pop

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.vip.bean.PaySignBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/** 提交支付签名请求 */
suspend fun BuyForMoneyPopupWindow.requestPaySign(): BaseResponse<PaySignBean> {
    // A missing order code is still sent, as an empty string.
    val orderCode = getOrderCode() ?: ""
    val aliAppCode = if (isAliPay) "ali_app" else "wx_app"
    return getApiService().signOrderPayment(orderCode, aliAppCode)
}
