/*
 * Suspends while creating a SKU order, forwarding business and then skuCode to createSkuOrder.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.bean.CreateOrderBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun orderCreate(business: String, skuCode: String): BaseResponse<CreateOrderBean> = getApiService4().createSkuOrder(business, skuCode)
