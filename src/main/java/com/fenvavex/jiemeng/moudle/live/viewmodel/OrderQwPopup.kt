/*
 * Looks up popup information for a single order by its order code and returns the service response
 * unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.OrderQwPopupBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 按订单号查询弹窗信息
 */
suspend fun orderQwPopup(orderCode: String): BaseResponse<OrderQwPopupBean> {
    return getApiService4().getOrderQwPopup(orderCode = orderCode)
}
