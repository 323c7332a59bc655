/*
 * Sends a live appointment booking to the service from getApiService4 and returns its wrapped
 * response; the order code, start-time list and phone go through unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentCreate(
    orderCode: String,
    teacherId: Int,
    courseId: Int,
    duration: Int,
    startTime: List<Long>,
    phone: String
): BaseResponse<Any> {
    // The ids and duration are sent as decimal strings, so a duration of 45 becomes "45".
    return getApiService4().createLiveAppointment(
        orderCode,
        teacherId.toString(),
        courseId.toString(),
        duration.toString(),
        startTime,
        phone)
}
