/*
 * Fetches one live appointment's teacher detail by id and returns the service's wrapped response
 * unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveAppointmentBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentDetail(id: Int): BaseResponse<LiveAppointmentBean> {
    return getApiService4().getLiveAppointmentTeacherDetail(id)
}
