/*
 * Looks up a live appointment's info by its order code through the service's second-version info
 * call, returning the response as is.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveAppointmentInfoV2Bean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentInfo(orderCode: String): BaseResponse<LiveAppointmentInfoV2Bean> {
    return getApiService4().liveAppointmentInfoV2(orderCode)
}
