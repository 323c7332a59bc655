/*
 * Requests a member order from the API service and returns its wrapped order result without
 * changing it.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.vip.bean.CreateOrderResultBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * All four strings are passed through unchanged, in this order, to createMemberOrder.
 */
suspend fun createVipOrder(
    productId: String,
    is_guide: String,
    source: String,
    courseId: String
): BaseResponse<CreateOrderResultBean> = getApiService().createMemberOrder(productId, is_guide, source, courseId)
