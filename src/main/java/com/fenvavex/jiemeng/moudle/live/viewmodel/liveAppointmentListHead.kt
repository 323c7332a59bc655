/*
 * Fetches the header data for a teacher's live appointment list by teacher id and returns the
 * service's wrapped response unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveAppointmentListHeadBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentListHead(teacherId: Int): BaseResponse<LiveAppointmentListHeadBean> {
    return getApiService4().liveAppointmentListHead(teacherId)
}
