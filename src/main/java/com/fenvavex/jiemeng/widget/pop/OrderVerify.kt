/*
 * Looks up an order by its code for the purchase popup, returning the server response as is.
 */
package com.fenvavex.jiemeng.widget.pop

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.OrderGetBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/** 根据订单号查询订单 */
suspend fun BuyForMoneyPopupWindow.verifyOrder(orderCode: String): BaseResponse<OrderGetBean> {
    return getApiService().getOrder(orderCode)
}
