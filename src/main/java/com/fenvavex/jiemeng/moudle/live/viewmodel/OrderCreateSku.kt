/*
 * Creates an order from only a business type and a sku code.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.CreateOrderBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 按 skuCode 创建订单
 */
suspend fun orderCreate(business: String, skuCode: String): BaseResponse<CreateOrderBean> {
    // Both strings are sent as given, and errors from the call reach the caller.
    return getApiService4().createSkuOrder(business = business, skuCode = skuCode)
}
