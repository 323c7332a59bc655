/*
 * Creates an order from a parameter map built by the caller; the Map argument type selects this
 * orderCreate overload.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.CreateOrderBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 以整张参数 Map 创建订单
 */
suspend fun orderCreate(params: Map<String, String>): BaseResponse<CreateOrderBean> {
    return getApiService4().createOrderFromMap(params)
}
