/*
 * Creates an order for a time booking and sends the numeric ids and the duration to the service as
 * strings.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.CreateOrderBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 创建订单：business、teacherId、courseId、duration、startTime（开始时间列表）、phone（手机号）。
 */
suspend fun orderCreate(
    business: String,
    teacherId: Int,
    courseId: Int,
    duration: Int,
    startTime: List<Long>,
    phone: String
): BaseResponse<CreateOrderBean> {
    // There is no try/catch here, so call failures reach the caller. For example, teacherId 7 is
    // sent as "7", and phone goes out as phoneNumber.
    return getApiService4().createOrderByTime(
        business = business,
        teacherId = teacherId.toString(),
        courseId = courseId.toString(),
        duration = duration.toString(),
        startTime = startTime,
        phoneNumber = phone
    )
}
