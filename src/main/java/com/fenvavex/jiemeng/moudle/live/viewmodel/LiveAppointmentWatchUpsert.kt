/*
 * Sends a live appointment watch upsert through the service from getApiService4 and returns its
 * wrapped response unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveAppointmentWatchUpsertBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentWatchUpsert(
    viewType: String,
    appointmentId: Int,
    id: Int
): BaseResponse<LiveAppointmentWatchUpsertBean> {
    // appointmentId goes out as its string form, while id stays an Int.
    return getApiService4().upsertLiveAppointmentWatch(
        viewType,
        appointmentId.toString(),
        id
    )
}
