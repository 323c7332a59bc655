/*
 * Fetches the appointment list for a live training camp id. Nothing catches errors here, so any
 * exception from the service call reaches the caller.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveTrainingCampAppointListBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveTrainingCampAppointList(id:Int): BaseResponse<LiveTrainingCampAppointListBean> {
    return getApiService4().liveTrainingCampAppointList(id)
}
