/*
 * Fetches the course detail for a live appointment, keyed by both the appointment id and the
 * teacher id, and returns the response unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.CourseSubscribeInfoBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentDetailCourse(id: Int, teacherId: Int): BaseResponse<CourseSubscribeInfoBean> {
    return getApiService4().getLiveAppointmentCourseDetail(id, teacherId)
}
