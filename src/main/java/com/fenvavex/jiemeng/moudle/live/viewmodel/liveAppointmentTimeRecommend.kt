/*
 * Asks the service for recommended live appointment times for a teacher, course and duration,
 * sending them as Int values, unlike the create call, which sends strings.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveAppointmentTimeRecommendBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentTimeRecommend(
    teacherId: Int,
    courseId: Int,
    duration: Int
): BaseResponse<LiveAppointmentTimeRecommendBean> {
    return getApiService4().getLiveAppointmentTimeRecommend(teacherId, courseId, duration)
}
