/*
 * Creates a mini-class order from a business type, a course id and a sku code.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.CreateOrderBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 小班课创建订单
 *
 * @param business 业务类型
 * @param courseId 课程ID
 * @param skuCode 规格ID
 */
suspend fun orderCreateForMiniClass(
    business: String,
    courseId: Int,
    skuCode: String
): BaseResponse<CreateOrderBean> {
    // Only courseId is turned into text, so 12 becomes "12". Errors from the call reach the
    // caller.
    return getApiService4().createOrderForMiniClass(
        business = business,
        courseId = courseId.toString(),
        skuCode = skuCode
    )
}
